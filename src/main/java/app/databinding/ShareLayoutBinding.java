/*
 * Binds the delete-account slide layout to typed fields. inflate builds the view tree, and bind
 * looks up nine required children by id under the root and hands them to the constructor. The
 * constructor stores them and points three alias fields at the same views. The binding holds only
 * these references, so an alias and its source field are one object, and a change made through
 * either shows once on screen. If the layout lacks any required id, bind throws before a binding
 * exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.delete_account_slide_view.
 */
public final class ShareLayoutBinding implements ViewBinding {
    /**
     * Public here and also returned by getRoot; it is the root that bind cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ImageView agreementCheck;
    public final LinearLayout agreementLayout;
    public final TextView agreementText;
    public final CardView back;
    public final ImageView checkAgreement;
    public final View close;
    public final TextView confirmDelete;
    public final TextView contentText;
    public final TextView deleteAccountTipsContent;
    public final LinearLayout deleteAccountTipsLayout;
    public final TextView importantTips;
    public final View leadingView;

    /**
     * Receives the views bind found and does no lookups or null checks itself, so a null argument
     * leaves both the field and any alias of it null.
     */
    public ShareLayoutBinding(ConstraintLayout rootView, LinearLayout agreementLayout, TextView agreementText, CardView back, ImageView checkAgreement, View close, TextView confirmDelete, TextView deleteAccountTipsContent, LinearLayout deleteAccountTipsLayout, TextView importantTips) {
        this.rootView = rootView;
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.back = back;
        this.checkAgreement = checkAgreement;
        this.close = close;
        this.confirmDelete = confirmDelete;
        this.deleteAccountTipsContent = deleteAccountTipsContent;
        this.deleteAccountTipsLayout = deleteAccountTipsLayout;
        this.importantTips = importantTips;
        // Other names the callers use for the same views: the content is indented by the width
        // of the badge at the start of its first line.
        this.leadingView = this.importantTips;
        // agreementCheck and checkAgreement are one ImageView, so an image set through either name
        // changes the same view.
        this.agreementCheck = this.checkAgreement;
        this.contentText = this.deleteAccountTipsContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against a
     * container and the returned view is detached.
     */
    public static ShareLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies layout parameters;
        // addView below attaches only when asked, and bind then sees the same root either way.
        View root = inflater.inflate(R.layout.delete_account_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id in the fixed order below. The first one that is missing breaks out
     * with id still holding it, so when several are absent only the earliest in this order is
     * reported.
     */
    public static ShareLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.agreement_layout;
            LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementLayout == null) {
                break missingId;
            }
            id = R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.check_agreement;
            ImageView checkAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkAgreement == null) {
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
            id = R.id.delete_account_tips_content;
            TextView deleteAccountTipsContent = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTipsContent == null) {
                break missingId;
            }
            id = R.id.delete_account_tips_layout;
            LinearLayout deleteAccountTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTipsLayout == null) {
                break missingId;
            }
            id = R.id.important_tips;
            TextView importantTips = ViewBindings.findChildViewById(rootView, id);
            if (importantTips == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; a root of any other type
            // throws ClassCastException here.
            return new ShareLayoutBinding((ConstraintLayout) rootView, agreementLayout, agreementText, back, checkAgreement, close, confirmDelete, deleteAccountTipsContent, deleteAccountTipsLayout, importantTips);
        }
        // Reached only through a break. getResourceName turns the remembered id into its full
        // resource name for the message; for example, a missing close view reports the name of
        // R.id.close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
