// Stands in for material's SideSheetBehavior.StateSettlingTracker (private in the library): keeps a
// side sheet settling towards targetState, one posted step (androidx.activity.PostedActionRunnable action 5) per
// animation frame while the drag helper still moves the view.
package sheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettlingTracker {
    public final SideSheetBehavior<?> behavior;
    public final ViewDragHelper dragHelper;
    public final View view;
    public int targetState;
    /** True while a step is posted. */
    public boolean btn;

    public SettlingTracker(SideSheetBehavior<?> behavior, ViewDragHelper dragHelper, View view) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
        this.view = view;
    }

    /** Posts the next settling step towards state, unless one is already posted. */
    public void settleToState(int state) {
        this.targetState = state;
        if (!btn) {
            view.postOnAnimation(new androidx.activity.PostedActionRunnable(this, 5));
            btn = true;
        }
    }
}
