/*
 * Binds the more-options slide view: back and close controls, a user-info card, an agreement card,
 * a scroller, logout and version texts, and nine settings rows. Each row is an included layout, so
 * bind finds its view by id and wraps it in its own AreaTitleBinding before it moves on, while
 * plain views are stored as found. The first missing id ends binding with an exception that names
 * it. The constructor then adds alias fields for four rows and searches the user-info card for its
 * inner content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ai.databinding.AreaTitleBinding;

/**
 * View binding for R.layout.more_option_slide_view.
 */
public final class MoreOptionsBinding implements ViewBinding {
    /**
     * Public here, so callers can reach the root both through this field and through getRoot.
     */
    public final ConstraintLayout rootView;
    public final CardView agreementLayout;
    public final CardView back;
    public final View close;
    /**
     * Each AreaTitleBinding field wraps one included row; the row's own views are reached through
     * that nested binding, not through this class.
     */
    public final AreaTitleBinding deleteAccount;
    public final AreaTitleBinding email;
    public final AreaTitleBinding feedback;
    public final TextView logout;
    public final AreaTitleBinding memberServiceAgreement;
    public final AreaTitleBinding nickName;
    public final AreaTitleBinding phone;
    public final AreaTitleBinding privacy;
    public final AreaTitleBinding pushNotify;
    public final ScrollView scroller;
    public final AreaTitleBinding userAgreement;
    public final CardView userInfoCard;
    public final TextView version;
    /** Other names the callers use for the same rows. */
    public final AreaTitleBinding nicknameItem;
    public final AreaTitleBinding phoneItem;
    public final AreaTitleBinding emailItem;
    /**
     * Same object as deleteAccount, not a separate row, so setting it up also changes the
     * delete-account row.
     */
    public final AreaTitleBinding bindItem;
    /** The rows' container inside userInfoCard; the card takes its measured height. */
    public final View infoContent;

    /**
     * Expects rows that are already wrapped, not raw views; bind does that wrapping before it
     * calls the constructor.
     */
    public MoreOptionsBinding(ConstraintLayout rootView, CardView agreementLayout, CardView back, View close, AreaTitleBinding deleteAccount, AreaTitleBinding email, AreaTitleBinding feedback, TextView logout, AreaTitleBinding memberServiceAgreement, AreaTitleBinding nickName, AreaTitleBinding phone, AreaTitleBinding privacy, AreaTitleBinding pushNotify, ScrollView scroller, AreaTitleBinding userAgreement, CardView userInfoCard, TextView version) {
        this.rootView = rootView;
        this.agreementLayout = agreementLayout;
        this.back = back;
        this.close = close;
        this.deleteAccount = deleteAccount;
        this.email = email;
        this.feedback = feedback;
        this.logout = logout;
        this.memberServiceAgreement = memberServiceAgreement;
        this.nickName = nickName;
        this.phone = phone;
        this.privacy = privacy;
        this.pushNotify = pushNotify;
        this.scroller = scroller;
        this.userAgreement = userAgreement;
        this.userInfoCard = userInfoCard;
        this.version = version;
        this.nicknameItem = nickName;
        this.phoneItem = phone;
        this.emailItem = email;
        this.bindItem = deleteAccount;
        // Found with a plain findViewById and no null check, unlike the required lookups in bind,
        // so a card without content_layout leaves infoContent null rather than throwing.
        this.infoContent = userInfoCard.findViewById(R.id.content_layout);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MoreOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoreOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets a parent supply layout params; attaching with attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.more_option_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreOptionsBinding bind(View rootView) {
        // Tracks the id of the lookup under way; the AreaTitleBinding.bind calls leave it
        // unchanged, so after a break it names the missing view.
        int id;
        // Every null lookup breaks out of this block; the return inside it runs only when all
        // fifteen lookups succeeded.
        missingId: {
            id = R.id.agreement_layout;
            CardView agreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementLayout == null) {
                break missingId;
            }
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.delete_account;
            // Row views are first fetched as plain Views, since the nested binding, not this
            // class, knows their inner layout.
            View deleteAccountView = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountView == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so AreaTitleBinding.bind is never handed
            // a null row from here.
            AreaTitleBinding deleteAccount = AreaTitleBinding.bind(deleteAccountView);
            id = R.id.email;
            View emailView = ViewBindings.findChildViewById(rootView, id);
            if (emailView == null) {
                break missingId;
            }
            AreaTitleBinding email = AreaTitleBinding.bind(emailView);
            id = R.id.feedback;
            View feedbackView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackView == null) {
                break missingId;
            }
            AreaTitleBinding feedback = AreaTitleBinding.bind(feedbackView);
            id = R.id.logout;
            TextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }
            id = R.id.member_service_agreement;
            View memberServiceAgreementView = ViewBindings.findChildViewById(rootView, id);
            if (memberServiceAgreementView == null) {
                break missingId;
            }
            AreaTitleBinding memberServiceAgreement = AreaTitleBinding.bind(memberServiceAgreementView);
            id = R.id.nick_name;
            View nickNameView = ViewBindings.findChildViewById(rootView, id);
            if (nickNameView == null) {
                break missingId;
            }
            AreaTitleBinding nickName = AreaTitleBinding.bind(nickNameView);
            id = R.id.phone;
            View phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }
            AreaTitleBinding phone = AreaTitleBinding.bind(phoneView);
            id = R.id.privacy;
            View privacyView = ViewBindings.findChildViewById(rootView, id);
            if (privacyView == null) {
                break missingId;
            }
            AreaTitleBinding privacy = AreaTitleBinding.bind(privacyView);
            id = R.id.push_notify;
            View pushNotifyView = ViewBindings.findChildViewById(rootView, id);
            if (pushNotifyView == null) {
                break missingId;
            }
            AreaTitleBinding pushNotify = AreaTitleBinding.bind(pushNotifyView);
            id = R.id.scroller;
            ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }
            id = R.id.user_agreement;
            View userAgreementView = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementView == null) {
                break missingId;
            }
            AreaTitleBinding userAgreement = AreaTitleBinding.bind(userAgreementView);
            // Required like the others; its inner content view is looked up later, in the
            // constructor, and only within this card.
            id = R.id.user_info_card;
            CardView userInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (userInfoCard == null) {
                break missingId;
            }
            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new MoreOptionsBinding((ConstraintLayout) rootView, agreementLayout, back, close, deleteAccount, email, feedback, logout, memberServiceAgreement, nickName, phone, privacy, pushNotify, scroller, userAgreement, userInfoCard, version);
        }
        // Names the missing id. For example, if push_notify is absent, the earlier rows are
        // already wrapped, and scroller, user_agreement, user_info_card and version are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
