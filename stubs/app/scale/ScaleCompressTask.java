// Stands in for the QQ open SDK's AsynScaleCompressImage worker: makes a local share image small
// enough for QQ and reports its path to a handler.
package app.scale;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.sharelog.ShareLog;
import app.shareapi.ShareConstants;

public final class ScaleCompressTask implements Runnable {
    /** Code sent when the image can't be read or written. */
    public static final int ERROR_CODE = 3;

    private final String imagePath;
    private final Handler handler;
    private final Context context;
    /** Largest image, in millions of pixels, that is passed on unscaled. */
    private final int maxMegapixels;
    /** Code sent with the path when the image is ready. */
    private final int successCode;

    public ScaleCompressTask(String imagePath, Handler handler, Context context, int maxMegapixels, int successCode) {
        this.imagePath = imagePath;
        this.handler = handler;
        this.context = context;
        this.maxMegapixels = maxMegapixels;
        this.successCode = successCode;
    }

    /**
     * An image within the limit keeps its path. A larger one is decoded at the smallest power of
     * two sample size that fits and written as a JPEG to the app's share temp folder.
     */
    @Override
    public void run() {
        Message msg = Message.obtain();
        try {
            msg.obj = scale();
            msg.what = successCode;
        } catch (IOException e) {
            ShareLog.errorWithCause("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage failed", e);
            msg.what = ERROR_CODE;
        }
        handler.sendMessage(msg);
    }

    private String scale() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + imagePath);
        }
        long limit = maxMegapixels * 1_000_000L;
        int sample = 1;
        while ((long) (bounds.outWidth / sample) * (bounds.outHeight / sample) > limit) {
            sample *= 2;
        }
        if (sample == 1) {
            return imagePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            throw new IOException("can't decode " + imagePath);
        }
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, ShareConstants.tempDirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        File out = new File(dir, "share2qq_" + com.bumptech.glide.e_2.u(imagePath) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
