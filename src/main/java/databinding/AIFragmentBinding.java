/*
 * Wraps the activity_ai_fragment layout, whose FrameLayout root is also exposed as container; bind
 * looks up no children, so binding only needs a non-null root of that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.activity_ai_fragment.
 */
public final class AIFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Typed as View, so callers needing FrameLayout methods use getRoot() instead.
     */
    public final View container;

    public AIFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // The root itself is the fragment container (its id is container).
        this.container = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AIFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AIFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ai_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AIFragmentBinding bind(View rootView) {
        // A null root is reported here rather than passing through the cast; a root that is not a
        // FrameLayout fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AIFragmentBinding((FrameLayout) rootView);
    }
}
