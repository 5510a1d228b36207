/*
 * Binds a layout with two required child views, primary_view and secondary_view, under a
 * ConstraintLayout root. bind looks them up in that order and throws a NullPointerException naming
 * whichever is absent first. The inflate overloads build the tree and return bind's result. Both
 * children are typed as plain View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.repainting; also the shape of an upscale option row (ItemBinding):
 * its info button swaps the primary text for the secondary one.
 */
public class RepaintingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Public alias of rootView. This field and getRoot return the same ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final View primaryView;
    public final View secondaryView;

    public RepaintingBinding(ConstraintLayout rootView, View primaryView, View secondaryView) {
        this.rootView = rootView;
        this.root = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RepaintingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RepaintingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.repainting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RepaintingBinding bind(View rootView) {
        int id;
        // id holds the ID being searched when a break leaves the block. For example, if
        // primary_view exists and secondary_view does not, the message names secondary_view.
        missingId: {
            id = R.id.primary_view;
            View primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }
            id = R.id.secondary_view;
            View secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }
            // The root is cast only after both lookups succeed, so a root of another class fails
            // with a ClassCastException.
            return new RepaintingBinding((ConstraintLayout) rootView, primaryView, secondaryView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
