/*
 * Saves a bitmap as a PNG in shared picture storage and hands that file to the QQ share SDK as a
 * local-image share. On API 29 and later it inserts a MediaStore row under Pictures/imagegen,
 * writes through the resolver stream and reads the _data column back to get a real path; older
 * releases write straight into an imagegen folder on external storage. With a file in hand it
 * builds a share Bundle, checks the SDK permission state and validates fields by request type. It
 * then takes one route: download a remote image, scale a local one, copy the local image into app
 * storage, or call doShareToQQ directly. Most failures end in a log entry, not an exception.
 */
package app.ui2;

import android.animation.FloatEvaluator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;

import app.util.view.ViewUtils;
import app.webbridge.QqShareDialog;
import app.util.hash.HashCombiner;
import app.core.AppContextHolder;
import app.io.FileUtils;
import app.listeners.AppContextStore;
import app.dispatch.ScaleResultHandler;
import app.qqshare.QqShareApi;
import app.qqshare.ShareImageCallback;
import app.scale.ScaleCompressTask;
import app.sdkutil.QqVersionChecks;
import app.sdkutil.RemoteImageSaver;
import app.sdkutil.SdkGlobals;
import app.shareapi.BaseShareApi;
import app.shareapi.ShareConstants;
import app.sharelog.ShareLog;
import app.shareui.QqShareListener;
import app.stats.StatsReporter;
import app.tencent.TencentClient;
import app.token.ShareToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import kotlin.io.CloseableKt;
/**
 * Holds only static code; being abstract, it is never instantiated itself.
 */
public abstract class QqShareHelper {

