#!/usr/bin/env python3
"""Makes R.java and target/resources.ap_ with Debian's aapt.

The app's res/ and assets/ go in with the res/ of every unpacked AAR (target/aar/*). aapt 10 reads
neither newer resource syntax nor -v31 folders, so each library's res/ is copied to
target/aar-res/ with the rewrites below. R classes are made for com.renlefen.ai, com.renlefen.ui
and the package that each AAR's manifest names, since libraries read their own R at run time.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR = os.path.join(TARGET, "aar")
AAR_FILES = os.path.join(TARGET, "aar-files")
AAR_RES = os.path.join(TARGET, "aar-res")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def too_new(folder):
    m = re.search(r"-v(\d+)", folder)
    return m is not None and int(m.group(1)) >= 31


def rewrite(text, folder, macros):
    if folder.startswith("values"):
        text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\s*/>", r'<attr name="\1"/>', text)
        text = re.sub(r"<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\s*/>", r'<attr name="\1"/>', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
        text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
        text = re.sub(r"<dimen name=\"([^\"]+)\">(\d+%)</dimen>",
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = text.replace("android:lStar", "lStar")
    return text


def copy_library_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, name), encoding="utf-8") as f:
                    for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", f.read()):
                        macros[m.group(1)] = m.group(2)
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = rewrite(f.read(), folder, macros)
                with open(out, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(path, out)


def main():
    for name in os.listdir(AAR_FILES):
        folder = os.path.join(AAR, name[:-len(".aar")])
        aar = os.path.join(AAR_FILES, name)
        if not os.path.isdir(folder) or os.path.getmtime(aar) > os.path.getmtime(folder):
            shutil.rmtree(folder, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(folder)
    shutil.rmtree(AAR_RES, ignore_errors=True)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    packages = ["com.renlefen.ui"]
    res_dirs = [os.path.join(ROOT, "src", "main", "res")]
    for name in sorted(os.listdir(AAR)):
        manifest = os.path.join(AAR, name, "AndroidManifest.xml")
        if os.path.isfile(manifest):
            with open(manifest, encoding="utf-8") as f:
                m = re.search(r"package=\"([^\"]+)\"", f.read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        res = os.path.join(AAR, name, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(AAR_RES, name)
            copy_library_res(res, dst)
            res_dirs.append(dst)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", R_DIR,
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "--extra-packages", ":".join(packages), "-F", os.path.join(TARGET, "resources.ap_")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for res in res_dirs:
        cmd += ["-S", res]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)


if __name__ == "__main__":
    main()
