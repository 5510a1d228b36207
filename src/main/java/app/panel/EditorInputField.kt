/*
 * An EditText that returns its direct parent when that parent is an EditorTextView, and null for
 * any other parent.
 */
package app.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.fenredex.ui.widget.EditorTextView

class EditorInputField : EditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    fun getParentView(): EditorTextView? = if (getParent() is EditorTextView) getParent() as EditorTextView else null
}
