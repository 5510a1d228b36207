/*
 * Handles the Done and Next keyboard actions for a SwipeControlEditText: it drops focus, hides the
 * soft keyboard and commits the typed number to the control, using the hint's number when the text
 * does not parse.
 */
package app.colorpicker

import android.content.Context
import android.os.IBinder
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.renlefen.ui.widget.SwipeControlEditText

class SwipeEditorActionListener(
    val editText: SwipeControlEditText
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            // touchActive is true only while the value is committed, and is reset to false right
            // after setValue.
            this.editText.touchActive = true
            this.editText.clearFocus()
            val windowToken: IBinder? = this.editText.windowToken
            windowToken?.let {
                val inputMethodManager: InputMethodManager =
                    this.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            val text: String = this.editText.text.toString()
            // For example, "12.5" commits 12.5, while "abc" yields null, so the number in the hint
            // is committed instead.
            val validatedFloatValue: Float? = text.toFloatOrNull()
            this.editText.setValue(
                true, validatedFloatValue ?: this.editText.hint.toString().toFloat()
            )
            this.editText.touchActive = false
            handled = true
        }
        return handled
    }
}
