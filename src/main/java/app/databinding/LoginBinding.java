/*
 * Wraps the login screen layout so callers reach its child views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree from the layout and hand the root
 * to bind. bind finds six required children by ID, throws a NullPointerException naming the first
 * one it cannot find, and otherwise passes them to the constructor. The constructor also points
 * three extra fields at views it has already stored, so those views can be reached under two
 * names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.login_screen_layout.
 */
public final class LoginBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the inflated root to
     * ConstraintLayout, so a layout with any other root class fails there with a
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final EditText accountInput;
    public final ImageView agreementCheck;
    public final LinearLayout agreementLayout;
    public final TextView agreementText;
    public final ImageView checkAgreement;
    public final TextView errorMessage;
    public final TextView errorTip;
    /**
     * Declared as a plain View although the constructor sets it to the nextStep TextView, so code
     * using this name sees only View methods.
     */
    public final View loginButton;
    public final TextView nextStep;

    public LoginBinding(ConstraintLayout rootView, EditText accountInput, LinearLayout agreementLayout, TextView agreementText, ImageView checkAgreement, TextView errorMessage, TextView nextStep) {
        this.rootView = rootView;
        this.accountInput = accountInput;
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.checkAgreement = checkAgreement;
        this.errorMessage = errorMessage;
        this.nextStep = nextStep;
        // Other names the callers use for the same views: the tip's "agree and continue" clicks
        // loginButton to go on with the login, which is next step.
        this.loginButton = this.nextStep;
        this.agreementCheck = this.checkAgreement;
        this.errorTip = this.errorMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so it only supplies layout parameters,
        // and attaching is left to addView below. When attachToParent is true the parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.login_screen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before searching, so when a break leaves the block, id
        // still holds the ID that failed. For example, if account_input is found but
        // agreement_layout is not, the message names agreement_layout and the later IDs are never
        // searched.
        missingId: {
            id = R.id.account_input;
            EditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }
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
            id = R.id.check_agreement;
            ImageView checkAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkAgreement == null) {
                break missingId;
            }
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }
            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }
            return new LoginBinding((ConstraintLayout) rootView, accountInput, agreementLayout, agreementText, checkAgreement, errorMessage, nextStep);
        }
        // getResourceName turns the numeric ID into its resource name, so the exception reads as
        // the layout ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
