/*
 * Binds the tips_dialog_view layout: a ConstraintLayout root with a title, a content text, an
 * EditText input, and cancel and submit TextViews. inflate and bind end in the same lookup
 * sequence, which requires all five children and builds the binding only when every one is
 * present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.tips_dialog_view.
 */
public final class TipsDialogViewBinding implements ViewBinding {
    /**
     * Private, unlike the view fields; callers reach the root through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView cancel;
    public final TextView content;
    public final EditText input;
    public final TextView submit;
    public final TextView title;

    public TipsDialogViewBinding(ConstraintLayout rootView, TextView cancel, TextView content, EditText input, TextView submit, TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.input = input;
        this.submit = submit;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TipsDialogViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent may be null, as in the one-argument inflate. With true it
     * must not be, since addView is called on it.
     */
    public static TipsDialogViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tips_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TipsDialogViewBinding bind(View rootView) {
        int id;
        missingId: {
            // IDs are checked in the order cancel, content, input, submit, title. id keeps the
            // current one, so if only submit is missing, the exception reports the resource name
            // of R.id.submit.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when none of the five lookups returned null, so every public field of
            // the binding is non-null.
            return new TipsDialogViewBinding((ConstraintLayout) rootView, cancel, content, input, submit, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
