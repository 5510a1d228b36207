package com.bumptech.glide;

import app.editor.AspectRatio;

/**
 * A helper the minifier filed under this name: the editor's ratio flip (k).
 */
public final class c_2 {
    private c_2() {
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
