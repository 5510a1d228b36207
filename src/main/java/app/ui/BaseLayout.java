package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.anim.AnimTarget;

/**
 * The subclass's context and attribute set are passed up to ConstraintLayout.
 */
public abstract class BaseLayout extends ConstraintLayout implements AnimTarget {
    public static final int defaultFlag = 0;
    protected BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
