package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.rounded_item.
 */
public final class RoundedItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final View backgroundView;

    public RoundedItemBinding(ConstraintLayout rootView, View backgroundView) {
        this.rootView = rootView;
        this.root = rootView;
        this.backgroundView = backgroundView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RoundedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoundedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rounded_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoundedItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            return new RoundedItemBinding((ConstraintLayout) rootView, backgroundView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
