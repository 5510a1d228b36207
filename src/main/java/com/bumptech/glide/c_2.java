package com.bumptech.glide;

import java.util.List;

import app.editor.AspectRatio;
import kotlin.collections.CollectionsKt;

/**
 * Helpers the minifier filed under this name: two of Kotlin's collection helpers (p, t) and the
 * editor's ratio flip (k).
 */
public final class c_2 {
    private c_2() {
    }

    /** listOf(element): an immutable list of the one element. */
    public static List p(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Thrown by indexed loops whose index ran past Int.MAX_VALUE. */
    public static void t() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * The same ratio in the other orientation: 16:9 and 9:16, 4:3 and 3:4, 5:4 and 4:5 swap; NONE
     * and 1:1 stay.
     */
    public static AspectRatio k(AspectRatio ratio) {
        switch (ratio) {
            case HORIZONTAL_16_9:
                return AspectRatio.VERTICAL_9_16;
            case VERTICAL_9_16:
                return AspectRatio.HORIZONTAL_16_9;
            case HORIZONTAL_4_3:
                return AspectRatio.VERTICAL_3_4;
            case VERTICAL_3_4:
                return AspectRatio.HORIZONTAL_4_3;
            case HORIZONTAL_5_4:
                return AspectRatio.VERTICAL_4_5;
            case VERTICAL_4_5:
                return AspectRatio.HORIZONTAL_5_4;
            default:
                return ratio;
        }
    }
}
