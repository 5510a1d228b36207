package app.picker

/**
 * Size of the source image a MATRIX-scaled view is fitted to: AnimationDispatcher kind 2 scales
 * it to the view's width and aligns it to the bottom edge.
 */
class PickerStateHolder(val sourceWidth: Int, val sourceHeight: Int)
