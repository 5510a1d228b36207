/*
 * Aspect choices: none, square, and landscape/portrait pairs of 16:9, 4:3 and 5:4.
 */
package app.editor;

public enum AspectRatio {
    NONE,
    HORIZONTAL_16_9,
    VERTICAL_9_16,
    HORIZONTAL_4_3,
    VERTICAL_3_4,
    HORIZONTAL_5_4,
    VERTICAL_4_5,
    BOX_1_1
}
