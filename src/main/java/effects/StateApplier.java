package effects;

import android.view.View;
import android.view.ViewGroup;

/**
 * Applies a fragment view's final state after a transition: REMOVED takes the view out of its
 * parent, VISIBLE, INVISIBLE and GONE set that visibility. The state is an enum constant of those
 * names or a View visibility value.
 */
public final class StateApplier {
    private StateApplier() {
    }

    public static void apply(Object state, View view) {
        if (view == null || state == null) return;
        String name = state instanceof Integer ? visibilityName((Integer) state) : state.toString();
        switch (name) {
            case "REMOVED":
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case "VISIBLE":
                view.setVisibility(View.VISIBLE);
                break;
            case "INVISIBLE":
                view.setVisibility(View.INVISIBLE);
                break;
            case "GONE":
                view.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private static String visibilityName(int visibility) {
        return visibility == View.VISIBLE ? "VISIBLE" : visibility == View.INVISIBLE ? "INVISIBLE" : visibility == View.GONE ? "GONE" : "REMOVED";
    }
}
