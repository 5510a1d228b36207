/*
 * Wraps the container layout: inflate builds the view tree and bind looks up its required child,
 * throwing when it is absent. bind casts the root to FrameLayout, so the layout's root must be
 * one.
 */
package app.tasks2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.container.
 */
public final class ContainerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View containerView;

    public ContainerBinding(FrameLayout rootView, View containerView) {
        this.rootView = rootView;
        this.containerView = containerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand so that root, not parent, reaches bind; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContainerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container_view;
            View containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }
            return new ContainerBinding((FrameLayout) rootView, containerView);
        }
        // Reached only when the lookup fails; the id's resource name makes the message name the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
