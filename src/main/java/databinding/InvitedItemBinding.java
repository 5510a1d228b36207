package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.invited_item.
 */
public final class InvitedItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View deleteButton;

    public InvitedItemBinding(FrameLayout rootView, View deleteButton) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static InvitedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InvitedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invited_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InvitedItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.delete_button;
            View deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            return new InvitedItemBinding((FrameLayout) rootView, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
