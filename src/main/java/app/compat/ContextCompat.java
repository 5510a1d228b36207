/*
 * Context helpers for permission checks and theme-aware color state lists. The permission check
 * falls back to NotificationManagerCompat before Android T and uses Context.checkPermission
 * otherwise. getColorStateList first looks in a shared cache, guarded by ColorCache.lock, that
 * maps a resources-and-theme key to a per-id SparseArray of entries. On a miss it resolves the
 * resource, inflates and caches XML lists itself, and leaves plain colors and failed inflations to
 * Resources.getColorStateList.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.BuildCompat;

import res.ColorCache;
import res.ColorCacheEntry;
import res.ColorCacheKey;

public abstract class ContextCompat {
    public static final Object LOCK = new Object();

    /**
     * Both paths return 0 for granted and -1 for denied, matching PackageManager's codes; a null
     * permission throws before any lookup.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        } else {
            // without runtime notification permission, fall back to whether notifications are enabled
            return !BuildCompat.isAtLeastT() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission) ? (NotificationManagerCompat.from(context).areNotificationsEnabled() ? 0 : -1) : context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
    }

    public static ColorStateList getColorStateList(int id,final  Context context) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorCacheKey key = new ColorCacheKey(resources, theme);
        ColorStateList cached;
        synchronized(ColorCache.lock) {
            cached = null;
            SparseArray entries = (SparseArray) ColorCache.entries.get(key);
            if (entries != null && entries.size() > 0) {
                ColorCacheEntry entry = (ColorCacheEntry)entries.get(id);
                if (entry != null) {
                    // An entry counts only if it was stored under an equal configuration and the
                    // same theme hash, with zero standing for no theme; a mismatch is evicted so
                    // the slot is refilled below.
                    if (entry.configuration.equals(resources.getConfiguration()) && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        entries.remove(id);
                    }
                }
            }
        }

        if (cached != null) {
            return cached;
        } else {
            // One TypedValue per thread is reused, so no allocation happens per call and threads
            // never share it.
            ThreadLocal typedValues = ColorCache.typedValues;
            TypedValue value = (TypedValue)typedValues.get();
            if (value == null) {
                value = new TypedValue();
                typedValues.set(value);
            }

            // Passing true resolves references, so an id that aliases another color ends at its
            // final value type.
            resources.getValue(id, value, true);
            // types 28..31 are plain color ints, not XML color lists
            byte isColorInt;
            if (value.type >= 28 && value.type <= 31) {
                isColorInt = 1;
            } else {
                isColorInt = 0;
            }

            ColorStateList inflated = null;
            if (isColorInt == 0) {
                // Any exception from parsing is only logged, which leaves inflated null so the
                // framework call at the end handles the id.
                XmlResourceParser parser = resources.getXml(id);

                try {
                    inflated = ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }

            if (inflated != null) {
                // The lock is not held while inflating, so concurrent misses for one id may each
                // inflate and append an entry.
                synchronized (ColorCache.lock) {
                    WeakHashMap cache = ColorCache.entries;
                    SparseArray entries = (SparseArray) cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }
                    entries.append(id, new ColorCacheEntry(inflated, key.resources.getConfiguration(), theme));
                }
                return inflated;
            }

            // Reached for plain colors and for failed or empty inflations; these results are not
            // cached here.
            return resources.getColorStateList(id, theme);
        }
    }
}
