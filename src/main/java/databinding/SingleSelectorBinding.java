/*
 * Binds the unity_single_selector layout, whose root is a ClipRadiusLayout holding a TabLayout
 * with ID category_tab_layout. bind finds that one child or throws, and inflate reaches bind after
 * inflating the layout. The constructor adds two second names, one for the root and one for the
 * TabLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.unity_single_selector.
 */
public final class SingleSelectorBinding implements ViewBinding {
    private final ClipRadiusLayout rootView;
    public final TabLayout categoryTabLayout;
    /**
     * Set to the root itself, so clipLayout and getRoot return the same ClipRadiusLayout.
     */
    public final ClipRadiusLayout clipLayout;
    public final TabLayout tabLayout;

    public SingleSelectorBinding(ClipRadiusLayout rootView, TabLayout categoryTabLayout) {
        this.rootView = rootView;
        this.categoryTabLayout = categoryTabLayout;
        // Other names the callers use for the same views.
        this.clipLayout = rootView;
        // tabLayout and categoryTabLayout name one TabLayout, so tabs added through either appear
        // in the same strip.
        this.tabLayout = this.categoryTabLayout;
    }

    @Override
    public ClipRadiusLayout getRoot() {
        return rootView;
    }

    public static SingleSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.unity_single_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleSelectorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.category_tab_layout;
            TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabLayout == null) {
                break missingId;
            }
            // The cast needs rootView to be a ClipRadiusLayout. Any other root makes bind throw
            // ClassCastException instead of the missing-view NullPointerException.
            return new SingleSelectorBinding((ClipRadiusLayout) rootView, categoryTabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
