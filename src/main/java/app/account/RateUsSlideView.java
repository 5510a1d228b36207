/*
 * A SlideDialog subclass built from the rate_us_slide_view layout. The constructor sizes it from
 * the screen height and keeps the activity. getViewBinding inflates the layout and checks that
 * each required view exists. onStateChanged casts getBinding() to RateUsSlideBinding, the type
 * getViewBinding returns, then styles the views, wires three MarketLinkClick listeners tagged 0, 1
 * and 2 and sends a getGalleryPage request. The three listeners each carry this view, so they can
 * act on the dialog.
 */
package app.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.anim.AnimUtils;
import app.base.BaseActivity;
import app.ui2.AppUtils;
import api.ApiClient;
import app.databinding.RateUsSlideBinding;
import app.gesture.SlideDialog;
import app.util.drawable.DrawableUtils;
import app.util.view.ViewUtils;

import com.renlefen.ai.R;

import java.util.Arrays;

public final class RateUsSlideView
extends SlideDialog {
    /**
     * The activity passed to the constructor. onStateChanged uses it for event reporting and for
     * one dp conversion.
     */
    public final BaseActivity activity;

    /**
     * Nothing here guards against repeats. Each call reports the event again, replaces the click
     * listeners with new objects, rebuilds the backgrounds and sends another gallery request.
     */
    @Override
    public final void onStateChanged() {
        AppUtils.reportEvent(this.activity, "n_myaccount_encouragement", null);
        super.onStateChanged();
        this.setMaskViewColor(ApiClient.withAlpha(-16777216, 0.2f));
        this.setupMask();
        // Round the top corners only.
        ((RateUsSlideBinding)this.getBinding()).a.setBackground(DrawableUtils.cornerRect(new float[]{AnimUtils.dpToPx(this.getContext(), 32.0f), AnimUtils.dpToPx(this.getContext(), 32.0f), AnimUtils.dpToPx(this.getContext(), 32.0f), AnimUtils.dpToPx(this.getContext(), 32.0f), 0.0f, 0.0f, 0.0f, 0.0f}, -1));
        ((RateUsSlideBinding)this.getBinding()).d.setOnClickListener(new MarketLinkClick(this, 0));
        ((RateUsSlideBinding)this.getBinding()).b.setOnClickListener(new MarketLinkClick(this, 1));
        // Card b, which just got listener index 1, is handed to e_2.J. Card e gets the same call
        // here but only receives its listener, index 2, at the end of the method.
        CardView cardView = ((RateUsSlideBinding)this.getBinding()).b;
        com.bumptech.glide.e_2.J(cardView);
        CardView rateCard = ((RateUsSlideBinding)this.getBinding()).e;
        com.bumptech.glide.e_2.J(rateCard);
        TextView textView = ((RateUsSlideBinding)this.getBinding()).c;
        // Arrays.copyOf on a one-element array to length 1 only copies it, so the format gets a
        // single argument, the literal count 0. Nothing in this method substitutes another number.
        String string2 = String.format(AppUtils.getLocalizedString(R.string.rate_us_view_subtitle), Arrays.copyOf(new Object[]{Integer.valueOf(0)}, 1));
        textView.setText(string2);
        ((RateUsSlideBinding)this.getBinding()).f.setBackground(DrawableUtils.roundRect(-657931, AnimUtils.dpToPx(this.activity, 12.0f)));
        // Requests page 1 with 0L as the second argument. AlbumCountCallback is given this view,
        // so its handler can reach the dialog and its binding.
        ApiClient.getApiService().getGalleryPage(1, 0L, new AlbumCountCallback(this));
        ((RateUsSlideBinding)this.getBinding()).e.setOnClickListener(new MarketLinkClick(this, 2));
    }

    /**
     * Inflates with a null root and attachToRoot false, then looks up each required view in a
     * fixed order. n always holds the id being checked, so the first lookup that returns null
     * drops out of the nested ifs with n naming that view. Six ids (center_title, icon, rate_img,
     * rate_us_t1, t1, t2) are only checked for presence and are not passed to the binding. A view
     * of a different type than its cast fails with ClassCastException instead of the missing-view
     * message.
     */
    @Override
    public RateUsSlideBinding getViewBinding() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.rate_us_slide_view, null, false);
        int n = R.id.back;
        CardView cardView = (CardView)ViewUtils.findViewByIdDeep(view, R.id.back);
        if (cardView != null) {
            n = R.id.center_subtitle;
            TextView textView = (TextView)ViewUtils.findViewByIdDeep(view, R.id.center_subtitle);
            if (textView != null) {
                n = R.id.center_title;
                if ((TextView)ViewUtils.findViewByIdDeep(view, R.id.center_title) != null) {
                    n = R.id.close;
                    View view2 = ViewUtils.findViewByIdDeep(view, R.id.close);
                    if (view2 != null) {
                        n = R.id.icon;
                        if ((ImageView)ViewUtils.findViewByIdDeep(view, R.id.icon) != null) {
                            n = R.id.rate_card;
                            CardView cardView2 = (CardView)ViewUtils.findViewByIdDeep(view, R.id.rate_card);
                            if (cardView2 != null) {
                                n = R.id.rate_img;
                                if ((ImageView)ViewUtils.findViewByIdDeep(view, R.id.rate_img) != null) {
                                    n = R.id.rate_layout;
                                    RelativeLayout relativeLayout = (RelativeLayout)ViewUtils.findViewByIdDeep(view, R.id.rate_layout);
                                    if (relativeLayout != null) {
                                        n = R.id.rate_us_t1;
                                        if ((TextView)ViewUtils.findViewByIdDeep(view, R.id.rate_us_t1) != null) {
                                            n = R.id.t1;
                                            if ((TextView)ViewUtils.findViewByIdDeep(view, R.id.t1) != null) {
                                                n = R.id.t2;
                                                if ((TextView)ViewUtils.findViewByIdDeep(view, R.id.t2) != null) {
                                                    // The argument order must match RateUsSlideBinding's
                                                    // constructor. The root is cast to ConstraintLayout,
                                                    // and close is kept as a plain View.
                                                    return new RateUsSlideBinding((ConstraintLayout)view, cardView, textView, view2, cardView2, relativeLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rate_card is absent, n was set to R.id.rate_card just before its lookup.
        // getResourceName then gives that id's full "package:type/entry" name, and the
        // NullPointerException message ends with it.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The int passed to SlideDialog is AnimUtils.getScreenHeight() less 15 dp as converted by
     * dpToPxRounded. The two booleans and 240 are constants, the same ones UserCenterView passes.
     */
    public RateUsSlideView(BaseActivity baseActivity) {
        super(baseActivity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(baseActivity, 15.0f), false, true, 240);
        this.activity = baseActivity;
    }
}
