/*
 * Binds a layout whose root is a ConstraintLayout, giving callers typed fields for its 25 required
 * child views. inflate creates the view tree and hands the root to bind, which looks the views up
 * one by one and throws naming the first id it cannot find. The constructor stores the found views
 * and the root, then copies them into further fields. As a result many views are reachable under
 * more than one name, up to four, and every name refers to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding for R.layout.user_center_layout.
 */
public final class BlurRootBinding implements ViewBinding {
    /**
     * Private; the same object is also published as root and a, so callers can reach it without
     * getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final ConstraintLayout a;
    /**
     * Looked up first in bind, so a root that is not a ViewGroup, where every lookup returns null,
     * fails with blur's name.
     */
    public final BlurView blur;
    public final ImageView c;
    /**
     * The view with the most names: c, memberButton and ticketButton all hold this same ImageView.
     */
    public final ImageView card1Arrow;
    public final TextView card1Title;
    public final ImageView card1TitleArrow;
    public final CardView card2;
    public final CardView close;
    public final TextView d;
    public final ImageView e;
    public final CardView f;
    public final TextView functionCount;
    public final ImageView functionIcon;
    public final ImageView functionInfo;
    /**
     * Declared as View but set to the card2 CardView, which f also holds.
     */
    public final View functionLayout;
    public final TextView functionText;
    public final TextView functionTitle;
    public final CardView g;
    public final TextView h;
    public final ConstraintLayout headerView;
    public final ImageView i;
    public final CardView invite;
    public final ImageView j;
    public final TextView k;
    public final CardView l;
    public final ImageView loginArrow;
    public final ConstraintLayout loginHeader;
    public final TextView loginSubtitle;
    public final TextView loginTitle;
    public final ImageView m;
    /**
     * Same ImageView as ticketButton, so a click listener set through one replaces the listener
     * set through the other.
     */
    public final View memberButton;
    public final CardView moreOption;
    public final TextView o;
    public final TextView p;
    /**
     * Another name for the loginTitle TextView, also held by p and userTitle; declared as View, so
     * text calls need a cast or one of the other names.
     */
    public final View profileButton;
    public final CardView q;
    public final CardView r;
    public final CardView rate;
    public final CardView recommend;
    public final ImageView recommendIcon;
    public final CardView recommendLayout;
    public final ImageView recommendLogo;
    public final TextView recommendName;
    public final TextView recommendTitle;
    public final CardView s;
    public final ScrollView scrollView;
    /**
     * The one ScrollView found in bind; scrollView and v are further names for it, so the scroll
     * position read through any of them matches.
     */
    public final ScrollView scroller;
    public final ConstraintLayout scrollerContentLayout;
    public final LinearLayout socialIcons;
    public final LinearLayout socialMediaLayout;
    public final View ticketButton;
    /**
     * Holds the functionInfo ImageView, which is also reachable as j.
     */
    public final View ticketView;
    public final TextView userSubtitle;
    public final TextView userTitle;
    public final ScrollView v;
    public final TextView vipExpire;
    public final TextView vipExpireText;
    public final LinearLayout vipLayout;
    public final ConstraintLayout w;
    public final LinearLayout z;

    /**
     * Takes the root and the 25 views in bind's lookup order; none is checked for null here, and
     * every field not set from a parameter is copied from one afterwards.
     */
    public BlurRootBinding(ConstraintLayout rootView, BlurView blur, ImageView card1Arrow, TextView card1Title, ImageView card1TitleArrow, CardView card2, CardView close, TextView functionCount, ImageView functionIcon, ImageView functionInfo, TextView functionTitle, CardView invite, ImageView loginArrow, ConstraintLayout loginHeader, TextView loginSubtitle, TextView loginTitle, CardView moreOption, CardView rate, CardView recommend, ImageView recommendLogo, TextView recommendTitle, ScrollView scroller, ConstraintLayout scrollerContentLayout, LinearLayout socialMediaLayout, TextView vipExpire, LinearLayout vipLayout) {
        this.rootView = rootView;
        // Set from the same parameter as rootView, so root, rootView and a are one object.
        this.root = rootView;
        this.blur = blur;
        this.card1Arrow = card1Arrow;
        this.card1Title = card1Title;
        this.card1TitleArrow = card1TitleArrow;
        this.card2 = card2;
        this.close = close;
        this.functionCount = functionCount;
        this.functionIcon = functionIcon;
        this.functionInfo = functionInfo;
        this.functionTitle = functionTitle;
        this.invite = invite;
        this.loginArrow = loginArrow;
        this.loginHeader = loginHeader;
        this.loginSubtitle = loginSubtitle;
        this.loginTitle = loginTitle;
        this.moreOption = moreOption;
        this.rate = rate;
        this.recommend = recommend;
        this.recommendLogo = recommendLogo;
        this.recommendTitle = recommendTitle;
        this.scroller = scroller;
        this.scrollerContentLayout = scrollerContentLayout;
        this.socialMediaLayout = socialMediaLayout;
        this.vipExpire = vipExpire;
        this.vipLayout = vipLayout;
        // Other names the callers use for the same views.
        this.a = rootView;
        // Each alias reads a field assigned above, not a parameter, so these lines must stay after
        // the direct assignments; moved before them they would copy null.
        this.c = this.card1Arrow;
        this.d = this.card1Title;
        this.e = this.card1TitleArrow;
        this.f = this.card2;
        this.functionLayout = this.card2;
        this.functionText = this.functionTitle;
        this.memberButton = this.card1Arrow;
        this.profileButton = this.loginTitle;
        this.ticketButton = this.card1Arrow;
        this.ticketView = this.functionInfo;
        this.g = this.close;
        this.h = this.functionCount;
        // Takes loginHeader, the ConstraintLayout found beneath the root, not the root itself.
        this.headerView = this.loginHeader;
        this.i = this.functionIcon;
        this.j = this.functionInfo;
        this.k = this.functionTitle;
        this.l = this.invite;
        this.m = this.loginArrow;
        this.o = this.loginSubtitle;
        this.p = this.loginTitle;
        this.q = this.moreOption;
        this.r = this.rate;
        this.recommendIcon = this.recommendLogo;
        // recommendLayout here and s below both take the recommend card, giving it three names.
        this.recommendLayout = this.recommend;
        this.recommendName = this.recommendTitle;
        this.s = this.recommend;
        this.scrollView = this.scroller;
        this.socialIcons = this.socialMediaLayout;
        this.userSubtitle = this.loginSubtitle;
        this.userTitle = this.loginTitle;
        this.v = this.scroller;
        this.vipExpireText = this.vipExpire;
        this.w = this.scrollerContentLayout;
        this.z = this.vipLayout;
    }

