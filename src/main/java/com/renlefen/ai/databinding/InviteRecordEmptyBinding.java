/*
 * Inflates or wraps the invite_record_empty layout, keeping typed references to its LinearLayout
 * root and the create_now_card CardView. inflate builds the view and passes it to bind, which can
 * also take an already inflated view and throws if the card is not among its children.
 */
package com.renlefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.invite_record_empty.
 */
public final class InviteRecordEmptyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CardView createNowCard;

    public InviteRecordEmptyBinding(LinearLayout rootView, CardView createNowCard) {
        this.rootView = rootView;
        this.createNowCard = createNowCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InviteRecordEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteRecordEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below by hand, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.invite_record_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteRecordEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.create_now_card;
            CardView createNowCard = ViewBindings.findChildViewById(rootView, id);
            if (createNowCard == null) {
                // Leaving the block skips construction; id still holds the id that was not found,
                // and the message below uses it.
                break missingId;
            }
            return new InviteRecordEmptyBinding((LinearLayout) rootView, createNowCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
