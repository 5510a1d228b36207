/*
 * Gives typed access to the views of the ai_coin_center_slide_view layout: a ConstraintLayout root
 * with ten required descendants. inflate builds the layout and passes the root to bind, or bind is
 * called on a root that is already inflated. bind checks each id in order, throws on the first
 * absent one, and otherwise calls the constructor. The constructor also fills three alias fields
 * that point at views it has already stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.Switcher;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.ai_coin_center_slide_view.
 */
public final class AiCoinCenterBinding implements ViewBinding {
    /**
     * Top view of the layout. It is private and returned by getRoot, and typed as ConstraintLayout
     * because bind casts the root to it.
     */
    private final ConstraintLayout rootView;
    public final TextView agreementText;
    public final TextView balance;
    public final TextView faqContent;
    public final LinearLayout faqLayout;
    public final TextView faqTitle;
    public final Switcher fastMode;
    public final TextView fastModeDesc;
    public final LinearLayout fastModeDescLayout;
    public final TextView fastModeTitle;
    public final RecyclerView goodsList;
    public final RecyclerView rechargeList;
    public final TextView rechargeSubtitle;
    public final ScrollView scroller;

    /**
     * Takes the ten views found by bind in bind's order. The three alias fields are not
     * parameters; they are filled from these.
     */
    public AiCoinCenterBinding(ConstraintLayout rootView, TextView agreementText, TextView balance, TextView faqContent, LinearLayout faqLayout, TextView faqTitle, Switcher fastMode, LinearLayout fastModeDescLayout, RecyclerView rechargeList, TextView rechargeSubtitle, ScrollView scroller) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.balance = balance;
        this.faqContent = faqContent;
        this.faqLayout = faqLayout;
        this.faqTitle = faqTitle;
        this.fastMode = fastMode;
        this.fastModeDescLayout = fastModeDescLayout;
        this.rechargeList = rechargeList;
        this.rechargeSubtitle = rechargeSubtitle;
        this.scroller = scroller;
        // Other names the callers use for the same views: the fast-mode title and description
        // are the balance line and its subtitle (logged out, they are set under these names).
        this.fastModeDesc = rechargeSubtitle;
        this.fastModeTitle = balance;
        // goodsList and rechargeList are one RecyclerView, so an adapter set under either name
        // replaces the one the other name sees.
        this.goodsList = this.rechargeList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AiCoinCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiCoinCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a parent only supplies layout params. If attachToParent
        // is true, the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.ai_coin_center_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an inflated root. rootView must be a ConstraintLayout, or the final
     * cast throws ClassCastException.
     */
    public static AiCoinCenterBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the view that was not
            // found. If fast_mode is absent, for example, id is R.id.fast_mode and the later
            // lookups are skipped.
            id = R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }
            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }
            id = R.id.faq_content;
            TextView faqContent = ViewBindings.findChildViewById(rootView, id);
            if (faqContent == null) {
                break missingId;
            }
            id = R.id.faq_layout;
            LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
            if (faqLayout == null) {
                break missingId;
            }
            id = R.id.faq_title;
            TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
            if (faqTitle == null) {
                break missingId;
            }
            id = R.id.fast_mode;
            Switcher fastMode = ViewBindings.findChildViewById(rootView, id);
            if (fastMode == null) {
                break missingId;
            }
            id = R.id.fast_mode_desc_layout;
            LinearLayout fastModeDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (fastModeDescLayout == null) {
                break missingId;
            }
            id = R.id.recharge_list;
            RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
            if (rechargeList == null) {
                break missingId;
            }
            id = R.id.recharge_subtitle;
            TextView rechargeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (rechargeSubtitle == null) {
                break missingId;
            }
            id = R.id.scroller;
            ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed. Several arguments are TextViews, so this
            // order must match the constructor exactly.
            return new AiCoinCenterBinding((ConstraintLayout) rootView, agreementText, balance, faqContent, faqLayout, faqTitle, fastMode, fastModeDescLayout, rechargeList, rechargeSubtitle, scroller);
        }
        // Converts the failing id to its resource name for the message; only the first missing
        // view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
