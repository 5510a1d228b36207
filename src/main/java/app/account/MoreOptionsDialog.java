/*
 * Presents the account settings sheet: nickname, email and phone rows, agreement and privacy
 * links, feedback, push notifications, account deletion, the app version and a logout button.
 * getViewBinding inflates the layout, wraps each included row in AreaTitleBinding and fails at
 * once if a view is absent. onStateChanged styles the sheet, titles each row, shows the version
 * name, asks for the user's profile and attaches click listeners. getUserInfo loads profile data
 * both during setup and whenever a LoginEvent arrives, and it closes the sheet instead when no
 * user is logged in. Login events reach the sheet only between onSlide, which registers with
 * EventBus, and onCollapse, which unregisters.
 */
package app.account;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;

import app.base.BaseActivity;
import app.datastore.HookLambda;
import app.event.LoginEvent;
import app.gesture.SlideDialog;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import api.ApiClient;
import com.renlefen.ai.databinding.AreaTitleBinding;
import databinding.MoreOptionsBinding;
import app.util.drawable.DrawableUtils;

import androidx.viewbinding.ViewBindings;
public final class MoreOptionsDialog extends SlideDialog<MoreOptionsBinding> {

    public final BaseActivity activity;

    @Override
    public final void onStateChanged() {
        // The mask colour -16777216 at 20% alpha is set before setupMask is called, the same order
        // DeleteAccountDialog uses.
        setMaskViewColor(ApiClient.withAlpha(-16777216, 0.2f));
        setupMask();
        // A HookLambda built from this dialog and index 9 is handed to the base class. Its
        // behaviour is defined in HookLambda, not here.
        setInnerViewTouchCheckSlideFunction(new HookLambda(this, 9));
        View view = getBinding().rootView;
        // only the top corners are rounded
        float[] fArr = new float[8];
        Context context = getContext();
        // As in DeleteAccountDialog, there are four 32dp entries followed by four zeros, passed to
        // cornerRect with fill colour -1.
        fArr[0] = AnimUtils.dpToPx(context, 32f);
        Context context2 = getContext();
        fArr[1] = AnimUtils.dpToPx(context2, 32f);
        Context context3 = getContext();
        fArr[2] = AnimUtils.dpToPx(context3, 32f);
        Context context4 = getContext();
        fArr[3] = AnimUtils.dpToPx(context4, 32f);
        fArr[4] = 0f;
        fArr[5] = 0f;
        fArr[6] = 0f;
        fArr[7] = 0f;
        view.setBackground(DrawableUtils.cornerRect(fArr, -1));
        // Every listener in this method is a SettingsClickListener told apart by its index. Back
        // is 0 and close is 1. Indexes 2 to 6 go to the user agreement, privacy, member agreement
        // and feedback rows and to logout.
        getBinding().back.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().close.setOnClickListener(new SettingsClickListener(this, 1));
        TextView textView = getBinding().logout;
        Context context5 = getContext();
        // The logout button uses colour -16777216 and a 34dp value, the same 34dp as the delete
        // confirm button.
        DrawableUtils.applyTextStyle(textView, -16777216, AnimUtils.dpToPx(context5, 34f));
        // Each row is an included AreaTitleBinding, so its label is set through its title view.
        // The nickname, email, phone, push notify and delete account rows get titles but no
        // listener in this method.
        getBinding().nickName.title.setText(AppUtils.getLocalizedString(R.string.nickname_set));
        getBinding().email.title.setText(AppUtils.getLocalizedString(R.string.email_set));
        getBinding().phone.title.setText(AppUtils.getLocalizedString(R.string.phone_set));
        getBinding().userAgreement.title.setText(AppUtils.getLocalizedString(R.string.user_agreement_text));
        getBinding().privacy.title.setText(AppUtils.getLocalizedString(R.string.privacy_policy_text));
        getBinding().memberServiceAgreement.title.setText(AppUtils.getLocalizedString(R.string.member_service_agreement));
        getBinding().feedback.title.setText(AppUtils.getLocalizedString(R.string.feedback_and_suggestions));
        getBinding().pushNotify.title.setText(AppUtils.getLocalizedString(R.string.push_notify));
        getBinding().deleteAccount.title.setText(AppUtils.getLocalizedString(R.string.account_delete));
        TextView textView2 = getBinding().version;
        Context context6 = getContext();
        // app version name, empty if the package can't be found
        String versionName;
        try {
            // Flags of 0 ask only for the basic PackageInfo, which already holds versionName.
            PackageInfo packageInfo = context6.getPackageManager().getPackageInfo(context6.getPackageName(), 0);
            // versionName can itself be null for a package that declares none, and
            // TextView.setText(null) then shows empty text.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The stack trace is printed and the dialog still opens; only the version text is
            // blank.
            e.printStackTrace();
            versionName = "";
        }
        textView2.setText(versionName);
        // Profile loading starts before the row listeners below are attached. When the user is
        // logged out, this call dismisses the sheet from inside setup.
        getUserInfo();
        getBinding().userAgreement.getRoot().setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().privacy.getRoot().setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().memberServiceAgreement.getRoot().setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().feedback.getRoot().setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().logout.setOnClickListener(new SettingsClickListener(this, 6));
    }

