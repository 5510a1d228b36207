/*
 * Binds the popup layout, a FrameLayout root holding one TextView with ID value_view, exposed as
 * valueView. Callers use inflate, or bind on a root they already have; both end in the same single
 * lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.popup.
 */
public final class PopupBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView valueView;

    public PopupBinding(FrameLayout rootView, TextView valueView) {
        this.rootView = rootView;
        this.valueView = valueView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root without value_view makes this throw NullPointerException carrying the ID's resource
     * name. A root that is not a FrameLayout fails at the cast. Either way, no binding with a null
     * field is returned.
     */
    public static PopupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.value_view;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }
            return new PopupBinding((FrameLayout) rootView, valueView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
