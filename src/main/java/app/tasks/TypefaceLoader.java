/*
 * Fetches typefaces through the font provider API and caches them by key. loadFont returns a
 * DrawableHolder that wraps either the Typeface or an integer status code. The single-thread
 * executor and the lock-guarded pendingCallbacks map are shared static state, which
 * ResultForwarder reads to give one result to every callback waiting on the same key.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    /**
     * Holds up to 16 typefaces keyed by the string passed to loadFont. A cache hit skips the
     * provider fetch entirely.
     */
    public static final LruCache fontCache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    /**
     * Maps a key to an ArrayList of ResultCallbacks and is guarded by lock.
     */
    public static final SimpleArrayMap pendingCallbacks;

    static {
        final ExpandablePanel expandablePanel = new ExpandablePanel();
        // With zero core threads, one maximum thread and an unbounded queue, tasks run one at a
        // time on a single worker that exits after ten idle seconds.
        final ThreadPoolExecutor executor2 = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), expandablePanel);
        executor2.allowCoreThreadTimeOut(true);
        executor = executor2;
        lock = new Object();
        pendingCallbacks = new SimpleArrayMap();
    }

    public static DrawableHolder loadFont(final String s, final Context context, final FontRequest request, final int n) {
        final LruCache fontCache = TypefaceLoader.fontCache;
        final Typeface typeface = (Typeface) fontCache.get(s);
        if (typeface != null) {
            return new DrawableHolder(typeface);
        }
        FontFamilyResult e;
        try {
            e = FontsContractCompat.fetchFonts(context, null, request);
        }
        catch (PackageManager.NameNotFoundException ex) {
            return new DrawableHolder(-1);
        }
        int n2 = e.getStatusCode();
        int b;
        // 1: no fonts returned, 0: all fonts ok, -2: wrong certificates, -3: failure, else the first font's result code
        if (n2 == 0) {
            final FontInfo[] array = e.getFonts();
            b = 1;
            if (array != null && array.length != 0) {
                b = 0;
                for (FontInfo font : array) {
                    int code = font.getResultCode();
                    if (code != 0) {
                        // A negative per-font code becomes -3. For fonts with codes 0 and 2, the
                        // loop stops at the second font and b is 2.
                        b = code < 0 ? -3 : code;
                        break;
                    }
                }
            }
        }
        else if (n2 == 1) {
            b = -2;
        }
        else {
            b = -3;
        }
        if (b != 0) {
            return new DrawableHolder(b);
        }
        // Only a fully successful fetch reaches this point, and style n is passed through. Only a
        // non-null typeface is cached under s.
        final Typeface a = TypefaceCompat.createFromFontInfo(context, null, e.getFonts(), n);
        if (a != null) {
            fontCache.put(s, a);
            return new DrawableHolder(a);
        }
        return new DrawableHolder(-3);
    }
}
