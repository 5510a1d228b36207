/*
 * A sliding page built on SlideDialog from the user_center_layout. onStateChanged styles the
 * views, installs click, scroll and touch-check handlers and starts the geo and official-contacts
 * requests. refreshLoginState rebuilds the parts that depend on login state and, when logged in,
 * requests the user's own info. onSlide registers the page on the default EventBus and refreshes,
 * and onCollapse unregisters it, so every LoginEvent posted between those two calls triggers
 * another refresh. Network results arrive through callback objects that each hold this view. The
 * MinePageClick tags 0 to 7 are each used once: 0 to 2 in refreshLoginState, 3 to 6 in
 * onStateChanged and 7 in loadDrawTickets.
 */
package app.account;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.anim.AnimUtils;
import app.base.BaseActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import app.ui2.AppUtils;
import app.ui2.ColorStyleSpan;
import api.ApiClient;
import app.databinding.BlurRootBinding;
import app.event.LoginEvent;
import app.datastore.HookLambda;
import app.settings2.GenerateResultHandler;
import app.gesture.SlideDialog;
import app.panel.ClickHandler;
import app.util.drawable.DrawableUtils;
import app.util.Logger;
import app.util.view.ViewUtils;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.MainActivity;

import eightbitlab.com.blurview.BlurView;

