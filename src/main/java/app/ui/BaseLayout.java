package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.anim.AnimTarget;

/**
 * Both the context and the attribute set passed up to ConstraintLayout are null.
 */
public abstract class BaseLayout extends ConstraintLayout implements AnimTarget {
    public static final int defaultFlag = 0;
    protected BaseLayout() {
        super(null, null);
    }
}
