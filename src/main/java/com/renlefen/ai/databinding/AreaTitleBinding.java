package com.renlefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.renlefen.ai.R;

/**
 * One binding class for the small row layouts that share its shape: the module detail area title
 * (type 0), a settings row bound from an include (type 1), a payment method row (type 2) and the
 * gallery's empty state with its create-now card (type 3). Views a layout lacks stay null.
 */
public final class AreaTitleBinding implements ViewBinding {
    private final View rootView;
    public final TextView availableStyle;
    public final TextView availableStyleDescription;
    public final ImageView check;
    public final CardView createNowCard;
    public final ImageView ic;
    public final TextView title;
    public final int type;
    /** A settings row's value text, shown after its title. */
    public final TextView valueText;

    public AreaTitleBinding(RelativeLayout rootView, TextView availableStyle, TextView availableStyleDescription,
            ImageView ic, int type) {
        this.rootView = rootView;
        this.availableStyle = availableStyle;
        this.availableStyleDescription = availableStyleDescription;
        this.ic = ic;
        this.check = null;
        this.createNowCard = null;
        this.title = null;
        this.valueText = null;
        this.type = type;
    }

    private AreaTitleBinding(View rootView, int type) {
        this.rootView = rootView;
        this.availableStyle = rootView.findViewById(R.id.available_style);
        this.availableStyleDescription = rootView.findViewById(R.id.available_style_description);
        this.ic = rootView.findViewById(R.id.ic);
        this.check = rootView.findViewById(R.id.check);
        this.createNowCard = rootView.findViewById(R.id.create_now_card);
        this.title = rootView.findViewById(R.id.title);
        this.valueText = rootView.findViewById(R.id.value);
        this.type = type;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the gallery's empty state, laid out for parent but not added to it. */
    public static AreaTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.ai_creator_gallery_empty, parent, false);
        return new AreaTitleBinding(root, 3);
    }

    /** Binds an included settings row. */
    public static AreaTitleBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AreaTitleBinding(rootView, 1);
    }
}
