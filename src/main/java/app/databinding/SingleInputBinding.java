/*
 * Binds the verify-code layout. inflate builds the view tree, bind requires seven children by id,
 * and the constructor stores them and derives the rest. The constructor looks up one more view,
 * the title, itself and skips the missing-view check for it. Six public fields are only second
 * names for views that are already stored. Callers read the views through these fields, and the
 * binding keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.verify_code_layout.
 */
public final class SingleInputBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The same object as the private rootView behind getRoot, exposed for callers that read the
     * root as a field.
     */
    public final ConstraintLayout root;
    public final EditText accountInput;
    public final TextView actionButton;
    public final CardView back;
    public final LinearLayout bottomLayout;
    public final View close;
    public final EditText codeInput;
    public final TextView confirmButton;
    public final TextView errorMessage;
    public final TextView errorText;
    public final TextView f;
    public final LinearLayout messageLayout;
    public final TextView nextStep;
    public final TextView resendVerify;
    public final TextView titleText;

    /**
     * Unlike every other field, titleText comes from findViewById on the root, which searches the
     * whole tree and gives null when no view has R.id.title, so it may be null even when bind
     * succeeds.
     */
    public SingleInputBinding(ConstraintLayout rootView, EditText accountInput, CardView back, LinearLayout bottomLayout, View close, TextView errorMessage, TextView nextStep, TextView resendVerify) {
        this.rootView = rootView;
        this.root = rootView;
        this.accountInput = accountInput;
        this.back = back;
        this.bottomLayout = bottomLayout;
        this.close = close;
        this.errorMessage = errorMessage;
        this.nextStep = nextStep;
        this.resendVerify = resendVerify;
        // The title, which the inflating code checks for but does not pass in (register sets it).
        this.titleText = rootView.findViewById(R.id.title);
        // Other names the callers use for the same views.
        this.actionButton = this.nextStep;
        this.codeInput = this.accountInput;
        // actionButton and confirmButton are both nextStep, so a click listener set through one
        // replaces a listener set through the other.
        this.confirmButton = this.nextStep;
        this.errorText = this.errorMessage;
        // errorText and f also name errorMessage, giving three handles on one TextView.
        this.f = this.errorMessage;
        this.messageLayout = this.bottomLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SingleInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the inflater apply the root's layout
        // attributes for that parent type; addView attaches only when asked.
        View root = inflater.inflate(R.layout.verify_code_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven ids in the order written. The first absent one ends the block and is the
     * only one named in the exception.
     */
    public static SingleInputBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.account_input;
            EditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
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
            id = R.id.resend_verify;
            TextView resendVerify = ViewBindings.findChildViewById(rootView, id);
            if (resendVerify == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast; the title lookup happens
            // afterwards, in the constructor.
            return new SingleInputBinding((ConstraintLayout) rootView, accountInput, back, bottomLayout, close, errorMessage, nextStep, resendVerify);
        }
        // id still holds the id that failed, since each check assigns it just before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
