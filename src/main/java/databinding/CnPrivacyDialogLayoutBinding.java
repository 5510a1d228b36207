/*
 * Binds the privacy dialog layout and exposes its content text, two buttons, a divider view and
 * two more text views. The inflate path creates the tree, and bind finds six required children by
 * id before it builds the object. The first missing child ends the lookups with an exception that
 * names it. The root layout is reachable both through getRoot and through the panel field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.cn_privacy_dialog_layout.
 */
public final class CnPrivacyDialogLayoutBinding implements ViewBinding {
    private final ClipRadiusLayout rootView;
    public final TextView content;
    public final TextView leftButton;
    /**
     * Set from the root rather than looked up, so panel and getRoot return the same object.
     */
    public final ClipRadiusLayout panel;
    public final TextView rightButton;
    public final View split1;
    public final TextView t1;
    public final TextView t2;

    /**
     * Expects the six children bind found; panel is not a parameter but is derived from rootView.
     */
    public CnPrivacyDialogLayoutBinding(ClipRadiusLayout rootView, TextView content, TextView leftButton, TextView rightButton, View split1, TextView t1, TextView t2) {
        this.rootView = rootView;
        this.content = content;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.split1 = split1;
        this.t1 = t1;
        this.t2 = t2;
        // Other names the callers use for the same views.
        this.panel = rootView;
    }

    @Override
    public ClipRadiusLayout getRoot() {
        return rootView;
    }

    public static CnPrivacyDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CnPrivacyDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets a non-null parent supply layout params; the root is attached by
        // hand only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.cn_privacy_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CnPrivacyDialogLayoutBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out to the throw after this block, and id keeps the value of the
        // failed lookup.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.left_button;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.right_button;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            id = R.id.split_1;
            View split1 = ViewBindings.findChildViewById(rootView, id);
            if (split1 == null) {
                break missingId;
            }
            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }
            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }
            // The cast assumes a ClipRadiusLayout root; any other root type throws
            // ClassCastException here.
            return new CnPrivacyDialogLayoutBinding((ClipRadiusLayout) rootView, content, leftButton, rightButton, split1, t1, t2);
        }
        // Resolves the failed id to its resource name. For example, a missing split_1 means
        // content and both buttons were found, and t1 and t2 were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