    @Override
    public final MoreOptionsBinding getViewBinding() {
        // Inflated without a parent; the root is later cast to ConstraintLayout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.more_option_slide_view, null, false);
        // i tracks the ID being looked up so the exception names the first missing view.
        int i = R.id.agreement_layout;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.agreement_layout);
        if (cardView != null) {
            i = R.id.back;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (cardView2 != null) {
                i = R.id.close;
                View findViewByIdDeep = ViewBindings.findChildViewById(inflate, R.id.close);
                if (findViewByIdDeep != null) {
                    i = R.id.delete_account;
                    View findViewByIdDeep2 = ViewBindings.findChildViewById(inflate, R.id.delete_account);
                    if (findViewByIdDeep2 != null) {
                        // Each included row is found as a plain View and wrapped with
                        // AreaTitleBinding.bind. That wrapper gives onStateChanged its title and
                        // root.
                        AreaTitleBinding bind = AreaTitleBinding.bind(findViewByIdDeep2);
                        i = R.id.email;
                        View findViewByIdDeep3 = ViewBindings.findChildViewById(inflate, R.id.email);
                        if (findViewByIdDeep3 != null) {
                            AreaTitleBinding bind2 = AreaTitleBinding.bind(findViewByIdDeep3);
                            i = R.id.feedback;
                            View findViewByIdDeep4 = ViewBindings.findChildViewById(inflate, R.id.feedback);
                            if (findViewByIdDeep4 != null) {
                                AreaTitleBinding bind3 = AreaTitleBinding.bind(findViewByIdDeep4);
                                i = R.id.logout;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.logout);
                                if (textView != null) {
                                    i = R.id.member_service_agreement;
                                    View findViewByIdDeep5 = ViewBindings.findChildViewById(inflate, R.id.member_service_agreement);
                                    if (findViewByIdDeep5 != null) {
                                        AreaTitleBinding bind4 = AreaTitleBinding.bind(findViewByIdDeep5);
                                        i = R.id.nick_name;
                                        View findViewByIdDeep6 = ViewBindings.findChildViewById(inflate, R.id.nick_name);
                                        if (findViewByIdDeep6 != null) {
                                            AreaTitleBinding bind5 = AreaTitleBinding.bind(findViewByIdDeep6);
                                            i = R.id.other_card;
                                            CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.other_card);
                                            if (cardView3 != null) {
                                                i = R.id.phone;
                                                View findViewByIdDeep7 = ViewBindings.findChildViewById(inflate, R.id.phone);
                                                if (findViewByIdDeep7 != null) {
                                                    AreaTitleBinding bind6 = AreaTitleBinding.bind(findViewByIdDeep7);
                                                    i = R.id.privacy;
                                                    View findViewByIdDeep8 = ViewBindings.findChildViewById(inflate, R.id.privacy);
                                                    if (findViewByIdDeep8 != null) {
                                                        AreaTitleBinding bind7 = AreaTitleBinding.bind(findViewByIdDeep8);
                                                        i = R.id.push_notify;
                                                        View findViewByIdDeep9 = ViewBindings.findChildViewById(inflate, R.id.push_notify);
                                                        if (findViewByIdDeep9 != null) {
                                                            AreaTitleBinding bind8 = AreaTitleBinding.bind(findViewByIdDeep9);
                                                            i = R.id.scroller;
                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scroller);
                                                            if (scrollView != null) {
                                                                i = R.id.user_agreement;
                                                                View findViewByIdDeep10 = ViewBindings.findChildViewById(inflate, R.id.user_agreement);
                                                                if (findViewByIdDeep10 != null) {
                                                                    AreaTitleBinding bind9 = AreaTitleBinding.bind(findViewByIdDeep10);
                                                                    i = R.id.user_info_card;
                                                                    CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.user_info_card);
                                                                    if (cardView4 != null) {
                                                                        i = R.id.version;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.version);
                                                                        if (textView2 != null) {
                                                                            // other_card must exist but is not passed into
                                                                            // MoreOptionsBinding.
                                                                            return new MoreOptionsBinding((ConstraintLayout) inflate, cardView, cardView2, findViewByIdDeep, bind, bind2, bind3, textView, bind4, bind5, bind6, bind7, bind8, scrollView, bind9, cardView4, textView2);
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
        // This line is reached only when a lookup returned null; the ID still in i becomes a
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(inflate.getResources().getResourceName(i))));
    }

    public MoreOptionsDialog(BaseActivity activity) {
        // The height uses the same formula as DeleteAccountDialog: screen height minus 15dp in
        // whole pixels.
        super(activity, AnimUtils.getScreenHeight() - AnimUtils.dpToPxRounded(activity, 15f), false, true, 240);
        this.activity = activity;
    }

    /**
     * Loads the signed-in user's profile. When AppUtils.isLoggedIn is false, the sheet is
     * dismissed and no request is sent. Otherwise getSelfInfo is called with a UserSelfBinder that
     * holds this dialog.
     */
    private final void getUserInfo() {
        Context context = getContext();
        if (!AppUtils.isLoggedIn(context)) {
            // Returning right after dismiss means a logged-out user never triggers the profile
            // request.
            dismiss();
            return;
        }
        String obj = ApiClient.baseUrl;
        ApiClient.getInstance().getSelfInfo(new UserSelfBinder(this));
    }

    @Override
    public final void onCollapse() {
        // Stops LoginEvent delivery when the sheet collapses, pairing with the register call in
        // onSlide.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onSlide() {
        // greenrobot EventBus throws if a subscriber that is already registered registers again,
        // so each onSlide must be followed by onCollapse before the next one.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @org.greenrobot.eventbus.Subscribe
    public final void linkedResponseEvent(LoginEvent loginEvent) {
        getUserInfo();
    }
}
