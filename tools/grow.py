#!/usr/bin/env python3
"""Finds which first-commit source files compile, and rewrites tools/excluded-sources.txt.

Run `mvn -q generate-sources` once first (it unpacks the AARs and makes R.java). Then
`python3 tools/grow.py` compiles Kotlin (kotlinc, seeing the Java files) and Java (javac) over
src/main/java and stubs/, drops every file with an error, and repeats until what is left compiles.
`python3 tools/grow.py --check [FILE]` compiles everything once and writes the errors to FILE
(target/grow/errors.txt) without touching the list. `--kotlin` compiles the Kotlin files that compile
into target/grow/kotlin-classes; `--java FILE` compiles the Java files against those.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs")
WORK = os.path.join(ROOT, "target", "grow")
LIST = os.path.join(ROOT, "tools", "excluded-sources.txt")
M2 = os.path.expanduser("~/.m2/repository/org/jetbrains")
KOTLINC = [M2 + "/kotlin/kotlin-compiler/1.9.22/kotlin-compiler-1.9.22.jar",
           M2 + "/kotlin/kotlin-stdlib/1.9.22/kotlin-stdlib-1.9.22.jar",
           M2 + "/kotlin/kotlin-script-runtime/1.9.22/kotlin-script-runtime-1.9.22.jar",
           M2 + "/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
           M2 + "/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar",
           M2 + "/annotations/13.0/annotations-13.0.jar",
           M2 + "/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar"]


def class_path():
    out = os.path.join(WORK, "cp.txt")
    if not os.path.exists(out):
        subprocess.run(["mvn", "-q", "dependency:build-classpath", "-DincludeScope=compile",
                        "-Dmdep.outputFile=" + out], cwd=ROOT, check=True, stdout=subprocess.DEVNULL)
    with open(out) as f:
        cp = f.read().strip().split(":")
    aar = os.path.join(ROOT, "target", "aar")
    cp += [p for p in sorted(glob.glob(aar + "/*/classes.jar")) if "/test-" not in p]
    cp += glob.glob(aar + "/*/libs/*.jar")
    return cp


def sources():
    files = []
    for base in (SRC, STUBS):
        for d, _, names in os.walk(base):
            files += [os.path.join(d, n) for n in names if n.endswith((".java", ".kt"))]
    return files


def rel(path):
    return os.path.relpath(path, SRC if path.startswith(SRC) else STUBS)


def compile_kotlin(files, cp):
    """Kotlin alone, dropping each .kt file with an error until the rest compiles.

    Returns the class folder and {file: [error lines]} of the dropped files."""
    dropped = {}
    while True:
        work = tempfile.mkdtemp(dir=WORK)
        classes = os.path.join(work, "classes")
        kt = [f for f in files if f.endswith(".kt") and f not in dropped]
        java = [f for f in files if f.endswith(".java")]
        generated = os.path.join(ROOT, "target", "generated-sources")
        with open(os.path.join(work, "kt-args.txt"), "w") as f:
            f.write("\n".join(kt + java + glob.glob(generated + "/*/**/*.java", recursive=True)))
        res = subprocess.run(["java", "-Xmx3g", "-cp", ":".join(KOTLINC), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                              "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-d", classes,
                              "-classpath", ":".join(cp + [KOTLINC[1]]), "@" + os.path.join(work, "kt-args.txt")],
                             capture_output=True, text=True, cwd=ROOT)
        errors = {}
        for line in (res.stdout + res.stderr).splitlines():
            m = re.match(r"(\S+\.(?:kt|java)):\d+:\d+: error: ", line)
            if m:
                errors.setdefault(os.path.join(ROOT, m.group(1)), []).append(line)
        if res.returncode == 0:
            return classes, dropped
        if not errors:
            sys.stderr.write(res.stdout + res.stderr)
            sys.exit(1)
        dropped.update(errors)
        shutil.rmtree(work, ignore_errors=True)


def compile_all(files, cp, both=False):
    """Returns {file: [error lines]} for one Kotlin and one Java pass over files."""
    work = tempfile.mkdtemp(dir=WORK)
    classes = os.path.join(work, "classes")
    os.makedirs(classes)
    generated = os.path.join(ROOT, "target", "generated-sources")
    r_files = glob.glob(generated + "/*/**/*.java", recursive=True)
    errors = {}
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    if kt:
        with open(os.path.join(work, "kt-args.txt"), "w") as f:
            f.write("\n".join(kt + java + r_files))
        res = subprocess.run(["java", "-Xmx3g", "-cp", ":".join(KOTLINC), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                              "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-d", classes,
                              "-classpath", ":".join(cp + [KOTLINC[1]]), "@" + os.path.join(work, "kt-args.txt")],
                             capture_output=True, text=True, cwd=ROOT)
        for line in (res.stdout + res.stderr).splitlines():
            m = re.match(r"(\S+\.(?:kt|java)):\d+:\d+: error: ", line)
            if m:
                errors.setdefault(os.path.join(ROOT, m.group(1)), []).append(line)
        if res.returncode != 0 and not errors:
            sys.stderr.write(res.stdout + res.stderr)
            sys.exit(1)
        if errors and not both:
            return errors
    with open(os.path.join(work, "java-args.txt"), "w") as f:
        f.write("\n".join(java + r_files))
    res = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "-d", classes,
                          "-cp", ":".join([classes] + cp + [KOTLINC[1]]), "@" + os.path.join(work, "java-args.txt")],
                         capture_output=True, text=True)
    current = None
    for line in res.stdout.splitlines() + res.stderr.splitlines():
        m = re.match(r"(/\S+\.java):\d+: error: ", line)
        if m:
            current = m.group(1)
            errors.setdefault(current, []).append(line)
        elif current and line.startswith(" "):
            errors[current].append(line)
    if res.returncode != 0 and not any(f.endswith(".java") for f in errors):
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit(1)
    shutil.rmtree(work, ignore_errors=True)
    return errors


def main():
    os.makedirs(WORK, exist_ok=True)
    cp = class_path()
    files = sources()
    if "--kotlin" in sys.argv or "--java" in sys.argv:
        kept = os.path.join(WORK, "kotlin-classes")
        if "--kotlin" in sys.argv:
            classes, dropped = compile_kotlin(files, cp)
            if os.path.isdir(kept) and not os.path.islink(kept):
                shutil.rmtree(kept)
            link = kept + ".%d" % os.getpid()
            os.symlink(classes, link)
            os.replace(link, kept)
            with open(os.path.join(WORK, "kotlin-errors.txt"), "w") as f:
                for path in sorted(dropped):
                    f.write("\n".join(dropped[path]) + "\n")
            print(f"{len(dropped)} Kotlin files with errors; see target/grow/kotlin-errors.txt")
        if "--java" in sys.argv:
            errors = compile_all([f for f in files if f.endswith(".java")], cp + [kept])
            out = sys.argv[sys.argv.index("--java") + 1]
            with open(out, "w") as f:
                for path in sorted(errors):
                    f.write("\n".join(errors[path]) + "\n")
            print(f"{len(errors)} Java files with errors (against target/grow/kotlin-classes); see {out}")
        return
    if "--check" in sys.argv:
        errors = compile_all(files, cp, both=True)
        out = sys.argv[sys.argv.index("--check") + 1] if len(sys.argv) > 2 else os.path.join(WORK, "errors.txt")
        with open(out, "w") as f:
            for path in sorted(errors):
                f.write("\n".join(errors[path]) + "\n")
        print(f"{len(errors)} files with errors; see {out}")
        return
    excluded = set()
    while True:
        errors = compile_all([f for f in files if f not in excluded], cp)
        bad = {f for f in errors}
        if not bad:
            break
        excluded |= bad
        print(f"excluded {len(excluded)}")
    first = [f for f in files if f.startswith(SRC)]
    with open(LIST, "w") as f:
        for path in sorted(rel(p) for p in excluded):
            f.write(path + "\n")
    print(f"{len(first) - len(excluded)} of {len(first)} source files compile")


if __name__ == "__main__":
    main()
