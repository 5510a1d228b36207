package app.colorpicker

/**
 * Axis a SwipeTrackerView's indicator moves along. The stvOrientation attribute is read as the
 * ordinal, and its default 1 is Horizontal.
 */
enum class SwipeOrientation {
    Vertical,
    Horizontal
}
