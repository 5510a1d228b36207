/*
 * Four preview directions; SeekbarValueCallback uses toBottom when it first sizes a preview.
 */
package app.colorpicker;

public enum PreviewDirection {
    toBottom,
    toLeft,
    toRight,
    toTop
}
