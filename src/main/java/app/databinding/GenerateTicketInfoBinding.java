/*
 * Wraps the ticket info slide view, a FrameLayout root with five required children found by ID.
 * inflate builds the tree and passes the root to bind, which checks each child in turn and throws
 * naming the first one missing; the constructor just stores what bind found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.generate_ticket_info_slide_view.
 */
public final class GenerateTicketInfoBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final FrameLayout rootView;
    public final TextView leftButton;
    public final View rodImg;
    public final FrameLayout rodLayout;
    public final ConstraintLayout rootContent;
    public final LinearLayout ticketLayout;

    /**
     * rodImg comes first in the parameter list and rootView second, unlike the field order; the
     * call in bind follows this order, so the two must change together.
     */
    public GenerateTicketInfoBinding(View rodImg, FrameLayout rootView, FrameLayout rodLayout, LinearLayout ticketLayout, TextView leftButton, ConstraintLayout rootContent) {
        this.rootView = rootView;
        this.rodImg = rodImg;
        this.rodLayout = rodLayout;
        this.ticketLayout = ticketLayout;
        this.leftButton = leftButton;
        this.rootContent = rootContent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GenerateTicketInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind gets the layout root; attachToParent true needs a
     * non-null parent or addView throws NullPointerException.
     */
    public static GenerateTicketInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.generate_ticket_info_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run rod_img, rod_layout, ticket_layout, left_button, root_content, and the first
     * null one ends the search and is named in the exception. The root must be a FrameLayout for
     * the cast at construction.
     */
    public static GenerateTicketInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rod_img;
            View rodImg = ViewBindings.findChildViewById(rootView, id);
            if (rodImg == null) {
                break missingId;
            }
            id = R.id.rod_layout;
            FrameLayout rodLayout = ViewBindings.findChildViewById(rootView, id);
            if (rodLayout == null) {
                break missingId;
            }
            id = R.id.ticket_layout;
            LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
            if (ticketLayout == null) {
                break missingId;
            }
            id = R.id.left_button;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.root_content;
            ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
            if (rootContent == null) {
                break missingId;
            }
            return new GenerateTicketInfoBinding(rodImg, (FrameLayout) rootView, rodLayout, ticketLayout, leftButton, rootContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
