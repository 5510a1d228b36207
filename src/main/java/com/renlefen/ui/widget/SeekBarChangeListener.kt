package com.renlefen.ui.widget

/**
 * Listener of a HorizontalSeekBar: told each progress change and the start and end of each drag.
 */
interface SeekBarChangeListener {
    fun onProgressChanged(seekBar: HorizontalSeekBar, progress: Float)

    fun onStartTrackingTouch()

    fun onStopTrackingTouch()
}
