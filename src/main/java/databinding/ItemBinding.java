/*
 * Binds the upscale option row layout and builds on RepaintingBinding, which receives the root,
 * the primary text and the description text. bind finds four required children in order (title,
 * primary view, description and info button), throws on the first one that is missing, and passes
 * them to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.databinding.RepaintingBinding;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.item, an upscale option row: a check, the title with its cost, the
 * description (primaryView) and a second text (descriptionText, the secondaryView) that the info
 * button swaps in.
 */
public final class ItemBinding extends RepaintingBinding {
    public final TextView title;
    public final TextView descriptionText;
    public final View infoButton;

    /**
     * primaryView goes only to the superclass, while descriptionText is both passed up and kept in
     * its own field, so the two references are the same view.
     */
    public ItemBinding(ConstraintLayout rootView, TextView title, TextView primaryView, TextView descriptionText, View infoButton) {
        super(rootView, primaryView, descriptionText);
        this.title = title;
        this.descriptionText = descriptionText;
        this.infoButton = infoButton;
    }

    /**
     * With no parent, the row's layout_ attributes get no params until it is added to a container.
     */
    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets a parent supply layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.primary_view;
            TextView primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.info_button;
            View infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout root, the type the constructor takes, and throws
            // ClassCastException for any other.
            return new ItemBinding((ConstraintLayout) rootView, title, primaryView, descriptionText, infoButton);
        }
        // Names the missing id. For example, if info_button is absent, the other three were found
        // and the message names info_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
