package app.io;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.core.AppContextHolder;
import enums.EnumOrdinals;

/**
 * Saving and reading image files, small log helpers and the int-coded enum helpers.
 */
public final class FileUtils {
    private static final String TAG = "FileUtils";
    /** Images longer than this on a side, or bigger than MAX_IMAGE_BYTES, are compressed to share. */
    private static final int MAX_IMAGE_SIDE = 10000;
    private static final long MAX_IMAGE_BYTES = 5L * 1024 * 1024;

    private FileUtils() {
    }

    // Images.

    /**
     * Saves bitmap as a PNG named displayName into the shared Pictures collection (or, where that
     * cannot be written, into the app's own Pictures folder). Returns the saved image's Uri, or
     * null when nothing was written.
     */
    public static Uri saveBitmap(Bitmap bitmap, String displayName) {
        Context context = AppContextHolder.getApp();
        if (bitmap == null || context == null) {
            return null;
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                boolean saved = false;
                try {
                    boolean written;
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        written = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    saved = written;
                } finally {
                    if (!saved) {
                        resolver.delete(uri, null, null);
                    }
                }
                if (saved) {
                    return uri;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "saving to the gallery failed, using the app folder", e);
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, displayName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? Uri.fromFile(file) : null;
        } catch (Exception e) {
            Log.w(TAG, "saving " + displayName + " failed", e);
            return null;
        }
    }

    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** Whether the image file at path is too large to share as it is. */
    public static boolean isOutOfBound(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.length() > MAX_IMAGE_BYTES) {
            return true;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > MAX_IMAGE_SIDE || options.outHeight > MAX_IMAGE_SIDE;
    }

    /**
     * Writes bitmap as a JPEG, scaled down to fit MAX_IMAGE_SIDE, to dir/name. Returns its path, or
     * null when it could not be written.
     */
    public static String compressBitmap(Bitmap bitmap, String dir, String name) {
        if (bitmap == null || TextUtils.isEmpty(dir) || TextUtils.isEmpty(name)) {
            return null;
        }
        Bitmap scaled = bitmap;
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_IMAGE_SIDE) {
            float scale = (float) MAX_IMAGE_SIDE / side;
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return scaled.compress(Bitmap.CompressFormat.JPEG, 85, out) ? file.getAbsolutePath() : null;
        } catch (Exception e) {
            Log.w(TAG, "compressing to " + file + " failed", e);
            return null;
        }
    }

    // Text and logs.

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    // Int-coded enums (see EnumOrdinals).

    public static int[] createIntArray(int count) {
        return EnumOrdinals.values(count);
    }

    public static int ordinal(int value) {
        return EnumOrdinals.ordinal(value);
    }

    /** The branch for an app mode: its ordinal, so mode 2 gives 1 and mode 3 gives 2. */
    public static int checkMode(int mode) {
        return EnumOrdinals.ordinal(mode);
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }
}
