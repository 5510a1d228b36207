/*
 * Static helpers for views, strings, protobuf messages and small integer codes. They cover
 * dp-to-pixel conversion, string joining, descriptor lookups and partial merges of protobuf
 * messages, and a null-parameter check that builds an NPE naming its caller. The rest are switch
 * tables that turn 1-based ordinals into names or other codes. Some tables return the string
 * "null" for unknown input, while others execute throw null, which raises a NullPointerException.
 * Two loaders return one-element iterators over Android coroutine implementations and rewrap any
 * construction failure as ServiceConfigurationError.
 */
package app.event;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tencent.mm.opensdk.utils.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ServiceConfigurationError;

import kotlin.coroutines.CoroutineContext;
import app.util.anim.AnimUtils;
import app.util.view.ViewUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import dalledor.Common;
import dalledor.OperationOuterClass;
import dalledor.Resources;

import app.io.FileUtils;

public abstract class EventUtils {

    /**
     * Passes the view's context and the given message to ViewUtils.checkNotNullWithSuffix, then
     * converts dp to a rounded pixel count with AnimUtils.
     */
    public static int dpToPx(ImageView view, String message, float dp) {
        Context ctx = view.getContext();
        ViewUtils.checkNotNullWithSuffix(ctx, message);
        int px = AnimUtils.dpToPxRounded(ctx, dp);
        return px;
    }

    /**
     * Picks the message descriptor at that position in Common's file descriptor; an index outside
     * the list makes List.get throw IndexOutOfBoundsException.
     */
    public static Object getCommonMessageType(int index) {
        return Common.getDescriptor().getMessageTypes().get(index);
    }

    /**
     * For example, concatLong("id=", 42) returns "id=42".
     */
    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static StringBuilder joinToBuilder(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    public static void appendStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /**
     * With protobuf mergeFrom, fields set in incoming overwrite those in base and repeated fields
     * are appended; buildPartial skips the required-field check that build() would run.
     */
    public static Common.CameraVolumeColor mergeVolumeColor(Common.CameraVolumeColor base, Common.CameraVolumeColor incoming) {
        return Common.CameraVolumeColor.newBuilder(base).mergeFrom(incoming).buildPartial();
    }

    public static Common.CameraVolumeSlider mergeVolumeSlider(Common.CameraVolumeSlider base, Common.CameraVolumeSlider incoming) {
        return Common.CameraVolumeSlider.newBuilder(base).mergeFrom(incoming).buildPartial();
    }

    public static Common.Position mergePosition(Common.Position base, Common.Position incoming) {
        return Common.Position.newBuilder(base).mergeFrom(incoming).buildPartial();
    }

    // An int-enum value of 0 means the parameter was null; throws an NPE naming the calling method.
    public static void checkParamNotNull(int param, String name) {
        if (param == 0) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            String reflectionMethod = ViewUtils.class.getName();
            int i;
            for (i = 0; !stack[i].getClassName().equals(reflectionMethod); i++) {
            }
            while (stack[i].getClassName().equals(reflectionMethod)) {
                i++;
            }
            StackTraceElement caller = stack[i];
            StringBuilder msg = new StringBuilder();
            String callerClassName = caller.getClassName();
            msg.append("Parameter specified as non-null is null: method ");
            msg.append(callerClassName);
            msg.append(".");
            String callerMethodName = caller.getMethodName();
            msg.append(callerMethodName);
            msg.append(", parameter ");
            msg.append(name);
            NullPointerException npe = new NullPointerException(msg.toString());
            String trimClassName = ViewUtils.class.getName();
            ViewUtils.trimStackTrace(trimClassName, npe);
            throw npe;
        }
    }

    /**
     * Mutates the caller's builder: the exception message is appended (a null message appears as
     * "null"), and the result is logged at error level with divider as the tag.
     */
    public static void logError(Exception exception, StringBuilder headerBuilder, String divider) {
        String message = exception.getMessage();
        headerBuilder.append(message);
        String fullMsg = headerBuilder.toString();
        Log.e(divider, fullMsg);
    }

    public static void appendAll(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
    }

    /**
     * Only target is lowercased, while path is compared as given, so a match needs path already
     * lowercase. For example, target "Photo" with Locale.ROOT matches path "photo" but not
     * "Photo". The original value is only null-checked.
     */
    public static boolean equalsIgnoreCaseLocale(
        String original, String caseHandling, String target, Locale locale, String fullTitle, String path
    ) {
        ViewUtils.checkNotNullWithSuffix(original, caseHandling);
        String converted = target.toLowerCase(locale);
        ViewUtils.checkNotNullWithSuffix(converted, fullTitle);
        boolean match = ViewUtils.equalsNullSafe(path, converted);
        return match;
    }

    public static Object getOperationMessageType(int index) {
        return OperationOuterClass.getDescriptor().getMessageTypes().get(index);
    }

    public static Object getResourcesMessageType(int index) {
        return Resources.getDescriptor().getMessageTypes().get(index);
    }

