/*
 * Builds a slide-up sheet around a blurred panel whose layout holds nickname, id and expiry text,
 * a VIP area and two item lists. getViewBinding inflates the layout and wraps its required views
 * in a BlurBinding. onStateChanged then styles the panel, wires close and back, and starts a
 * self-info request and a charge-record request, whose callbacks are given this sheet.
 * createItemLayout and createLabel are helpers for building item rows and caption labels, and
 * onExpand schedules a delayed action after expansion.
 */
package app.account;


import android.view.View;
public final class SubscriptManagerSlideView extends app.gesture.SlideDialog<databinding.BlurBinding> {

    public static final int INITIAL_STATE = 0;

    public SubscriptManagerSlideView(app.base.BaseActivity baseActivity) {
        // The second argument is the screen height minus 15dp rounded to pixels; for example, a
        // 2400px screen at density 3 gives 2400 - 45 = 2355.
        super(baseActivity, app.util.anim.AnimUtils.getScreenHeight() - app.util.anim.AnimUtils.dpToPxRounded(baseActivity, 15.0f), false, false, 240);
    }

    /**
     * Starts the self-info request; UserSelfCallback holds this sheet, so the response is applied
     * to it there.
     */
    private final void getUserInfo() {
        java.lang.String baseUrl = api.ApiClient.baseUrl;
        api.ApiClient.getInstance().getSelfInfo(new app.account.UserSelfCallback(this));
    }

    /**
     * Creates a 14sp caption for the given sheet, coloured by passing opaque black and 0.35 to
     * withAlpha. The label is returned unattached, so the caller must add it to a parent.
     */
    public static final android.widget.TextView createLabel(app.account.SubscriptManagerSlideView uVar, java.lang.String str) {
        // getClass() forces a NullPointerException on a null sheet before any view is created.
        uVar.getClass();
        android.widget.TextView textView = new android.widget.TextView(uVar.getContext());
        textView.setTextSize(2, 14.0f);
        textView.setTextColor(api.ApiClient.withAlpha(-16777216, 0.35f));
        textView.setText(str);
        return textView;
    }

