/*
 * Static helpers: null and argument checks, a two-pass stack blur for bitmaps, RecyclerView
 * scrollbar estimates, placement of a color preview beside a popup, theme attribute lookup, child
 * view search, and a pair of SharedPreferences read and write helpers. Every check that throws a
 * NullPointerException or UninitializedPropertyAccessException first passes it through
 * trimStackTrace, so the reported trace begins at the calling code rather than inside this class.
 * The three scroll methods take the same inputs and return 0 when either item count is zero or
 * either boundary view is null.
 */
package app.util.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.colorpicker.PopupPositionListener;
import app.core.AppContextHolder;
import kotlin.UninitializedPropertyAccessException;
import app.util.bitmap.BitmapUtils;
import app.io.FileUtils;
import adapt.ProtocolCollections;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.util.anim.AnimUtils;
import app.util.hash.HashCombiner;
import app.util.sort.PriorityComparator;

import com.bumptech.glide.d_2;
import com.renlefen.ui.widget.ColorPreviewGroup;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public abstract class ViewUtils {

    public static Method setStackTraceMethod;
    /**
     * Platform attribute id arrays, one per vector drawable element: vector, group, path,
     * clip-path, drawable and animated-vector target.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] drawableAttrs = {android.R.attr.drawable};
    public static final int[] animatedVectorAttrs = {android.R.attr.name, android.R.attr.animation};
    public static final ProtocolCollections cacheHolder = new ProtocolCollections();
    public static final PriorityComparator cache = new PriorityComparator();

    // Package name padded with zeros and cut to 24 characters
    public static String getPackageKey() {
        String packageName;
        try {
            packageName = AppContextHolder.getContext().getApplicationContext().getPackageName();
        } catch (Throwable e) {
            FileUtils.logThrowable(e);
            // On failure the result is padding alone: 24 zeros.
            packageName = "";
        }
        // The padding is longer than 24 characters, so substring never runs past the end: "a.b"
        // becomes "a.b" followed by 21 zeros, and a package name longer than 24 characters is cut
        // short.
        return (packageName + "0000000000000000000000000000").substring(0, 24);
    }

    /**
     * Returns null when the context is null, the key is empty, the stored string is empty, or
     * anything throws. Otherwise it returns d_2.f(d_2.a(), stored), reading the named
     * SharedPreferences file in mode 0 (private). Being static synchronized, it shares the class
     * lock with saveEncryptedPref.
     */
    public static synchronized String loadEncryptedPref(Context ctx, String key) {
        if (ctx != null && !FileUtils.isEmptyString("vkeyid_settings") && !FileUtils.isEmptyString(key)) {
            try {
                String stored = ctx.getSharedPreferences("vkeyid_settings", 0).getString(key, "");
                return FileUtils.isEmptyString(stored) ? null : d_2.f(d_2.a(), stored);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Does nothing when the context is null or the key is empty. Otherwise it writes a one-entry
     * map of key to d_2.b(d_2.a(), value) through BitmapUtils.saveToPrefs into the same file that
     * loadEncryptedPref reads. Any throwable is swallowed, so the caller is never told that a
     * write failed.
     */
    public static synchronized void saveEncryptedPref(Context context, String key, String value) {
        synchronized (ViewUtils.class) {
            if (!FileUtils.isEmptyString("vkeyid_settings") && !FileUtils.isEmptyString(key) && context != null) {
                try {
                    String encrypted = d_2.b(d_2.a(), value);
                    HashMap hashMap = new HashMap();
                    hashMap.put(key, encrypted);
                    BitmapUtils.saveToPrefs(context, "vkeyid_settings", hashMap);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    // Drops every frame up to and including the last one of the given class
    public static void trimStackTrace(String startTrim, RuntimeException e) {
        StackTraceElement[] stack = e.getStackTrace();
        int i = -1;
        for (int j = 0; j < stack.length; j++)
            if (startTrim.equals(stack[j].getClassName()))
                i = j;
        // Turns the index of the last match into the first frame to keep. With no match, i goes
        // from -1 to 0 and the whole trace stays. With frames [ViewUtils.checkNotNull, Caller.run,
        // ...] the last match is index 0, so the kept trace starts at Caller.run.
        i++;
        e.setStackTrace(Arrays.copyOfRange(stack, i, stack.length));
    }

    /**
     * The exception is created here, so its own trace begins with this method's frame, and
     * trimStackTrace cuts it away.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            NullPointerException nullPointerException = new NullPointerException();
            trimStackTrace(ViewUtils.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            NullPointerException nullPointerException = new NullPointerException(message);
            trimStackTrace(ViewUtils.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            // This array begins with frames from the stack walk itself. The first loop skips
            // forward to the first ViewUtils frame, and the second skips every ViewUtils frame,
            // aliases included, so the error names the method that actually received the null.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String canonicalName = ViewUtils.class.getName();
            int i = 0;
            while (!stackTrace[i].getClassName().equals(canonicalName)) {
                i++;
            }
            while (stackTrace[i].getClassName().equals(canonicalName)) {
                i++;
            }
            StackTraceElement stackTraceElement = stackTrace[i];
            // For example, a null "name" passed to the PreferenceKey constructor yields "Parameter
            // specified as non-null is null: method
            // app.datastore.preferences.PreferenceKey.<init>, parameter name".
            NullPointerException nullPointerException = new NullPointerException("Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + paramName);
            trimStackTrace(ViewUtils.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Always throws; the message is built by HashCombiner.joinParts from the property name between
     * the two fixed phrases.
     */
    public static void throwUninitialized(String propertyName) {
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(HashCombiner.joinParts("lateinit property ", propertyName, " has not been initialized"));
        trimStackTrace(ViewUtils.class.getName(), exception);
        throw exception;
    }

    /**
     * The message is the expression text with " must not be null" appended, so
     * "unmodifiableSet(value.toSet())" yields "unmodifiableSet(value.toSet()) must not be null".
     */
    public static void checkNotNullWithSuffix(Object value, String expression) {
        if (value == null) {
            NullPointerException nullPointerException = new NullPointerException(expression.concat(" must not be null"));
            trimStackTrace(ViewUtils.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The argument order is value first, but the prefix comes first in the result: prefixWith(5,
     * "id") gives "id5", and a null value gives "idnull".
     */
    public static String prefixWith(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * Compares instead of subtracting, so extreme inputs still give the right sign:
     * compareInts(Integer.MIN_VALUE, 1) is -1, whereas MIN_VALUE - 1 would overflow to a positive
     * number.
     */
    public static int compareInts(int a, int b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    // Stack blur over the RGB channels in place; alpha is kept. Returns null when radius < 1.
    public static Bitmap fastBlur(Bitmap bitmap, int radius) {
        // Rejects radii below 1 before touching the bitmap, so in that case the pixels stay
        // unchanged.
        if (radius < 1) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int maxX = width - 1;
        int maxY = height - 1;
        // Window width: radius 2 covers 5 pixels, from two before the current pixel to two after
        // it.
        int div = radius + radius + 1;
        int[] red = new int[pixelCount];
        int[] green = new int[pixelCount];
        int[] blue = new int[pixelCount];
        int[] offsets = new int[Math.max(width, height)];
        int divSum = (div + 1) >> 1;
        int divSumSquared = divSum * divSum;
        // The triangle weights (radius+1-|offset|) sum to (radius+1) squared, so this table turns
        // a weighted sum straight into the average channel value. For radius 2, weights 1,2,3,2,1
        // sum to 9, and a sum of 1800 maps to 200. The table holds 256 entries per unit of that
        // square, so its size grows with the square of the radius: radius 25 needs 173,056 ints.
        int[] divTable = new int[divSumSquared * 256];
        for (int k = 0; k < divSumSquared * 256; k++) {
            divTable[k] = k / divSumSquared;
        }
        // Ring buffer of div RGB triples holding the pixels currently in the window, indexed
        // modulo div.
        int[][] stack = (int[][]) Array.newInstance(int.class, div, 3);
        int radiusPlusOne = radius + 1;
        int index = 0;
        int rowOffset = 0;
        for (int y = 0; y < height; y++) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            // Fills the first window of the row, clamping columns to 0..maxX so the edge pixels
            // repeat past each end. Pixels to the right of center go into the in sums; the center
            // and the pixels to its left go into the out sums.
            for (int offset = -radius; offset <= radius; offset++) {
                int pixel = pixels[Math.min(maxX, Math.max(offset, 0)) + index];
                int[] entry = stack[offset + radius];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = radiusPlusOne - Math.abs(offset);
                int r = entry[0];
                redSum = r * weight + redSum;
                int g = entry[1];
                greenSum = g * weight + greenSum;
                int b = entry[2];
                blueSum = weight * b + blueSum;
                if (offset > 0) {
                    redInSum += r;
                    greenInSum += g;
                    blueInSum += b;
                } else {
                    redOutSum += r;
                    greenOutSum += g;
                    blueOutSum += b;
                }
            }
            // The stack pointer marks the center slot; slot (pointer - radius) mod div holds the
            // oldest, leftmost pixel.
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                red[index] = divTable[redSum];
                green[index] = divTable[greenSum];
                blue[index] = divTable[blueSum];
                // Subtracting the out half lowers each weight on the left by one, the first step
                // in sliding the triangle one pixel right.
                int nextRedSum = redSum - redOutSum;
                int nextGreenSum = greenSum - greenOutSum;
                int nextBlueSum = blueSum - blueOutSum;
                // The oldest entry leaves the window: it is dropped from the out sum, and its slot
                // is reused for the pixel that now enters on the right.
                int[] entry = stack[(stackPointer - radius + div) % div];
                int nextRedOutSum = redOutSum - entry[0];
                int nextGreenOutSum = greenOutSum - entry[1];
                int nextBlueOutSum = blueOutSum - entry[2];
                if (y == 0) {
                    // The entering column x+radius+1, clamped to maxX, does not depend on the row,
                    // so it is computed on the first row only and reused for every later row.
                    offsets[x] = Math.min(x + radius + 1, maxX);
                }
                int pixel = pixels[rowOffset + offsets[x]];
                int r = entry[0] = (pixel & 0xff0000) >> 16;
                int g = entry[1] = (pixel & 0xff00) >> 8;
                int b = entry[2] = pixel & 0xff;
                int nextRedInSum = redInSum + r;
                int nextGreenInSum = greenInSum + g;
                int nextBlueInSum = blueInSum + b;
                redSum = nextRedSum + nextRedInSum;
                greenSum = nextGreenSum + nextGreenInSum;
                blueSum = nextBlueSum + nextBlueInSum;
                // After advancing, the new center slot moves from the in half to the out half,
                // keeping the split ready for the next step.
                stackPointer++;
                stackPointer %= div;
                int[] outEntry = stack[stackPointer % div];
                int outRed = outEntry[0];
                redOutSum = nextRedOutSum + outRed;
                int outGreen = outEntry[1];
                greenOutSum = nextGreenOutSum + outGreen;
                int outBlue = outEntry[2];
                blueOutSum = nextBlueOutSum + outBlue;
                redInSum = nextRedInSum - outRed;
                greenInSum = nextGreenInSum - outGreen;
                blueInSum = nextBlueInSum - outBlue;
                index++;
            }
            rowOffset += width;
        }
        // The vertical pass works on the horizontal results in red, green and blue and writes its
        // output back into pixels, so each output pixel is blurred in both directions.
        for (int x = 0; x < width; x++) {
            int offset = -radius;
            int yOffset = offset * width;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            for (; offset <= radius; offset++) {
                // Rows above the top are clamped to row 0, because a negative yOffset becomes 0.
                int source = Math.max(0, yOffset) + x;
                int[] entry = stack[offset + radius];
                entry[0] = red[source];
                entry[1] = green[source];
                entry[2] = blue[source];
                int weight = radiusPlusOne - Math.abs(offset);
                redSum = red[source] * weight + redSum;
                greenSum = green[source] * weight + greenSum;
                blueSum = blue[source] * weight + blueSum;
                if (offset > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                // yOffset stops advancing once offset reaches maxY, so when the radius exceeds the
                // height the window repeats the bottom row.
                if (offset < maxY) {
                    yOffset += width;
                }
            }
            int stackPointer = radius;
            int position = x;
            for (int y = 0; y < height; y++) {
                // ~0xffffff keeps the original alpha byte and replaces only the three color bytes,
                // so transparency is never blurred.
                pixels[position] = pixels[position] & ~0xffffff | divTable[redSum] << 16 | divTable[greenSum] << 8 | divTable[blueSum];
                int nextRedSum = redSum - redOutSum;
                int nextGreenSum = greenSum - greenOutSum;
                int nextBlueSum = blueSum - blueOutSum;
                int[] entry = stack[(stackPointer - radius + div) % div];
                int nextRedOutSum = redOutSum - entry[0];
                int nextGreenOutSum = greenOutSum - entry[1];
                int nextBlueOutSum = blueOutSum - entry[2];
                if (x == 0) {
                    // Stores the start of the entering row, y+radius+1 clamped to maxY, as a flat
                    // index. It is filled on the first column and reused for every later column.
                    offsets[y] = Math.min(y + radiusPlusOne, maxY) * width;
                }
                int source = offsets[y] + x;
                int r = entry[0] = red[source];
                int g = entry[1] = green[source];
                int b = entry[2] = blue[source];
                int nextRedInSum = redInSum + r;
                int nextGreenInSum = greenInSum + g;
                int nextBlueInSum = blueInSum + b;
                redSum = nextRedSum + nextRedInSum;
                greenSum = nextGreenSum + nextGreenInSum;
                blueSum = nextBlueSum + nextBlueInSum;
                stackPointer++;
                stackPointer %= div;
                int[] outEntry = stack[stackPointer];
                int outRed = outEntry[0];
                redOutSum = nextRedOutSum + outRed;
                int outGreen = outEntry[1];
                greenOutSum = nextGreenOutSum + outGreen;
                int outBlue = outEntry[2];
                blueOutSum = nextBlueOutSum + outBlue;
                redInSum = nextRedInSum - outRed;
                greenInSum = nextGreenInSum - outGreen;
                blueInSum = nextBlueInSum - outBlue;
                position += width;
            }
        }
        // Writes the result back into the same bitmap and returns it; setPixels throws
        // IllegalStateException if the bitmap is immutable.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Without canScroll, returns the number of items spanned, so positions 4 and 9 give 6. With
     * it, returns the pixel span from the first view's decorated start to the last view's
     * decorated end, capped at the total space: start 10 and end 1210 with a total space of 1000
     * gives 1000.
     */
    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientation,
                                          View firstView, View lastView, RecyclerView.LayoutManager layoutManager, boolean canScroll) {
        if (layoutManager.getItemCount() != 0 && state.getItemCount() != 0 && firstView != null && lastView != null) {
            if (!canScroll) {
                return Math.abs(layoutManager.getPosition(firstView) - layoutManager.getPosition(lastView)) + 1;
            }
            int viewStart = orientation.getDecoratedStart(firstView);
            int viewEnd = orientation.getDecoratedEnd(lastView);
            return Math.min(orientation.getTotalSpace(), viewEnd - viewStart);
        }
        return 0;
    }

    /**
     * Estimates how far the list has scrolled, either in items or, with canScroll, in pixels, from
     * the items hidden before the visible range.
     */
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientation,
                                          View firstView, View lastView, RecyclerView.LayoutManager layoutManager, boolean canScroll, boolean reverseScroll) {
        if (layoutManager.getItemCount() != 0 && state.getItemCount() != 0 && firstView != null && lastView != null) {
            int firstPos = Math.min(layoutManager.getPosition(firstView), layoutManager.getPosition(lastView));
            int lastPos = Math.max(layoutManager.getPosition(firstView), layoutManager.getPosition(lastView));
            // Forward, this counts the items before the lower visible position. In reverse it
            // counts the items after the higher one: 50 items with a last position of 20 give 29.
            int itemRange = reverseScroll ? Math.max(0, state.getItemCount() - lastPos - 1) : Math.max(0, firstPos);
            if (!canScroll) {
                return itemRange;
            } else {
                final int measuredItemCount = Math.abs(layoutManager.getPosition(firstView) - layoutManager.getPosition(lastView)) + 1;
                final int measuredSpace = Math.abs(orientation.getDecoratedEnd(lastView) - orientation.getDecoratedStart(firstView));
                final float avgSizePerRow = (float) measuredSpace / (float) measuredItemCount;
                // Multiplies the hidden item count by the average pixel size of the visible items,
                // then adds how far the first view starts before the padding edge. With first
                // position 10, 5 visible items spanning 500 px, a padding start of 0 and a
                // decorated start of -30, the result is 10*100 + 30 = 1030.
                return Math.round(itemRange * avgSizePerRow + (float) (orientation.getStartAfterPadding() - orientation.getDecoratedStart(firstView)));
            }
        }
        return 0;
    }

    /**
     * Without canScroll, the range is the total item count. With it, the range is the total count
     * multiplied by the average pixel size of the visible items, and the float result is
     * truncated: 6 items spanning 600 px in a list of 50 give 5000.
     */
    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientation,
                                         View firstView, View lastView, RecyclerView.LayoutManager layoutManager, boolean canScroll) {
        if (layoutManager.getItemCount() != 0 && state.getItemCount() != 0 && firstView != null && lastView != null) {
            if (!canScroll) {
                return state.getItemCount();
            } else {
                final int measuredItemDistance = Math.abs(layoutManager.getPosition(firstView) - layoutManager.getPosition(lastView)) + 1;
                final int widthOffset = orientation.getDecoratedEnd(lastView) - orientation.getDecoratedStart(firstView);
                return (int) ((float) widthOffset / (float) measuredItemDistance * (float) state.getItemCount());
            }
        }
        return 0;
    }

    /**
     * Places the group's preview view beside the popup rect, offset pixels away from it and
     * centered along the other axis. Only a ColorPreviewGroup parent is handled.
     */
    public static void layoutColorPreview(ViewParent viewParent, int offset, int leftColor, int rightColor, Rect colorPreviewPopupRect) {
        ViewUtils.checkParameterNotNull(colorPreviewPopupRect, "colorPreviewPopupRect");
        if (viewParent instanceof ColorPreviewGroup) {
            ColorPreviewGroup colorPreviewGroup = (ColorPreviewGroup) viewParent;
            // Logs a warning and returns if the preview view is not yet a child of the group, so
            // layout never runs on a detached view.
            if (colorPreviewGroup.indexOfChild(colorPreviewGroup.getColorPreviewView()) == -1) {
                Log.w("ColorPreviewGroup", "You must call initColorPreview first!");
                return;
            }
            // When the group's animating flag is false, nothing is shown, recolored or laid out.
            if (colorPreviewGroup.animating) {
                AnimUtils.animateVisible(colorPreviewGroup.getColorPreviewView(), 0L, 15);
                colorPreviewGroup.getColorPreviewView().setLeftColor(leftColor);
                colorPreviewGroup.getColorPreviewView().setRightColor(rightColor);
                // Direction ordinals: 0 above, 1 right of, 2 left of, 3 below the popup rect
                switch (colorPreviewGroup.getColorPreviewView().getPreviewDirection().ordinal()) {
                    case 0:
                        // Above the rect: with centerX 200, top 100, offset 10 and a 80x40
                        // preview, the bounds are left 160, top 50, right 240, bottom 90.
                        colorPreviewGroup.getColorPreviewView().layout(colorPreviewPopupRect.centerX() - colorPreviewGroup.previewWidth / 2, (colorPreviewPopupRect.top - offset) - colorPreviewGroup.previewHeight, colorPreviewPopupRect.centerX() + colorPreviewGroup.previewWidth / 2, colorPreviewPopupRect.top - offset);
                        return;
                    case 1:
                        colorPreviewGroup.getColorPreviewView().layout(colorPreviewPopupRect.right + offset, colorPreviewPopupRect.centerY() - colorPreviewGroup.previewHeight / 2, (colorPreviewPopupRect.right + offset) + colorPreviewGroup.previewWidth, colorPreviewPopupRect.centerY() + colorPreviewGroup.previewHeight / 2);
                        return;
                    case 2:
                        colorPreviewGroup.getColorPreviewView().layout((colorPreviewPopupRect.left - offset) - colorPreviewGroup.previewWidth, colorPreviewPopupRect.centerY() - colorPreviewGroup.previewHeight / 2, colorPreviewPopupRect.left - offset, colorPreviewPopupRect.centerY() + colorPreviewGroup.previewHeight / 2);
                        return;
                    case 3:
                        colorPreviewGroup.getColorPreviewView().layout(colorPreviewPopupRect.centerX() - colorPreviewGroup.previewWidth / 2, colorPreviewPopupRect.bottom + offset, colorPreviewPopupRect.centerX() + colorPreviewGroup.previewWidth / 2, colorPreviewPopupRect.bottom + offset + colorPreviewGroup.previewHeight);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Two nulls are equal, and a null first with a non-null second is not. Otherwise the first
     * argument's equals decides, so an asymmetric equals gives an answer that depends on argument
     * order.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        if (first == null) {
            return second == null;
        } else {
            return first.equals(second);
        }
    }

    /**
     * Searches only the children's subtrees, so a match on the view's own id is not returned.
     * Children are tried in index order and the first hit wins; a view that is not a ViewGroup
     * always gives null.
     */
    public static View findViewByIdDeep(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View findViewById = viewGroup.getChildAt(index).findViewById(id);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    /**
     * resolveRefs is true, so a reference chain is followed to its final value. A fresh TypedValue
     * is returned, or null when the theme cannot resolve the attribute.
     */
    public static TypedValue resolveThemeAttr(int attrResId, Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    // Type 18 is TypedValue.TYPE_INT_BOOLEAN
    public static boolean resolveThemeBoolean(Context context, int attrResId, boolean defaultValue) {
        // Falls back to the default when the attribute is missing or is not a boolean; any
        // non-zero data counts as true.
        TypedValue resolveThemeAttr = resolveThemeAttr(attrResId, context);
        return (resolveThemeAttr == null || resolveThemeAttr.type != 18) ? defaultValue : resolveThemeAttr.data != 0;
    }

    public static TypedValue requireThemeAttr(int attrResId, Context context, String componentName) {
        TypedValue resolveThemeAttr = resolveThemeAttr(attrResId, context);
        if (resolveThemeAttr != null) {
            return resolveThemeAttr;
        }
        // getResourceName supplies the attribute's full resource name for the message, so the
        // error shows both the component and the attribute that the theme is missing.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attrResId)));
    }

    // Flag bit 2 replaces the offset with 0; flag bit 8 passes the left color as right color, else 0
    public static void layoutWithDefaults(PopupPositionListener listener, ViewParent viewParent, int offset, int leftColor, Rect colorPreviewPopupRect, int flags) {
        // The view parent and the rect pass through unchanged. For example, flags 10 (bits 2 and
        // 8) send offset 0 and use the left color for both sides.
        listener.onPositionChanged(viewParent, (flags & 2) != 0 ? 0 : offset, leftColor, (flags & 8) != 0 ? leftColor : 0, colorPreviewPopupRect);
    }

    // The same checks and lookups under the other names callers use.

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullWithSuffix(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNullWithSuffix(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullWithSuffix(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkParameterNotNull(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return equalsNullSafe(first, second);
    }

    /** prefix followed by value, as prefixWith. */
    public static String concat(Object value, String prefix) {
        return prefixWith(value, prefix);
    }

    public static View findChildView(View view, int id) {
        return findViewByIdDeep(view, id);
    }

    public static View findChildViewById(View view, int id) {
        return findViewByIdDeep(view, id);
    }
}