    /**
     * Maps ordinals 1 to 15 to position names; 0 and any other value return the literal string
     * "null" rather than throwing.
     */
    public static String getPositionName(int value) {
        switch (value) {
            case 1:
                return "ALL";
            case 2:
                return "TOP_LEFT";
            case 3:
                return "TOP_RIGHT";
            case 4:
                return "BOTTOM_LEFT";
            case 5:
                return "BOTTOM_RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "LEFT";
            case 9:
                return "RIGHT";
            case 10:
                return "OTHER_TOP_LEFT";
            case 11:
                return "OTHER_TOP_RIGHT";
            case 12:
                return "OTHER_BOTTOM_LEFT";
            case 13:
                return "OTHER_BOTTOM_RIGHT";
            case 14:
                return "DIAGONAL_FROM_TOP_LEFT";
            case 15:
                return "DIAGONAL_FROM_TOP_RIGHT";
            default:
                return "null";
        }
    }

    /**
     * Both delegate to FileUtils.createIntArray, with a size of 8 here and 16 below.
     */
    public static int[] _values() {
        return FileUtils.createIntArray(8);
    }

    public static int[] getIntArray16() {
        return FileUtils.createIntArray(16);
    }

    /**
     * The mapping is not in order: 7 gives 12, 9 gives 3 and 15 gives 20. Input 16 gives -1, and
     * anything outside 1 to 16 throws NullPointerException.
     */
    public static int mapCode(int code) {
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 12;
            case 8:
                return 8;
            case 9:
                return 3;
            case 10:
                return 13;
            case 11:
                return 11;
            case 12:
                return 9;
            case 13:
                return 10;
            case 14:
                return 15;
            case 15:
                return 20;
            case 16:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Inputs 1 to 6 map to action strings, and any other value throws NullPointerException.
     */
    public static String getActionUrl(int type) {
        switch (type) {
            case 1:
                return "none";
            case 2:
                return "js://wappay";
            case 3:
                return "js://update";
            case 4:
                return "loc:openweb";
            case 5:
                return "loc:setResult";
            case 6:
                return "loc:exit";
            default:
                throw null;
        }
    }

    /**
     * Several inputs share a label: 5 to 7 all give "telecom3G" and 8 to 9 give "unicom3G". Values
     * outside 1 to 16 throw NullPointerException.
     */
    public static String getNetworkType(int type) {
        switch (type) {
            case 1:
                return "WIFI";
            case 2:
                return "unicom2G";
            case 3:
                return "mobile2G";
            case 4:
                return "telecom2G";
            case 5:
            case 6:
            case 7:
                return "telecom3G";
            case 8:
            case 9:
                return "unicom3G";
            case 10:
                return "LTE";
            case 11:
                return "IDEN";
            case 12:
                return "HSUPA";
            case 13:
                return "HSPA";
            case 14:
                return "HSPAP";
            case 15:
                return "5G";
            case 16:
                return "none";
            default:
                throw null;
        }
    }

    /**
     * 1 to 3 return false and 4 to 5 return true; every other value throws NullPointerException.
     */
    public static boolean isCellular(int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Builds the single AndroidDispatcherFactory directly and wraps it in a fixed-size list
     * iterator. Any throwable raised while constructing it is rethrown as
     * ServiceConfigurationError with the original cause attached.
     */
    public static Iterator loadDispatcherFactories() {
        try {
            List<MainDispatcherFactory> list = Arrays.asList(new AndroidDispatcherFactory());
            return list.iterator();
        } catch (Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
    }

    /**
     * A null view passes; any non-null view throws ClassCastException.
     */
    public static void assertViewNull(View view) {
        if (view != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same rule as assertViewNull, applied to a coroutine context element.
     */
    public static void assertNullArg(CoroutineContext.Element arg) {
        if (arg != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Throws ClassCastException whatever the argument is, including null.
     */
    public static void throwClassCast(Object ignored) {
        throw new ClassCastException();
    }

    /**
     * Same pattern as loadDispatcherFactories, yielding one AndroidExceptionPreHandler.
     */
    public static Iterator loadExceptionHandlers() {
        try {
            List<CoroutineExceptionHandler> list = Arrays.asList(new AndroidExceptionPreHandler());
            return list.iterator();
        } catch (Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
    }

    /**
     * Same table as getPositionName, except that values outside 1 to 15 throw NullPointerException
     * instead of returning "null".
     */
    public static String getPositionNameChecked(int value) {
        switch (value) {
            case 1:
                return "ALL";
            case 2:
                return "TOP_LEFT";
            case 3:
                return "TOP_RIGHT";
            case 4:
                return "BOTTOM_LEFT";
            case 5:
                return "BOTTOM_RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "LEFT";
            case 9:
                return "RIGHT";
            case 10:
                return "OTHER_TOP_LEFT";
            case 11:
                return "OTHER_TOP_RIGHT";
            case 12:
                return "OTHER_BOTTOM_LEFT";
            case 13:
                return "OTHER_BOTTOM_RIGHT";
            case 14:
                return "DIAGONAL_FROM_TOP_LEFT";
            case 15:
                return "DIAGONAL_FROM_TOP_RIGHT";
            default:
                throw null;
        }
    }

    /**
     * Names the action ordinals used by RefreshGalleryEvent.toString; values outside 1 to 3 return
     * the string "null".
     */
    public static String getActionName(int value) {
        switch (value) {
            case 1:
                return "ADD";
            case 2:
                return "DELETE";
            case 3:
                return "REFRESH_ALL";
            default:
                return "null";
        }
    }

    /**
     * Values 1 to 8 map to dimension or edge names, and anything else returns the string "null".
     */
    public static String getDimensionName(int value) {
        switch (value) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }
}
