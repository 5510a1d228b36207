/*
 * Binds the subscription center layout: a RelativeLayout root with a ScrollView, two
 * RecyclerViews, a BlurView and a clickable confirm LinearLayout with a title and a subtitle. bind
 * requires ten children by id and passes them to the constructor. The constructor stores them and
 * then gives five of them nine more names. Every name for a view holds the same object, so text
 * set on priceText appears on confirmTitle and confirmPayText alike. The binding keeps only these
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding for R.layout.subscription_center_slide_view.
 */
public final class SubscriptionCenterBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way to reach the RelativeLayout root.
     */
    private final RelativeLayout rootView;
    public final TextView agreementText;
    /**
     * The lookup result is cast to BlurView on assignment in bind, so a view of another type under
     * this id fails with ClassCastException rather than the missing-view message.
     */
    public final BlurView bottomBlur;
    public final LinearLayout confirm;
    public final TextView confirmPayText;
    public final TextView confirmSubtitle;
    public final TextView confirmTitle;
    public final ScrollView contentScroll;
    public final RecyclerView goodsList;
    public final RecyclerView goodsRecycler;
    public final TextView memberPrivilege;
    public final RecyclerView memberPrivilegeList;
    public final TextView priceText;
    public final LinearLayout purchaseButton;
    public final RecyclerView purchaseList;
    public final ScrollView scrollView;
    public final ScrollView scroller;
    public final TextView selectedSubscriptText;
    public final TextView selectedText;
    public final LinearLayout subscriptManager;

    /**
     * Receives the ten required views in the order bind finds them and does no checks of its own.
     */
    public SubscriptionCenterBinding(RelativeLayout rootView, TextView agreementText, BlurView bottomBlur, LinearLayout confirm, TextView confirmSubtitle, TextView confirmTitle, TextView memberPrivilege, RecyclerView memberPrivilegeList, RecyclerView purchaseList, ScrollView scroller, LinearLayout subscriptManager) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.bottomBlur = bottomBlur;
        this.confirm = confirm;
        this.confirmSubtitle = confirmSubtitle;
        this.confirmTitle = confirmTitle;
        this.memberPrivilege = memberPrivilege;
        this.memberPrivilegeList = memberPrivilegeList;
        this.purchaseList = purchaseList;
        this.scroller = scroller;
        this.subscriptManager = subscriptManager;
        // Other names the callers use for the same views: the confirm button's title shows the
        // selected goods' price (VIP goods and Play goods) and its subtitle the goods' name.
        this.confirmPayText = confirmTitle;
        this.priceText = confirmTitle;
        this.selectedSubscriptText = confirmSubtitle;
        this.selectedText = confirmSubtitle;
        this.contentScroll = this.scroller;
        this.goodsList = this.purchaseList;
        // goodsList and goodsRecycler are purchaseList, so setting an adapter through any of the
        // three replaces the adapter set through another.
        this.goodsRecycler = this.purchaseList;
        // purchaseButton is the confirm LinearLayout, so a click listener set on one is the
        // listener of the other.
        this.purchaseButton = this.confirm;
        // contentScroll and scrollView are both scroller, so scrolling through either name moves
        // the same ScrollView.
        this.scrollView = this.scroller;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SubscriptionCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubscriptionCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching so the root's layout attributes are
        // resolved; addView attaches only when asked.
        View root = inflater.inflate(R.layout.subscription_center_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ten ids in alphabetical order of their names and stops at the first that has no
     * view, leaving id set to it. For example, if both confirm_title and scroller were absent, the
     * exception would name confirm_title.
     */
    public static SubscriptionCenterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }
            id = R.id.bottom_blur;
            BlurView bottomBlur = ViewBindings.findChildViewById(rootView, id);
            if (bottomBlur == null) {
                break missingId;
            }
            id = R.id.confirm;
            LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.confirm_subtitle;
            TextView confirmSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmSubtitle == null) {
                break missingId;
            }
            id = R.id.confirm_title;
            TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmTitle == null) {
                break missingId;
            }
            id = R.id.member_privilege;
            TextView memberPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (memberPrivilege == null) {
                break missingId;
            }
            id = R.id.member_privilege_list;
            RecyclerView memberPrivilegeList = ViewBindings.findChildViewById(rootView, id);
            if (memberPrivilegeList == null) {
                break missingId;
            }
            id = R.id.purchase_list;
            RecyclerView purchaseList = ViewBindings.findChildViewById(rootView, id);
            if (purchaseList == null) {
                break missingId;
            }
            id = R.id.scroller;
            ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }
            id = R.id.subscript_manager;
            LinearLayout subscriptManager = ViewBindings.findChildViewById(rootView, id);
            if (subscriptManager == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a RelativeLayout.
            return new SubscriptionCenterBinding((RelativeLayout) rootView, agreementText, bottomBlur, confirm, confirmSubtitle, confirmTitle, memberPrivilege, memberPrivilegeList, purchaseList, scroller, subscriptManager);
        }
        // getResourceName gives the package-qualified name of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
