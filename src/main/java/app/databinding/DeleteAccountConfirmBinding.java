/*
 * Gives typed access to six required child views of a layout with a ConstraintLayout root. inflate
 * builds the view tree and passes the root to bind, which looks the views up in a fixed order and
 * throws naming the first id it cannot find. Otherwise the constructor stores each view once, with
 * no second names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.delete_account_confirm_slide_view.
 */
public final class DeleteAccountConfirmBinding implements ViewBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final CardView back;
    public final TextView cancel;
    /**
     * Declared as plain View, so bind accepts any view type under the close id and callers get
     * only View methods through it.
     */
    public final View close;
    public final TextView confirmDelete;
    public final LinearLayout deleteAccountTipsLayout;
    public final TextView t1;

    public DeleteAccountConfirmBinding(ConstraintLayout rootView, CardView back, TextView cancel, View close, TextView confirmDelete, LinearLayout deleteAccountTipsLayout, TextView t1) {
        this.rootView = rootView;
        this.back = back;
        this.cancel = cancel;
        this.close = close;
        this.confirmDelete = confirmDelete;
        this.deleteAccountTipsLayout = deleteAccountTipsLayout;
        this.t1 = t1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DeleteAccountConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; the root
     * is inflated detached either way.
     */
    public static DeleteAccountConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delete_account_confirm_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run back, cancel, close, confirm_delete, delete_account_tips_layout, then t1; e.g.
     * with back and cancel present but close absent, the break leaves id at the close id and that
     * name is reported.
     */
    public static DeleteAccountConfirmBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.confirm_delete;
            TextView confirmDelete = ViewBindings.findChildViewById(rootView, id);
            if (confirmDelete == null) {
                break missingId;
            }
            id = R.id.delete_account_tips_layout;
            LinearLayout deleteAccountTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTipsLayout == null) {
                break missingId;
            }
            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new DeleteAccountConfirmBinding((ConstraintLayout) rootView, back, cancel, close, confirmDelete, deleteAccountTipsLayout, t1);
        }
        // getResourceName turns the last id tried into a full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
