/*
 * Gives typed access to eight required child views of a layout rooted in a ConstraintLayout.
 * inflate creates the view tree and calls bind, which finds the views in a fixed order and throws
 * naming the first id absent. The constructor stores them and then copies them into further
 * fields. For instance, the next_step view is reachable as nextStep, confirmButton, h and
 * nextButton, all one TextView.
 */
package app.databinding;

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
 * View binding for R.layout.common_input_slide_view.
 */
public final class EditInputBinding implements ViewBinding {
    /**
     * Private; the constructor also stores it in a, which callers can read directly.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout a;
    public final EditText accountInput;
    public final EditText b;
    public final CardView back;
    public final CardView c;
    public final View close;
    /**
     * Same TextView as nextStep and nextButton, so a click listener set through any of these names
     * replaces one set through another.
     */
    public final TextView confirmButton;
    public final View d;
    public final TextView e;
    public final TextView errorMessage;
    /**
     * Shares the errorMessage TextView with e, so text set through errorText is what errorMessage
     * shows.
     */
    public final TextView errorText;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    /**
     * Holds the same EditText as accountInput and b, so text read through any of them is
     * identical.
     */
    public final EditText input;
    public final TextView inputSubtitle;
    public final TextView inputTitle;
    public final TextView nextButton;
    public final TextView nextStep;
    public final TextView topTitle;

    /**
     * Takes the root and the eight views in bind's lookup order; the other names are derived from
     * them afterwards, not passed in.
     */
    public EditInputBinding(ConstraintLayout rootView, EditText accountInput, CardView back, View close, TextView errorMessage, TextView inputSubtitle, TextView inputTitle, TextView nextStep, TextView topTitle) {
        this.rootView = rootView;
        this.accountInput = accountInput;
        this.back = back;
        this.close = close;
        this.errorMessage = errorMessage;
        this.inputSubtitle = inputSubtitle;
        this.inputTitle = inputTitle;
        this.nextStep = nextStep;
        this.topTitle = topTitle;
        // Other names the callers use for the same views.
        this.a = rootView;
        this.b = this.accountInput;
        this.c = this.back;
        this.confirmButton = this.nextStep;
        this.d = this.close;
        this.e = this.errorMessage;
        this.errorText = this.errorMessage;
        this.f = this.inputSubtitle;
        this.g = this.inputTitle;
        this.h = this.nextStep;
        this.i = this.topTitle;
        this.input = this.accountInput;
        this.nextButton = this.nextStep;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EditInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the detached root is added to it
     * by hand.
     */
    public static EditInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_input_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ViewGroup finds nothing, so that case reports account_input, the first
     * id tried.
     */
    public static EditInputBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order sets the reported id: if account_input and back exist but close does
            // not, the break leaves id at the close id and the message names close.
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
            id = R.id.input_subtitle;
            TextView inputSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (inputSubtitle == null) {
                break missingId;
            }
            id = R.id.input_title;
            TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
            if (inputTitle == null) {
                break missingId;
            }
            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }
            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }
            // Runs only once all eight views are found; a root of another type then throws
            // ClassCastException instead of the missing-view message.
            return new EditInputBinding((ConstraintLayout) rootView, accountInput, back, close, errorMessage, inputSubtitle, inputTitle, nextStep, topTitle);
        }
        // getResourceName expands the last id tried into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
