/*
 * Binds the rate-us slide layout, whose root is a ConstraintLayout, to typed fields. bind finds
 * five required children in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. The constructor stores them and then sets seven alias fields, one of them the
 * root itself, so each bound view can be reached under two or three names. The inflate overloads
 * always hand the new root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.rate_us_slide_view.
 */
public final class RateUsSlideBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * a holds the root, so a, getRoot() and the inflated view are the same object.
     */
    public final ConstraintLayout a;
    public final CardView b;
    public final CardView back;
    public final TextView c;
    public final TextView centerSubtitle;
    /**
     * Bound as a plain View, so any view class with the close ID passes bind.
     */
    public final View close;
    public final View d;
    public final CardView e;
    public final RelativeLayout f;
    public final CardView rateCard;
    public final RelativeLayout rateLayout;
    /**
     * subtitle and c both point at centerSubtitle, so text set through one name shows through the
     * others.
     */
    public final TextView subtitle;

    public RateUsSlideBinding(ConstraintLayout rootView, CardView back, TextView centerSubtitle, View close, CardView rateCard, RelativeLayout rateLayout) {
        this.rootView = rootView;
        this.back = back;
        this.centerSubtitle = centerSubtitle;
        this.close = close;
        this.rateCard = rateCard;
        this.rateLayout = rateLayout;
        // Other names the callers use for the same views.
        this.a = rootView;
        this.b = this.back;
        this.c = this.centerSubtitle;
        this.d = this.close;
        this.e = this.rateCard;
        this.f = this.rateLayout;
        this.subtitle = this.centerSubtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RateUsSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RateUsSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rate_us_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RateUsSlideBinding bind(View rootView) {
        int id;
        // id is set before each search, so the exception names the view that stopped the chain.
        // For example, a layout missing only rate_card reports rate_card after back,
        // center_subtitle and close have been found.
        missingId: {
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.center_subtitle;
            TextView centerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (centerSubtitle == null) {
                break missingId;
            }
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.rate_card;
            CardView rateCard = ViewBindings.findChildViewById(rootView, id);
            if (rateCard == null) {
                break missingId;
            }
            id = R.id.rate_layout;
            RelativeLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateLayout == null) {
                break missingId;
            }
            // The cast runs only once every lookup has succeeded, so a non-ConstraintLayout root
            // surfaces as a ClassCastException rather than a missing-view error.
            return new RateUsSlideBinding((ConstraintLayout) rootView, back, centerSubtitle, close, rateCard, rateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