    /**
     * Inflates one item row and sets the tag from str, the title from str2 and the discount label
     * from str3. Blank labels are hidden, visible labels get black rounded backgrounds, and the
     * content area is passed to callback for the caller to fill. The row is inflated against
     * linearLayout for its layout params but not attached, so the caller must add the returned
     * view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout createItemLayout(android.widget.LinearLayout linearLayout, java.lang.String str, java.lang.String str2, java.lang.String str3, final kotlin.jvm.functions.Function1 callback) {
        android.view.View inflate = android.view.LayoutInflater.from(getContext()).inflate(com.renlefen.ai.R.layout.sub_manager_item, (android.view.ViewGroup) linearLayout, false);
        // missingId is updated before each lookup, so a null result leaves it naming the view that
        // is absent when the exception below is thrown.
        int missingId = com.renlefen.ai.R.id.card;
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.card);
        if (cardView != null) {
            missingId = com.renlefen.ai.R.id.content_layout;
            android.widget.LinearLayout contentLayout = (android.widget.LinearLayout) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.content_layout);
            if (contentLayout != null) {
                missingId = com.renlefen.ai.R.id.discount_label;
                android.widget.TextView textView = (android.widget.TextView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.discount_label);
                if (textView != null) {
                    missingId = com.renlefen.ai.R.id.tag;
                    android.widget.TextView textView2 = (android.widget.TextView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.tag);
                    if (textView2 != null) {
                        missingId = com.renlefen.ai.R.id.title;
                        android.widget.TextView textView3 = (android.widget.TextView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.title);
                        if (textView3 != null) {
                            final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) inflate;
                            textView3.setText(str2);
                            textView2.setText(str);
                            textView.setText(str3);
                            java.lang.CharSequence text = textView2.getText();
                            app.util.view.ViewUtils.checkNotNullWithSuffix(text, "itemBinding.tag.text");
                            // Each label is shown only when its text is non-blank, so passing an
                            // empty tag or discount string hides that label.
                            app.util.anim.AnimUtils.setVisibleAnimated(textView2, !app.util.text.StringExt.isBlank(text));
                            java.lang.CharSequence text2 = textView.getText();
                            app.util.view.ViewUtils.checkNotNullWithSuffix(text2, "itemBinding.discountLabel.text");
                            app.util.anim.AnimUtils.setVisibleAnimated(textView, !app.util.text.StringExt.isBlank(text2));
                            // Backgrounds are applied only to labels whose visibility reads
                            // VISIBLE after the setVisibleAnimated calls.
                            boolean discountVisible = textView.getVisibility() == View.VISIBLE;

                            if (discountVisible) {
                                android.content.Context context = getContext();
                                app.util.view.ViewUtils.checkNotNullWithSuffix(context, "context");
                                float dpToPx = app.util.anim.AnimUtils.dpToPx(context, 14.0f);
                                android.content.Context context2 = getContext();
                                app.util.view.ViewUtils.checkNotNullWithSuffix(context2, "context");
                                float dpToPx2 = app.util.anim.AnimUtils.dpToPx(context2, 14.0f);
                                android.content.Context context3 = getContext();
                                app.util.view.ViewUtils.checkNotNullWithSuffix(context3, "context");
                                float dpToPx3 = app.util.anim.AnimUtils.dpToPx(context3, 14.0f);
                                android.content.Context context4 = getContext();
                                app.util.view.ViewUtils.checkNotNullWithSuffix(context4, "context");
                                float dpToPx4 = app.util.anim.AnimUtils.dpToPx(context4, 14.0f);
                                android.content.Context context5 = getContext();
                                app.util.view.ViewUtils.checkNotNullWithSuffix(context5, "context");
                                float dpToPx5 = app.util.anim.AnimUtils.dpToPx(context5, 2.0f);
                                android.content.Context context6 = getContext();
                                app.util.view.ViewUtils.checkNotNullWithSuffix(context6, "context");
                                float dpToPx6 = app.util.anim.AnimUtils.dpToPx(context6, 2.0f);
                                android.content.Context context7 = getContext();
                                app.util.view.ViewUtils.checkNotNullWithSuffix(context7, "context");
                                float dpToPx7 = app.util.anim.AnimUtils.dpToPx(context7, 14.0f);
                                android.content.Context context8 = getContext();
                                app.util.view.ViewUtils.checkNotNullWithSuffix(context8, "context");
                                // Six radii are 14dp and the fifth and sixth are 2dp, so one
                                // corner of the discount label is much tighter than the rest. Each
                                // value is converted from dp with the sheet's context.
                                textView.setBackground(app.util.drawable.DrawableUtils.cornerRect(new float[]{dpToPx, dpToPx2, dpToPx3, dpToPx4, dpToPx5, dpToPx6, dpToPx7, app.util.anim.AnimUtils.dpToPx(context8, 14.0f)}, android.graphics.Color.BLACK));
                            }
                            if (textView2.getVisibility() == View.VISIBLE) {
                                android.content.Context context9 = getContext();
                                app.util.view.ViewUtils.checkNotNullWithSuffix(context9, "context");
                                // The tag gets a black background with a single 4dp radius.
                                textView2.setBackground(app.util.drawable.DrawableUtils.roundRect(android.graphics.Color.BLACK, app.util.anim.AnimUtils.dpToPx(context9, 4.0f)));
                            }
                            // callback runs after the labels are styled and before the row is
                            // returned, so anything it adds to contentLayout is in place when the
                            // caller attaches the row.
                            callback.invoke(contentLayout);
                            constraintLayout.setClipToPadding(false);
                            // With clipping disabled, children of the row may draw outside its
                            // padding and bounds.
                            constraintLayout.setClipChildren(false);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable resource name for the message.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // app.gesture.SlideDialog
    public databinding.BlurBinding getViewBinding() {
        // Inflated with a null parent and attachToRoot false, so the view is not added anywhere at
        // this point.
        android.view.View inflate = android.view.LayoutInflater.from(getContext()).inflate(com.renlefen.ai.R.layout.subscript_manager_slide_view, (android.view.ViewGroup) null, false);
        // The nested checks stop at the first missing view, whose id is then in missingId and
        // named by the exception at the end.
        int missingId = com.renlefen.ai.R.id.active_layout;
        android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.active_layout);
        if (linearLayout != null) {
            missingId = com.renlefen.ai.R.id.back;
            androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.back);
            if (cardView != null) {
                missingId = com.renlefen.ai.R.id.blur;
                eightbitlab.com.blurview.BlurView blurView = (eightbitlab.com.blurview.BlurView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.blur);
                if (blurView != null) {
                    missingId = com.renlefen.ai.R.id.close;
                    android.view.View findViewByIdDeep = app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.close);
                    if (findViewByIdDeep != null) {
                        missingId = com.renlefen.ai.R.id.history_layout;
                        android.widget.LinearLayout linearLayout2 = (android.widget.LinearLayout) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.history_layout);
                        if (linearLayout2 != null) {
                            missingId = com.renlefen.ai.R.id.nick_name;
                            android.widget.TextView textView = (android.widget.TextView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.nick_name);
                            if (textView != null) {
                                missingId = com.renlefen.ai.R.id.pofi_id;
                                android.widget.TextView textView2 = (android.widget.TextView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.pofi_id);
                                if (textView2 != null) {
                                    missingId = com.renlefen.ai.R.id.scroller;
                                    android.widget.ScrollView scrollView = (android.widget.ScrollView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.scroller);
                                    if (scrollView != null) {
                                        missingId = com.renlefen.ai.R.id.split_line_1;
                                        // Both split lines must exist for the binding to be built,
                                        // but neither is stored in it.
                                        if (app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.split_line_1) != null) {
                                            missingId = com.renlefen.ai.R.id.split_line_2;
                                            if (app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.split_line_2) != null) {
                                                missingId = com.renlefen.ai.R.id.vip_expire;
                                                android.widget.TextView textView3 = (android.widget.TextView) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.vip_expire);
                                                if (textView3 != null) {
                                                    missingId = com.renlefen.ai.R.id.vip_layout;
                                                    android.widget.LinearLayout linearLayout3 = (android.widget.LinearLayout) app.util.view.ViewUtils.findViewByIdDeep(inflate, com.renlefen.ai.R.id.vip_layout);
                                                    if (linearLayout3 != null) {
                                                        // The inflated root is cast to ConstraintLayout, so
                                                        // the layout's root element must be one or the cast
                                                        // throws.
                                                        return new databinding.BlurBinding((androidx.constraintlayout.widget.ConstraintLayout) inflate, linearLayout, cardView, blurView, findViewByIdDeep, linearLayout2, textView, textView2, scrollView, textView3, linearLayout3);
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
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // app.gesture.SlideDialog
    public void onExpand() {
        // The runnable is posted on the sheet's handler to run 500 ms later rather than at once;
        // which action code 18 selects is decided inside PostedActionRunnable.
        android.os.Handler handler = getHandler();
        androidx.activity.PostedActionRunnable switchImageRunnable = new androidx.activity.PostedActionRunnable(this, 18);
        handler.postDelayed(switchImageRunnable, 500L);
    }

    @Override // app.gesture.SlideDialog
    public void onStateChanged() {
        // The superclass step runs first. Every step below repeats each time this method is
        // called, including reinstalling listeners and sending both requests.
        super.onStateChanged();
        // A HookLambda bound to this sheet becomes the function SlideDialog consults when checking
        // touches on inner views.
        setInnerViewTouchCheckSlideFunction(new app.datastore.HookLambda(this, 11));
        android.view.View findViewByIdDeep = ((databinding.BlurBinding) getBinding()).rootLayout;

        float dpToPx = app.util.anim.AnimUtils.dpToPx(getContext(), 32.0f);
        float dpToPx2 = app.util.anim.AnimUtils.dpToPx(getContext(), 32.0f);
        float dpToPx3 = app.util.anim.AnimUtils.dpToPx(getContext(), 32.0f);
        float dpToPx4 = app.util.anim.AnimUtils.dpToPx(getContext(), 32.0f);
        final int backgroundColor = -1;
        // The first four radii are 32dp and the last four are 0, so only one side of the root is
        // rounded; -1 is 0xFFFFFFFF, opaque white.
        findViewByIdDeep.setBackground(app.util.drawable.DrawableUtils.cornerRect(new float[]{dpToPx, dpToPx2, dpToPx3, dpToPx4, 0.0f, 0.0f, 0.0f, 0.0f}, backgroundColor));

        android.view.View findViewByIdDeep2 = ((databinding.BlurBinding) getBinding()).vipLayout;

        final int vipBackgroundColor = -657931;
        // -657931 is 0xFFF5F5F5, an opaque light grey, drawn with 8dp rounded corners behind the
        // VIP area.
        findViewByIdDeep2.setBackground(app.util.drawable.DrawableUtils.roundRect(vipBackgroundColor, app.util.anim.AnimUtils.dpToPx(getContext(), 8.0f)));
        ((databinding.BlurBinding) getBinding()).close.setOnClickListener(new app.account.OwnerClickListener(this, 0));
        ((databinding.BlurBinding) getBinding()).back.setOnClickListener(new app.account.OwnerClickListener(this, 1));
        // Close and back have just received OwnerClickListener with indexes 0 and 1. The self-info
        // request starts here, and the charge-record request follows.
        getUserInfo();
        java.lang.String baseUrl = api.ApiClient.baseUrl;
        final int i = 100;
        // The charge-record request is sent with the value 100 and a TradeRecordCallback bound to
        // this sheet, which receives its result.
        api.ApiClient.getInstance().getChargeRecords(i, new app.account.TradeRecordCallback(this));
    }
}