public final class UserCenterView
extends SlideDialog {
    /**
     * Set to 0 in the static block. Nothing in this class reads it.
     */
    public static final int $stable;
    /**
     * The activity passed to the constructor, stored as its BaseActivity supertype. onStateChanged
     * uses it to report the uv_myaccount event.
     */
    public final BaseActivity activity;

    static {
        $stable = 0;
    }

    /**
     * Posts to the official-contacts path with createParams(true), and SocialMediaCallback
     * receives this view. onStateChanged calls this on every run, so each state change sends a new
     * request.
     */
    private final void getSocialMediaContact() {
        ApiClient.getApiService().post("/api/help/officialContacts", ApiClient.createParams(true), new SocialMediaCallback(this));
    }

    /**
     * Called only from the logged-in branch of refreshLoginState. The reply goes to
     * UserInfoCallback2 together with this view.
     */
    private final void getUserInfo() {
        ApiClient.getApiService().getSelfInfo(new UserInfoCallback2(this));
    }

    /**
     * The tag-7 listener is set on j before the request is sent, so it is in place whatever the
     * request returns. autoClick is not read here; it is only forwarded to TicketInfoCallback.
     */
    public final void loadDrawTickets(boolean autoClick) {
        ((BlurRootBinding)this.getBinding()).j.setOnClickListener(new MinePageClick(this, 7));
        ApiClient.getApiService().post("/api/account/draw/tickets", ApiClient.createParams(true), new TicketInfoCallback(this, autoClick));
    }

    /**
     * Runs from onSlide and from every LoginEvent, so it must leave the views right whichever
     * login state came before. First it resets the parts common to both states: m's visibility,
     * listeners on d, m and f, j shown, the coupon image, the ticket text and a remaining count of
     * "0". Then it takes the branch for the current state.
     */
    public final void refreshLoginState() {
        ImageView imageView = ((BlurRootBinding)this.getBinding()).m;
        // The negation shows m while logged out and hides it while logged in.
        AnimUtils.setVisibleAnimated(imageView, !AppUtils.isLoggedIn(this.getContext()));
        ((BlurRootBinding)this.getBinding()).d.setOnClickListener(new ClickHandler(12));
        ((BlurRootBinding)this.getBinding()).m.setOnClickListener(new MinePageClick(this, 0));
        ((BlurRootBinding)this.getBinding()).f.setOnClickListener(null);
        imageView = ((BlurRootBinding)this.getBinding()).j;
        AnimUtils.animateVisible(imageView, 0L, 15);
        ((BlurRootBinding)this.getBinding()).i.setImageResource(R.mipmap.ic_coupon);
        ((BlurRootBinding)this.getBinding()).k.setText(AppUtils.getLocalizedString(R.string.free_generate_image_ticket));
        // The count is reset to "0" on each refresh. setRemainingText needs a non-empty count, and
        // this literal meets that.
        this.setRemainingText(AppUtils.getLocalizedString(R.string.count_remaining_mins_append), "0");
        // isLoggedIn is read a second time here, after m's visibility was set from the first read.
        // When logged in, p loses its listener, o is set to 14 sp (unit 2 is
        // TypedValue.COMPLEX_UNIT_SP), and c gets tag 1.
        if (AppUtils.isLoggedIn(this.getContext())) {
            ((BlurRootBinding)this.getBinding()).p.setOnClickListener(null);
            ((BlurRootBinding)this.getBinding()).o.setTextSize(2, 14.0f);
            ((BlurRootBinding)this.getBinding()).c.setOnClickListener(new MinePageClick(this, 1));
            // This branch changes no visibility and sets no login texts itself. After the
            // listeners and text size, it only sends the getSelfInfo request.
            this.getUserInfo();
        } else {
            // When logged out, z and e are animated to gone, p gets tag 2, o grows to 20 sp, and
            // p, o and d get the login texts. Nothing in refreshLoginState makes z or e visible
            // again.
            LinearLayout vipLayout = ((BlurRootBinding)this.getBinding()).z;
            AnimUtils.animateGone(vipLayout, 0L, 7);
            ImageView titleArrow = ((BlurRootBinding)this.getBinding()).e;
            AnimUtils.animateGone(titleArrow, 0L, 7);
            ((BlurRootBinding)this.getBinding()).p.setOnClickListener(new MinePageClick(this, 2));
            ((BlurRootBinding)this.getBinding()).o.setTextSize(2, 20.0f);
            ((BlurRootBinding)this.getBinding()).p.setText(AppUtils.getLocalizedString(R.string.login_register));
            ((BlurRootBinding)this.getBinding()).o.setText(AppUtils.getLocalizedString(R.string.login_subtitle));
            ((BlurRootBinding)this.getBinding()).d.setText(AppUtils.getLocalizedString(R.string.join_premium));
        }
    }

    /**
     * Builds the count as a SpannableString carrying a ColorStyleSpan made with -16777216. It
     * passes prefix and the spanned count to Logger.format and sets the result on h. count must
     * not be null, since the SpannableString constructor reads its length.
     */
    public final void setRemainingText(String prefix, String count) {
        SpannableString spannableString = new SpannableString(count);
        ColorStyleSpan colorStyleSpan = new ColorStyleSpan(this.getContext(), -16777216);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span runs over the whole count, so
        // a count of "0" gives a span over [0, 1). An empty count would make a zero-length
        // exclusive span, which setSpan rejects with IllegalArgumentException.
        spannableString.setSpan(colorStyleSpan, 0, count.length(), 33);
        ((BlurRootBinding)this.getBinding()).h.setText(Logger.format(prefix, spannableString));
    }

    @Subscribe
    public final void linkedResponseEvent(LoginEvent event) {
        this.refreshLoginState();
    }

    @Override
    public final void onCollapse() {
        // Pairs with the register call in onSlide. EventBus only logs a warning when asked to
        // unregister an object that was never registered, so a collapse without an earlier slide
        // does not throw.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onExpand() {
        // View.getHandler returns null while the view is detached, so this needs the page to be
        // attached. The tag-19 runnable runs 500 ms later on that handler's thread.
        this.getHandler().postDelayed(new androidx.activity.PostedActionRunnable(this, 19), 500L);
    }

    @Override
    public final void onSlide() {
        // EventBus throws if this object is already registered, so onSlide must not run twice
        // without an onCollapse between. Registering before the refresh means a LoginEvent posted
        // after this point is also handled.
        EventBus.getDefault().register(this);
        this.refreshLoginState();
    }

    /**
     * Each call redoes all styling, replaces the click, scroll and touch-check handlers, reports
     * uv_myaccount and sends the geo and contacts requests again.
     */
    @Override
    public final void onStateChanged() {
        // Here setupMask runs first, before the event report and super.onStateChanged.
        // RateUsSlideView instead sets its mask after super.
        this.setupMask();
        AppUtils.reportEvent(this.activity, "uv_myaccount", null);
        super.onStateChanged();
        // A new HookLambda with tag 12 is built and passed to setInnerViewTouchCheckSlideFunction
        // on every call.
        this.setInnerViewTouchCheckSlideFunction(new HookLambda(this, 12));
        // Every state change of this page queries the region; outside mainland China, Play billing starts.
        ApiClient.getApiService().queryGeo(GenerateResultHandler.handleToggleResult);
        // Round the top corners only.
        ((BlurRootBinding)this.getBinding()).a.setBackground(DrawableUtils.cornerRect(new float[]{AnimUtils.dpToPx(this.getContext(), 32.0f), AnimUtils.dpToPx(this.getContext(), 32.0f), AnimUtils.dpToPx(this.getContext(), 32.0f), AnimUtils.dpToPx(this.getContext(), 32.0f), 0.0f, 0.0f, 0.0f, 0.0f}, -1));
        // c gets a round background with a 27 dp radius. It is the same view that
        // refreshLoginState gives tag 1 when logged in.
        ImageView cardArrow = ((BlurRootBinding)this.getBinding()).c;
        DrawableUtils.setRoundBackground(cardArrow, -16777216, AnimUtils.dpToPx(this.getContext(), 27.0f));
        ((BlurRootBinding)this.getBinding()).z.setBackground(DrawableUtils.roundRect(-657931, AnimUtils.dpToPx(this.getContext(), 8.0f)));
        ((BlurRootBinding)this.getBinding()).g.setOnClickListener(new MinePageClick(this, 3));
        // The contacts request is sent on every state change, and its callback holds this view.
        this.getSocialMediaContact();
        ((BlurRootBinding)this.getBinding()).l.setOnClickListener(new MinePageClick(this, 4));
        ((BlurRootBinding)this.getBinding()).q.setOnClickListener(new MinePageClick(this, 5));
        ((BlurRootBinding)this.getBinding()).r.setOnClickListener(new MinePageClick(this, 6));
        // Leave room at the bottom when the content is taller than the scroller.
        if (((BlurRootBinding)this.getBinding()).v.canScrollVertically(1)) {
            // canScrollVertically(1) asks whether the scroller can still move down. Before the
            // first layout pass it reports no range, so the padding is not added then. The padding
            // is only ever set and never reset here, so once applied it stays after later calls
            // even if the content fits.
            ConstraintLayout constraintLayout2 = ((BlurRootBinding)this.getBinding()).w;
            int n = AnimUtils.dpToPxRounded(this.getContext(), 30.0f);
            // Only the bottom padding changes; left, top and right are read back so they keep
            // their current values.
            constraintLayout2.setPadding(constraintLayout2.getPaddingLeft(), constraintLayout2.getPaddingTop(), constraintLayout2.getPaddingRight(), n);
        }
        ((BlurRootBinding)this.getBinding()).v.setOnScrollChangeListener(new ScrollScaleListener(this));
        // The five cards r, l, q, s and g are each passed to e_2.J after the listeners are set. s
        // gets no listener anywhere in this class.
        com.bumptech.glide.e_2.J(((BlurRootBinding)this.getBinding()).r);
        com.bumptech.glide.e_2.J(((BlurRootBinding)this.getBinding()).l);
        com.bumptech.glide.e_2.J(((BlurRootBinding)this.getBinding()).q);
        com.bumptech.glide.e_2.J(((BlurRootBinding)this.getBinding()).s);
        com.bumptech.glide.e_2.J(((BlurRootBinding)this.getBinding()).g);
    }

    /**
     * Uses the same lookup pattern as RateUsSlideView: n holds the id being checked, and the first
     * null lookup leaves the nested ifs with n naming it. Of the 32 ids checked, card1,
     * card1_subtitle, follow_pofi, recommend_clip_logo, tv1, tv2 and tv3 are only checked for
     * presence. The other 25, plus the root, become the 26 binding arguments in lookup order.
     */
    @Override
    public BlurRootBinding getViewBinding() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.user_center_layout, null, false);
        int n = R.id.blur;
        // Each result is cast to a fixed type. A view of another type fails with
        // ClassCastException rather than the missing-view message.
        BlurView blurView = (BlurView)ViewUtils.findViewByIdDeep(view, R.id.blur);
        if (blurView != null) {
            n = R.id.card1;
            if ((CardView)ViewUtils.findViewByIdDeep(view, R.id.card1) != null) {
                n = R.id.card1_arrow;
                ImageView imageView = (ImageView)ViewUtils.findViewByIdDeep(view, R.id.card1_arrow);
                if (imageView != null) {
                    n = R.id.card1_subtitle;
                    if ((TextView)ViewUtils.findViewByIdDeep(view, R.id.card1_subtitle) != null) {
                        n = R.id.card1_title;
                        TextView textView = (TextView)ViewUtils.findViewByIdDeep(view, R.id.card1_title);
                        if (textView != null) {
                            n = R.id.card1_title_arrow;
                            ImageView imageView2 = (ImageView)ViewUtils.findViewByIdDeep(view, R.id.card1_title_arrow);
                            if (imageView2 != null) {
                                n = R.id.card2;
                                CardView cardView = (CardView)ViewUtils.findViewByIdDeep(view, R.id.card2);
                                if (cardView != null) {
                                    n = R.id.close;
                                    // close is a CardView in this layout, while RateUsSlideView
                                    // looks up the same id as a plain View.
                                    CardView cardView2 = (CardView)ViewUtils.findViewByIdDeep(view, R.id.close);
                                    if (cardView2 != null) {
                                        n = R.id.follow_pofi;
                                        if ((TextView)ViewUtils.findViewByIdDeep(view, R.id.follow_pofi) != null) {
                                            n = R.id.function_count;
                                            TextView textView2 = (TextView)ViewUtils.findViewByIdDeep(view, R.id.function_count);
                                            if (textView2 != null) {
                                                n = R.id.function_icon;
                                                ImageView imageView3 = (ImageView)ViewUtils.findViewByIdDeep(view, R.id.function_icon);
                                                if (imageView3 != null) {
                                                    n = R.id.function_info;
                                                    ImageView imageView4 = (ImageView)ViewUtils.findViewByIdDeep(view, R.id.function_info);
                                                    if (imageView4 != null) {
                                                        n = R.id.function_title;
                                                        TextView textView3 = (TextView)ViewUtils.findViewByIdDeep(view, R.id.function_title);
                                                        if (textView3 != null) {
                                                            n = R.id.invite;
                                                            CardView cardView3 = (CardView)ViewUtils.findViewByIdDeep(view, R.id.invite);
                                                            if (cardView3 != null) {
                                                                n = R.id.login_arrow;
                                                                ImageView imageView5 = (ImageView)ViewUtils.findViewByIdDeep(view, R.id.login_arrow);
                                                                if (imageView5 != null) {
                                                                    n = R.id.login_header;
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewUtils.findViewByIdDeep(view, R.id.login_header);
                                                                    if (constraintLayout != null) {
                                                                        n = R.id.login_subtitle;
                                                                        TextView textView4 = (TextView)ViewUtils.findViewByIdDeep(view, R.id.login_subtitle);
                                                                        if (textView4 != null) {
                                                                            n = R.id.login_title;
                                                                            TextView textView5 = (TextView)ViewUtils.findViewByIdDeep(view, R.id.login_title);
                                                                            if (textView5 != null) {
                                                                                n = R.id.more_option;
                                                                                CardView cardView4 = (CardView)ViewUtils.findViewByIdDeep(view, R.id.more_option);
                                                                                if (cardView4 != null) {
                                                                                    n = R.id.rate;
                                                                                    CardView cardView5 = (CardView)ViewUtils.findViewByIdDeep(view, R.id.rate);
                                                                                    if (cardView5 != null) {
                                                                                        n = R.id.recommend;
                                                                                        CardView cardView6 = (CardView)ViewUtils.findViewByIdDeep(view, R.id.recommend);
                                                                                        if (cardView6 != null) {
                                                                                            n = R.id.recommend_clip_logo;
                                                                                            if ((ClipRadiusLayout)ViewUtils.findViewByIdDeep(view, R.id.recommend_clip_logo) != null) {
                                                                                                n = R.id.recommend_logo;
                                                                                                ImageView imageView6 = (ImageView)ViewUtils.findViewByIdDeep(view, R.id.recommend_logo);
                                                                                                if (imageView6 != null) {
                                                                                                    n = R.id.recommend_title;
                                                                                                    TextView textView6 = (TextView)ViewUtils.findViewByIdDeep(view, R.id.recommend_title);
                                                                                                    if (textView6 != null) {
                                                                                                        n = R.id.scroller;
                                                                                                        ScrollView scrollView = (ScrollView)ViewUtils.findViewByIdDeep(view, R.id.scroller);
                                                                                                        if (scrollView != null) {
                                                                                                            n = R.id.scroller_content_layout;
                                                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewUtils.findViewByIdDeep(view, R.id.scroller_content_layout);
                                                                                                            if (constraintLayout2 != null) {
                                                                                                                n = R.id.social_media_layout;
                                                                                                                LinearLayout linearLayout = (LinearLayout)ViewUtils.findViewByIdDeep(view, R.id.social_media_layout);
                                                                                                                if (linearLayout != null) {
                                                                                                                    n = R.id.tv1;
                                                                                                                    if ((TextView)ViewUtils.findViewByIdDeep(view, R.id.tv1) != null) {
                                                                                                                        n = R.id.tv2;
                                                                                                                        if ((TextView)ViewUtils.findViewByIdDeep(view, R.id.tv2) != null) {
                                                                                                                            n = R.id.tv3;
                                                                                                                            if ((TextView)ViewUtils.findViewByIdDeep(view, R.id.tv3) != null) {
                                                                                                                                n = R.id.vip_expire;
                                                                                                                                TextView textView7 = (TextView)ViewUtils.findViewByIdDeep(view, R.id.vip_expire);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    n = R.id.vip_layout;
                                                                                                                                    LinearLayout linearLayout2 = (LinearLayout)ViewUtils.findViewByIdDeep(view, R.id.vip_layout);
                                                                                                                                    if (linearLayout2 != null) {
                                                                                                                                        // The argument order must match BlurRootBinding's
                                                                                                                                        // constructor. Swapping two views of the same type
                                                                                                                                        // would still compile but would assign them to the
                                                                                                                                        // wrong fields.
                                                                                                                                        return new BlurRootBinding((ConstraintLayout)view, blurView, imageView, textView, imageView2, cardView, cardView2, textView2, imageView3, imageView4, textView3, cardView3, imageView5, constraintLayout, textView4, textView5, cardView4, cardView5, cardView6, imageView6, textView6, scrollView, constraintLayout2, linearLayout, textView7, linearLayout2);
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
        // Example: if scroller is missing, every id up to recommend_title was found and n is
        // R.id.scroller. The message then ends with its full resource name.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes a MainActivity and stores it in the BaseActivity field. The SlideDialog arguments
     * match RateUsSlideView's: screen height less 15 dp, false, true and 240.
     */
    public UserCenterView(MainActivity mainActivity) {
        super(mainActivity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(mainActivity, 15.0f), false, true, 240);
        this.activity = mainActivity;
    }
}