    /**
     * Nothing is returned and the listener may never be called: storage or validation failures end
     * in a log line or silently. When friend is false the request also carries cflag=1; when true
     * no cflag is put, so the later getInt read sees its default of 0. The app's mTencentQQ client
     * must be set before the call, or an exception is thrown before sharing starts.
     */
    public static void shareImage(Bitmap bitmap, boolean friend) {
        ViewUtils.checkParameterNotNull(bitmap, "bitmap");
        // The name is the current epoch millis plus the extension, e.g. 1234567890123.png, and the
        // same string is used on both storage paths.
        String fileName = "" + System.currentTimeMillis() + ".png";
        FloatEvaluator evaluator = AppUtils.FLOAT_EVALUATOR;
        ViewUtils.checkParameterNotNull(fileName, "fileName");
        File file = null;
        if (Build.VERSION.SDK_INT >= 29) {
            PofiApplication app = PofiApplication.instance;
            ContentResolver contentResolver = AppContextHolder.getApp().getContentResolver();
            ViewUtils.checkNotNullExpressionValue(contentResolver, "PofiApplication.instance.contentResolver");
            // Targets the primary shared-storage volume, so the row lands in the device's main
            // Pictures collection.
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/png");
            // Puts the file under Pictures/imagegen on scoped storage, which mirrors the folder
            // used by the pre-29 branch.
            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/imagegen");
            OutputStream stream = null;
            File queriedFile = null;
            try {
                // A null Uri means the provider refused the row; nothing is written, queriedFile
                // stays null, and the method ends without sharing.
                Uri uri = contentResolver.insert(contentUri, values);
                if (uri != null) {
                    stream = contentResolver.openOutputStream(uri);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    if (stream != null) {
                        stream.flush();
                    }
                    // The share parameters take a filesystem path, not a content Uri, so the path
                    // is read back from the _data column of the new row.
                    Cursor cursor = contentResolver.query(uri, new String[]{"_data"}, null, null, null);
                    if (cursor != null) {
                        File dataFile = null;
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                                dataFile = new File(cursor.getString(columnIndexOrThrow));
                            }
                        } catch (Throwable e) {
                            // Closes the cursor and attaches any close failure to the original
                            // error before it is rethrown.
                            CloseableKt.closeFinally(cursor, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(cursor, null);
                        queriedFile = dataFile;
                        if (queriedFile == null) {
                            cursor.close();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                throw e;
            }
            // The saved image is used only when a path was read back; a written image with no
            // _data value is left in storage but not shared.
            if (queriedFile != null) {
                // A failed close after a successful save is passed on to the caller
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        // rethrow lets the checked IOException escape even though this method
                        // declares none; writing throw in front tells the compiler this branch
                        // ends.
                        throw rethrow(e);
                    }
                }
                file = queriedFile;
            } else if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // On releases before 29 the image goes to <external storage root>/imagegen. The mkdirs
            // result is ignored; if the folder can't be made, opening the stream fails with an
            // IOException and nothing is shared.
            File directory = new File(Environment.getExternalStorageDirectory(), "imagegen");
            directory.mkdirs();
            File targetFile = new File(directory, fileName);
            FileOutputStream outputStream = null;
            // written turns true only after compress and flush both return, so a failed write
            // leaves file null and skips the share.
            boolean written = false;
            try {
                outputStream = new FileOutputStream(targetFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                written = true;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                throw e;
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (written) {
                file = targetFile;
            }
        }

        if (file != null) {
            Bundle params = new Bundle();
            // req_type 5 sends the request down the local-image route: shareType becomes "2", the
            // 4.3.0 and file-exists checks apply, and the mobile branch later builds
            // imageLocalUrlArray.
            params.putInt("req_type", 5);
            params.putString("appName", AppUtils.getLocalizedString(R.string.app_name));
            params.putString("imageLocalUrl", file.getAbsolutePath());
            if (!friend) {
                params.putInt("cflag", 1);
            }
            PofiApplication app = PofiApplication.instance;
            // A null client ends the call with an exception here, so nothing below runs without a
            // client.
            TencentClient mTencentQQ = AppContextHolder.getApp().mTencentQQ;
            if (mTencentQQ == null) {
                ViewUtils.throwUninitialized("mTencentQQ");
                throw null;
            }
            Activity activity = AppContextHolder.getApp().currentActivity;
            QqShareListener listener = new QqShareListener();
            ShareLog.info("openSDK_LOG.Tencent", "shareToQQ()");
            TencentClient.reportApi("shareToQQ");
            TextUtils.isEmpty(mTencentQQ.clientTag);
            // The token's appId is checked for mini-program shares and read again when a
            // validation failure is reported.
            ShareToken token = (ShareToken) mTencentQQ.authHolder.token;
            QqShareApi qQShare = new QqShareApi(token);
            ShareLog.info("openSDK_LOG.QQShare", "shareToQQ() -- start.");

            // Both the permissionGranted flag and a non-empty permissionValue are needed;
            // otherwise the share stops after one log line, and the listener gets no callback.
            if (!(TencentClient.permissionGranted
                    && !TextUtils.isEmpty((String) SdkGlobals.instance.permissionValue))) {
                ShareLog.info("openSDK_LOG.QQShare", "permission not granted");
                return;
            }

            // Only req_type, appName, imageLocalUrl and possibly cflag were put above, so
            // imageUrl, title, summary, targetUrl and both mini-program keys read as null. For
            // this method, type is 5 and shareType becomes "2".
            String imageUrl = params.getString("imageUrl");
            String title = params.getString("title");
            String summary = params.getString("summary");
            String targetUrl = params.getString("targetUrl");
            String imageLocalUrl = params.getString("imageLocalUrl");
            String mini_program_appid = params.getString("mini_program_appid");
            String mini_program_path = params.getString("mini_program_path");
            int type = params.getInt("req_type", 1);
            ShareLog.info("openSDK_LOG.QQShare", "shareToQQ -- type: " + type);
            // Request types map to SDK share types as 1→"1", 2→"3", 5→"2" and 7→"9"; any other
            // value leaves shareType unchanged.
            switch (type) {
                case 1:
                    qQShare.shareType = "1";
                    break;
                case 2:
                    qQShare.shareType = "3";
                    break;
                case 5:
                    qQShare.shareType = "2";
                    break;
                case 7:
                    qQShare.shareType = "9";
                    break;
            }

            String errorMessage;
            // Each failed check stores a message and breaks out to the error logging at the end.
            // The success path returns from inside the block, and a failed mini-program check
            // returns without logging.
            validation: {
                if (!com.bumptech.glide.e_2.g() && com.bumptech.glide.e_2.t(activity, "4.5.0")) {
                    errorMessage = "shareToQQ sdcard is null--end";
                    break validation;
                }
                if (type == 5) {
                    if (com.bumptech.glide.e_2.t(activity, "4.3.0")) {
                        errorMessage = "shareToQQ, version below 4.3 is not support.";
                        break validation;
                    }
                    // A null path or a path that no longer exists fails local-image shares; the
                    // file written above passes unless it was removed in the meantime.
                    if (imageLocalUrl == null || !new File(imageLocalUrl).exists()) {
                        errorMessage = "shareToQQ -- error: \u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!";
                        break validation;
                    }
                }
                // Link shares (every type except 5 and 7) need an http or https targetUrl and a
                // non-empty title.
                if (type != 5 && type != 7) {
                    if (TextUtils.isEmpty(targetUrl)
                            || !targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
                        errorMessage = "shareToQQ, targetUrl is empty or illegal..";
                        break validation;
                    }
                    if (TextUtils.isEmpty(title)) {
                        errorMessage = "shareToQQ, title is empty.";
                        break validation;
                    }
                }
                // Because && binds tighter than ||, the version clause fails only when the QQ
                // version is below 8.0.8 and the TIM version is also below 3.1. Any empty
                // mini-program field, targetUrl, appId, title or summary fails as well.
                if (type == 7 && (TextUtils.isEmpty(mini_program_appid)
                        || TextUtils.isEmpty(mini_program_path)
                        || TextUtils.isEmpty(targetUrl)
                        || TextUtils.isEmpty(token.appId)
                        || QqVersionChecks.compareQqVersion(activity, "8.0.8") < 0
                        && QqVersionChecks.compareVersions(
                                QqVersionChecks.getInstalledVersion(activity, "com.tencent.tim"), "3.1") < 0
                        || TextUtils.isEmpty(title)
                        || TextUtils.isEmpty(summary))) {
                    return;
                }

                // An image URL passes if it is empty, an http or https address, or a file that
                // exists. Here imageUrl is null, so this test always passes.
                if (TextUtils.isEmpty(imageUrl)
                        || imageUrl.startsWith("http://")
                        || imageUrl.startsWith("https://")
                        || new File(imageUrl).exists()) {

                    // Only a title over 128 characters or a summary over 512 is rewritten in
                    // params; empty or shorter values are kept as they are.
                    if (!TextUtils.isEmpty(title) && title.length() > 128) {
                        params.putString("title", com.bumptech.glide.e_2.c(title, 128));
                    }
                    if (!TextUtils.isEmpty(summary) && summary.length() > 512) {
                        params.putString("summary", com.bumptech.glide.e_2.c(summary, 512));
                    }

                    params.getInt("cflag", 0);
                    // Because && binds tighter than ||, this reads as: (e_2.o(activity) and the
                    // minihd package installed) or QQ version at least 4.1 or TIM installed. If
                    // none holds, the download dialog is shown instead.
                    boolean supportsShare = com.bumptech.glide.e_2.o(activity)
                            && QqVersionChecks.getInstalledVersion(activity, "com.tencent.minihd.qq") != null
                            || QqVersionChecks.compareQqVersion(activity, "4.1") >= 0
                            || QqVersionChecks.getInstalledVersion(activity, "com.tencent.tim") != null;
                    if (supportsShare) {
                        ShareLog.info("openSDK_LOG.QQShare", "shareToQQ, support share");
                        ShareLog.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
                        // These are read again so the callbacks get the trimmed title and summary,
                        // not the originals.
                        String imageUrl2 = params.getString("imageUrl");
                        String title2 = params.getString("title");
                        String summary2 = params.getString("summary");
                        ShareLog.debug("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + imageUrl2);
                        // The labelled block lets the error paths jump straight to the closing log
                        // without sharing.
                        mobileShare: {
                            // A non-empty imageUrl is sent down the remote or local-file route.
                            // This method never sets imageUrl, so its shares go to the req_type 5
                            // branch further down.
                            if (!TextUtils.isEmpty(imageUrl2)) {
                                if (imageUrl2 != null
                                        && (imageUrl2.startsWith("http://") || imageUrl2.startsWith("https://"))) {
                                    if (com.bumptech.glide.e_2.t(activity, "4.3.0")) {
                                        RemoteImageSaver imageSaver = new RemoteImageSaver(activity);
                                        // The callback gets 2 when storage is not usable or no
                                        // temp folder is found, and 1 when the URL is empty.
                                        int errorCode = 2;
                                        ShareImageCallback callback = new ShareImageCallback(qQShare, params, title2,
                                                summary2, listener, activity, 0);
                                        ShareLog.debug("AsynLoadImg", "--save---");
                                        if (imageUrl2 != null && !imageUrl2.equals("")) {
                                            if (com.bumptech.glide.e_2.g()) {
                                                // tempDir is only recomputed while the activity is
                                                // still reachable through the weak reference;
                                                // otherwise the download uses whatever tempDir
                                                // already holds.
                                                Reference activityRef = imageSaver.activityRef;
                                                if (activityRef.get() != null) {
                                                    Context context = (Activity) activityRef.get();
                                                    File[] externalFilesDirs;
                                                    File externalImageDir;
                                                    if (context != null
                                                            && (externalFilesDirs = context.getExternalFilesDirs("Images")) != null
                                                            && externalFilesDirs.length > 0) {
                                                        externalImageDir = externalFilesDirs[0];
                                                    } else {
                                                        externalImageDir = null;
                                                    }
                                                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                                    if (externalImageDir == null) {
                                                        ShareLog.error("AsynLoadImg", "externalImageFile is null");
                                                        callback.onResult(errorCode, null);
                                                        break mobileShare;
                                                    }
                                                    StringBuilder builder = new StringBuilder();
                                                    // Scoped storage applies unless the legacy external storage mode is on
                                                    boolean scopedStorage = false;
                                                    if (context != null
                                                            && context.getApplicationInfo().targetSdkVersion >= 29
                                                            && Build.VERSION.SDK_INT >= 29) {
                                                        boolean legacyStorage = false;
                                                        // isExternalStorageLegacy is called by reflection,
                                                        // and the receiver argument is ignored for a static
                                                        // method. If the lookup or call fails, legacyStorage
                                                        // stays false and the scoped-storage folder is
                                                        // chosen.
                                                        try {
                                                            legacyStorage = (Boolean) Environment.class
                                                                    .getMethod("isExternalStorageLegacy")
                                                                    .invoke(Environment.class);
                                                        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                                                        }
                                                        scopedStorage = !legacyStorage;
                                                    }
                                                    // Gives a temp folder such as <app external
                                                    // files>/Images/tmp/ under scoped storage, or
                                                    // <external storage root>/tmp/ in legacy mode.
                                                    RemoteImageSaver.tempDir = HashCombiner.concat(builder,
                                                            scopedStorage ? externalImageDir.getAbsolutePath()
                                                                    : externalStorageDirectory.getAbsolutePath(),
                                                            "/tmp/");
                                                }
                                                // These fields are set before the thread starts, and
                                                // Thread.start makes them visible to loadTask on the
                                                // new thread.
                                                imageSaver.startTime = System.currentTimeMillis();
                                                imageSaver.url = imageUrl2;
                                                imageSaver.listener = callback;
                                                new Thread(imageSaver.loadTask).start();
                                            } else {
                                                callback.onResult(errorCode, null);
                                            }
                                        } else {
                                            errorCode = 1;
                                            callback.onResult(errorCode, null);
                                        }
                                    } else {
                                        // When e_2.t(activity, "4.3.0") is false, the remote URL
                                        // is passed through unchanged and no local download
                                        // happens.
                                        qQShare.doShareToQQ(activity, params, listener);
                                    }
                                } else {
                                    // A local path in imageUrl is removed from params, so the
                                    // share carries only what the scaling callback (mode 1)
                                    // supplies.
                                    int errorCode = 2;
                                    params.putString("imageUrl", null);
                                    if (!com.bumptech.glide.e_2.t(activity, "4.3.0")) {
                                        ShareLog.verbose("openSDK_LOG.QQShare",
                                                "shareToMobileQQ -- QQ Version is > 4.3.0:isAppSpecificDir="
                                                        + com.bumptech.glide.e_2.D(imageUrl2) + ",hasSDPermission:"
                                                        + com.bumptech.glide.e_2.n());
                                        ShareImageCallback callback = new ShareImageCallback(qQShare, params, title2,
                                                summary2, listener, activity, 1);
                                        ShareLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()");
                                        if (TextUtils.isEmpty(imageUrl2)) {
                                            errorCode = 1;
                                            callback.onResult(errorCode, null);
                                        } else if (com.bumptech.glide.e_2.g()) {
                                            // The handler runs on the activity's main looper, so
                                            // the callback gets the scaled result on the UI thread
                                            // even though the work runs on a new thread.
                                            ScaleResultHandler handler = new ScaleResultHandler(activity.getMainLooper(),
                                                    callback);
                                            new Thread(new ScaleCompressTask(imageUrl2, handler, activity, 10, 0)).start();
                                        } else {
                                            callback.onResult(errorCode, null);
                                        }
                                    } else {
                                        ShareLog.verbose("openSDK_LOG.QQShare",
                                                "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                                        qQShare.doShareToQQ(activity, params, listener);
                                    }
                                }
                            } else if (params.getInt("req_type", 1) == 5) {
                                String s = params.getString("imageLocalUrl");
                                // 5242880 bytes is 5 × 1024 × 1024, so a file of exactly 5 MiB or
                                // more is only logged and never shared, and the listener gets no
                                // callback.
                                boolean isOverLimitSize = new File(s).length() >= 5242880L;
                                if (isOverLimitSize) {
                                    ShareLog.error("openSDK_LOG.QQShare",
                                            "doShareImageToQQ -- error: \u56fe\u7247\u592a\u5927\uff0c\u8bf7\u538b\u7f29\u52305M\u5185\u518d\u5206\u4eab!");
                                } else {
                                    // With no stored context, or no external Images folder,
                                    // externalImagesDir stays null and the image is shared from
                                    // its original path.
                                    Context appContext = AppContextStore.context;
                                    if (appContext == null) {
                                        appContext = null;
                                    }
                                    File[] externalFilesDirs;
                                    File dir;
                                    if (appContext != null
                                            && (externalFilesDirs = appContext.getExternalFilesDirs("Images")) != null
                                            && externalFilesDirs.length > 0) {
                                        dir = externalFilesDirs[0];
                                    } else {
                                        dir = null;
                                    }
                                    // The copy target is <external
                                    // files>/Images/<ShareConstants.imageFolder>, with the source
                                    // file name added later.
                                    String externalImagesDir;
                                    if (dir != null) {
                                        externalImagesDir = dir.getAbsolutePath() + File.separator
                                                + ShareConstants.imageFolder;
                                    } else {
                                        ShareLog.info("openSDK_LOG.QQShare",
                                                "doShareImageToQQ() getExternalFilesDir return null");
                                        externalImagesDir = null;
                                    }

                                    File sharedImageFile = new File(s);
                                    String sourceImagePath = sharedImageFile.getAbsolutePath();
                                    String name = sharedImageFile.getName();
                                    boolean isAppSpecificDir = com.bumptech.glide.e_2.D(sourceImagePath);
                                    ShareLog.info("openSDK_LOG.QQShare",
                                            "doShareImageToQQ() check file: isAppSpecificDir=" + isAppSpecificDir
                                                    + ",hasSDPermission=" + com.bumptech.glide.e_2.n() + ",fileDir="
                                                    + sourceImagePath);
                                    // The list always holds two paths: the source first, then the
                                    // copy. When no copy is made or it fails, the source path
                                    // appears twice.
                                    ArrayList<String> array = new ArrayList<>(2);
                                    String copiedImagePath;
                                    // The copy is attempted only when isAppSpecificDir is false
                                    // and a target folder is known; it keeps the source file's
                                    // name.
                                    if (!isAppSpecificDir && !TextUtils.isEmpty(externalImagesDir)) {
                                        copiedImagePath = HashCombiner.concat(FileUtils.builderOf(externalImagesDir),
                                                File.separator, name);
                                        File sourceFile = new File(sourceImagePath);
                                        boolean result;
                                        if (sourceFile.exists()) {
                                            try {
                                                result = com.bumptech.glide.e_2.i(sourceFile,
                                                        com.bumptech.glide.e_2.C(copiedImagePath));
                                            } catch (IOException iOException) {
                                                String s5 = "copy fail from " + sourceImagePath + " to "
                                                        + copiedImagePath + " ";
                                                ShareLog.getInstance().log(2, "openSDK_LOG.Util", s5, iOException);
                                                result = false;
                                            }
                                        } else {
                                            result = false;
                                        }
                                        ShareLog.info("openSDK_LOG.Util",
                                                "copyFileByCheckPermission() copy success:" + result);
                                        ShareLog.info("openSDK_LOG.QQShare",
                                                "doShareImageToQQ() sd permission not denied. copy to app specific:"
                                                        + copiedImagePath + ",isSuccess=" + result);
                                        // A failed or skipped copy falls back to the original
                                        // path, so the second entry is always a usable path
                                        // string.
                                        if (!result) {
                                            copiedImagePath = sourceImagePath;
                                        }
                                    } else {
                                        copiedImagePath = sourceImagePath;
                                    }
                                    array.add(sourceImagePath);
                                    array.add(copiedImagePath);
                                    ShareLog.info("openSDK_LOG.QQShare",
                                            "doShareImageToQQ() destFilePaths=[" + array.get(0) + ","
                                                    + array.get(1) + "]");
                                    // The list is added next to imageLocalUrl, so both keys reach
                                    // doShareToQQ together.
                                    params.putStringArrayList("imageLocalUrlArray", array);
                                    qQShare.doShareToQQ(activity, params, listener);
                                }
                            } else {
                                qQShare.doShareToQQ(activity, params, listener);
                            }
                        }
                        ShareLog.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
                    } else {
                        // A RuntimeException from the dialog is caught and logged as a show call
                        // off the main thread, so the share ends quietly.
                        BaseShareApi shareApi = qQShare;
                        try {
                            ShareLog.warn("openSDK_LOG.QQShare",
                                    "shareToQQ, don't support share, will show download dialog");
                            new QqShareDialog(activity, shareApi.downloadUrl(), token).show();
                        } catch (RuntimeException runtimeException) {
                            ShareLog.errorWithCause("openSDK_LOG.QQShare",
                                    " shareToQQ, TDialog.show not in main thread", runtimeException);
                        }
                    }
                    ShareLog.info("openSDK_LOG.QQShare", "shareToQQ() -- end.");
                    return;
                }
                errorMessage = "shareToQQ, image url is emprty or illegal.";
            }

            // Every failed validation ends here with only an error log, and the listener is never
            // told.
            ShareLog.error("openSDK_LOG.QQShare", errorMessage);
            StatsReporter statsReporter = StatsReporter.getInstance();
            String appId = token.appId;
            String.valueOf(0);
            SystemClock.elapsedRealtime();
            statsReporter.getClass();
        }
    }

    /**
     * The cast is unchecked and erased, so the original throwable is thrown as is. At the call
     * site T is inferred as RuntimeException, which frees callers from declaring checked
     * exceptions. The return type exists only so callers can write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
