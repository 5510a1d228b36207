/*
 * Binds the register screen layout to typed fields. inflate builds the tree and passes its root to
 * bind, which looks up eleven required children in a fixed order. A missing child stops the chain
 * and raises a NullPointerException with that child's resource name. On success, the constructor
 * stores the eleven views and then sets eight alias fields. As a result, the account input is
 * reachable under three names and the error message under four. Because aliases share one object,
 * a change made through any name, such as setting text on d, shows under errorMessage, errorText
 * and message too.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.register_screen_layout.
 */
public final class RegisterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * accountInput, input and b are one EditText, so listeners or text set through any of them
     * apply to the same field.
     */
    public final EditText accountInput;
    public final EditText b;
    public final TextView cnCountryCode;
    public final TextView d;
    /**
     * Reachable as errorMessage, errorText, message and d, all of them one TextView.
     */
    public final TextView errorMessage;
    public final TextView errorText;
    public final TextView followApp;
    public final TextView followPofi;
    public final EditText input;
    /**
     * l1 and l2 are bound as plain View, so the layout may give them any view class.
     */
    public final View l1;
    public final View l2;
    public final TextView message;
    public final TextView nextStep;
    public final TextView noHaveInviteCode;
    /**
     * Typed as View though it holds the noHaveInviteCode TextView, so only View methods are
     * visible through this name.
     */
    public final View skip;
    public final LinearLayout socialContainer;
    public final LinearLayout socialMediaLayout;
    public final TextView subtitle;
    public final TextView title;

    public RegisterBinding(ConstraintLayout rootView, EditText accountInput, TextView cnCountryCode, TextView errorMessage, TextView followPofi, View l1, View l2, TextView nextStep, TextView noHaveInviteCode, LinearLayout socialMediaLayout, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.accountInput = accountInput;
        this.cnCountryCode = cnCountryCode;
        this.errorMessage = errorMessage;
        this.followPofi = followPofi;
        this.l1 = l1;
        this.l2 = l2;
        this.nextStep = nextStep;
        this.noHaveInviteCode = noHaveInviteCode;
        this.socialMediaLayout = socialMediaLayout;
        this.subtitle = subtitle;
        this.title = title;
        // Other names the callers use for the same views.
        this.input = this.accountInput;
        this.message = this.errorMessage;
        this.skip = this.noHaveInviteCode;
        this.b = this.accountInput;
        this.d = this.errorMessage;
        this.errorText = this.errorMessage;
        this.followApp = this.followPofi;
        this.socialContainer = this.socialMediaLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only provides layout parameters. The
        // root is added to the parent by addView only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.register_screen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterBinding bind(View rootView) {
        int id;
        // Each step records its ID before the search, so breaking out leaves id on the ID that
        // failed. For example, if follow_pofi is absent, the message names follow_pofi, and l1, l2
        // and the later IDs are never searched.
        missingId: {
            id = R.id.account_input;
            EditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }
            id = R.id.cn_country_code;
            TextView cnCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (cnCountryCode == null) {
                break missingId;
            }
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }
            id = R.id.follow_pofi;
            TextView followPofi = ViewBindings.findChildViewById(rootView, id);
            if (followPofi == null) {
                break missingId;
            }
            id = R.id.l1;
            View l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }
            id = R.id.l2;
            View l2 = ViewBindings.findChildViewById(rootView, id);
            if (l2 == null) {
                break missingId;
            }
            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }
            id = R.id.no_have_invite_code;
            TextView noHaveInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (noHaveInviteCode == null) {
                break missingId;
            }
            id = R.id.social_media_layout;
            LinearLayout socialMediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaLayout == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all eleven lookups return views. The root cast to ConstraintLayout
            // then throws a ClassCastException if the layout's root is of another class.
            return new RegisterBinding((ConstraintLayout) rootView, accountInput, cnCountryCode, errorMessage, followPofi, l1, l2, nextStep, noHaveInviteCode, socialMediaLayout, subtitle, title);
        }
        // getResourceName makes the failing ID readable in the message instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
