// Stands in for the QQ open SDK's AsynLoadImg: downloads a share image into the SDK's temp folder
// and hands its local path to the share callback on the main thread.
package app.sdkutil;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import app.qqshare.ShareImageCallback;
import app.sharelog.ShareLog;

public final class RemoteImageSaver {
    /** Code the listener hears when the download or the save fails. */
    public static final int ERROR_CODE = 2;

    /** Folder the images are saved in; set by the caller, kept across savers. */
    public static String tempDir;

    public final WeakReference<Activity> activityRef;
    /** When the download started (ms). */
    public long startTime;
    public String url;
    public ShareImageCallback listener;
    /** Downloads url, then reports (0, path) or (ERROR_CODE, null) to listener on the main thread. */
    public final Runnable loadTask = this::load;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RemoteImageSaver(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    private void load() {
        String path = null;
        try {
            path = download();
            ShareLog.debug("AsynLoadImg", "saved in " + (System.currentTimeMillis() - startTime) + " ms: " + path);
        } catch (IOException e) {
            ShareLog.errorWithCause("AsynLoadImg", "download failed: " + url, e);
        }
        String result = path;
        ShareImageCallback callback = listener;
        mainHandler.post(() -> callback.onResult(result != null ? 0 : ERROR_CODE, result));
    }

    private String download() throws IOException {
        if (tempDir == null) {
            throw new IOException("no temp folder");
        }
        File dir = new File(tempDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        File out = new File(dir, "share_qq_" + com.bumptech.glide.e_2.u(url) + ".jpg");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
        return out.getAbsolutePath();
    }
}
