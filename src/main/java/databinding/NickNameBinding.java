/*
 * Gives callers typed references to the views of the nickname_slide_view layout. An instance comes
 * from inflate or from bind. inflate inflates the layout and passes its root to bind. bind can
 * also be called on a root inflated elsewhere, and it looks up five required children in a fixed
 * order, throwing on the first one it cannot find. The constructor fills three more fields that
 * refer to the same objects as accountInput and errorMessage, so each extra name reaches one of
 * those views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.nickname_slide_view.
 */
public final class NickNameBinding implements ViewBinding {
    /**
     * Public and final, so callers can read the root directly as well as through getRoot; both
     * give the same ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final EditText accountInput;
    public final EditText b;
    public final CardView back;
    public final View close;
    public final TextView e;
    public final TextView errorMessage;
    public final TextView nextStep;
    public final EditText nickNameInput;

    public NickNameBinding(ConstraintLayout rootView, EditText accountInput, CardView back, View close, TextView errorMessage, TextView nextStep) {
        this.rootView = rootView;
        this.accountInput = accountInput;
        this.back = back;
        this.close = close;
        this.errorMessage = errorMessage;
        this.nextStep = nextStep;
        // Other names the callers use for the same views.
        this.b = this.accountInput;
        this.e = this.errorMessage;
        // nickNameInput, like b, holds the same EditText stored in accountInput, so text set or
        // listeners added through any of the three names act on one field.
        this.nickNameInput = this.accountInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NickNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NickNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params and is told not to attach, so it
        // returns the inflated root itself; addView attaches it afterwards on request, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.nickname_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NickNameBinding bind(View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup, so a break leaves it naming the first absent
            // view. If account_input is found but back is not, id is R.id.back and the thrown
            // message ends with that ID's resource name.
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
            return new NickNameBinding((ConstraintLayout) rootView, accountInput, back, close, errorMessage, nextStep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