    /**
     * Returns the inflated root; when inflate was called without attaching, the caller must add
     * this view to a container.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root gets no LayoutParams from its layout_ attributes until it is
     * added to a container.
     */
    public static BlurRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root afterwards only on request; with attachToParent true, a
     * null parent makes addView throw NullPointerException.
     */
    public static BlurRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_center_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws while the root already sits in parent.
        return bind(root);
    }

    /**
     * Runs 25 lookups in the order below, writing each id to id first; the first null lookup
     * breaks out, and the failure path reports that id even when later ones are absent too.
     */
    public static BlurRootBinding bind(View rootView) {
        int id;
        missingId: {
            // Example: if blur and card1_arrow are found but card1_title is not, id holds the
            // card1_title id at the break and the exception names card1_title.
            id = R.id.blur;
            BlurView blur = ViewBindings.findChildViewById(rootView, id);
            if (blur == null) {
                break missingId;
            }
            id = R.id.card1_arrow;
            ImageView card1Arrow = ViewBindings.findChildViewById(rootView, id);
            if (card1Arrow == null) {
                break missingId;
            }
            id = R.id.card1_title;
            TextView card1Title = ViewBindings.findChildViewById(rootView, id);
            if (card1Title == null) {
                break missingId;
            }
            id = R.id.card1_title_arrow;
            ImageView card1TitleArrow = ViewBindings.findChildViewById(rootView, id);
            if (card1TitleArrow == null) {
                break missingId;
            }
            id = R.id.card2;
            CardView card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }
            id = R.id.close;
            CardView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.function_count;
            TextView functionCount = ViewBindings.findChildViewById(rootView, id);
            if (functionCount == null) {
                break missingId;
            }
            id = R.id.function_icon;
            ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
            if (functionIcon == null) {
                break missingId;
            }
            id = R.id.function_info;
            ImageView functionInfo = ViewBindings.findChildViewById(rootView, id);
            if (functionInfo == null) {
                break missingId;
            }
            id = R.id.function_title;
            TextView functionTitle = ViewBindings.findChildViewById(rootView, id);
            if (functionTitle == null) {
                break missingId;
            }
            id = R.id.invite;
            CardView invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }
            id = R.id.login_arrow;
            ImageView loginArrow = ViewBindings.findChildViewById(rootView, id);
            if (loginArrow == null) {
                break missingId;
            }
            id = R.id.login_header;
            ConstraintLayout loginHeader = ViewBindings.findChildViewById(rootView, id);
            if (loginHeader == null) {
                break missingId;
            }
            id = R.id.login_subtitle;
            TextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (loginSubtitle == null) {
                break missingId;
            }
            id = R.id.login_title;
            TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }
            id = R.id.more_option;
            CardView moreOption = ViewBindings.findChildViewById(rootView, id);
            if (moreOption == null) {
                break missingId;
            }
            id = R.id.rate;
            CardView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }
            id = R.id.recommend;
            CardView recommend = ViewBindings.findChildViewById(rootView, id);
            if (recommend == null) {
                break missingId;
            }
            id = R.id.recommend_logo;
            ImageView recommendLogo = ViewBindings.findChildViewById(rootView, id);
            if (recommendLogo == null) {
                break missingId;
            }
            id = R.id.recommend_title;
            TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (recommendTitle == null) {
                break missingId;
            }
            // scroller is looked up before scrollerContentLayout, so a layout lacking both is
            // reported as missing scroller.
            id = R.id.scroller;
            ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }
            id = R.id.scroller_content_layout;
            ConstraintLayout scrollerContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollerContentLayout == null) {
                break missingId;
            }
            id = R.id.social_media_layout;
            LinearLayout socialMediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaLayout == null) {
                break missingId;
            }
            id = R.id.vip_expire;
            TextView vipExpire = ViewBindings.findChildViewById(rootView, id);
            if (vipExpire == null) {
                break missingId;
            }
            id = R.id.vip_layout;
            LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }
            // The cast happens only after all 25 lookups succeed, so a root of another type fails
            // with ClassCastException, not the missing-view message.
            return new BlurRootBinding((ConstraintLayout) rootView, blur, card1Arrow, card1Title, card1TitleArrow, card2, close, functionCount, functionIcon, functionInfo, functionTitle, invite, loginArrow, loginHeader, loginSubtitle, loginTitle, moreOption, rate, recommend, recommendLogo, recommendTitle, scroller, scrollerContentLayout, socialMediaLayout, vipExpire, vipLayout);
        }
        // getResourceName expands the last id tried into its package:type/entry name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
