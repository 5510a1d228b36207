/*
 * Wraps an inflated slide-view layout so callers reach its child views as typed fields. The
 * inflate methods build the view tree and pass it to bind. bind looks up ten required children by
 * id, stops at the first one that is absent, and calls the constructor only when all are found.
 * The constructor stores each view and also fills alias fields that point at the same objects as
 * the primary ones, so a change made through one name shows through the other. Instances hold
 * nothing beyond these references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for R.layout.subscript_manager_slide_view.
 */
public final class BlurBinding implements ViewBinding {
    /**
     * Returned by getRoot; root and rootLayout hold this same object, so all three names reach one
     * layout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final LinearLayout activeLayout;
    public final CardView back;
    public final BlurView blur;
    public final View close;
    public final LinearLayout historyLayout;
    public final TextView idText;
    public final TextView nickName;
    public final TextView nickNameText;
    public final TextView pofiId;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final ScrollView scroller;
    public final TextView vipExpire;
    public final LinearLayout vipLayout;
    public final TextView vipText;

    /**
     * Takes views that bind has already found and does no lookups or null checks of its own, so a
     * caller building the object directly must pass the matching views itself.
     */
    public BlurBinding(ConstraintLayout rootView, LinearLayout activeLayout, CardView back, BlurView blur, View close, LinearLayout historyLayout, TextView nickName, TextView pofiId, ScrollView scroller, TextView vipExpire, LinearLayout vipLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.activeLayout = activeLayout;
        this.back = back;
        this.blur = blur;
        this.close = close;
        this.historyLayout = historyLayout;
        this.nickName = nickName;
        this.pofiId = pofiId;
        this.scroller = scroller;
        this.vipExpire = vipExpire;
        this.vipLayout = vipLayout;
        // Other names the callers use for the same views.
        this.idText = this.pofiId;
        this.nickNameText = this.nickName;
        // rootLayout is the root itself, not a child found by id, so it never differs from
        // getRoot.
        this.rootLayout = rootView;
        this.scrollView = this.scroller;
        this.vipText = this.vipExpire;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BlurBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's own layout_ attributes get no params until the root is
        // added to some container.
        return inflate(inflater, null, false);
    }

    public static BlurBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params while the
        // call still returns the layout's root. Attaching is then done by hand, so the method
        // returns the root in both cases. With attachToParent true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.subscript_manager_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlurBinding bind(View rootView) {
        // Holds the id of the lookup under way, so after a break it still names the view that was
        // missing.
        int id;
        // Each lookup breaks out of this labelled block on null. Control reaches the code after
        // the block only when some required view is absent; the full set of lookups returns from
        // inside the block instead.
        missingId: {
            id = R.id.active_layout;
            LinearLayout activeLayout = ViewBindings.findChildViewById(rootView, id);
            if (activeLayout == null) {
                break missingId;
            }
            id = R.id.back;
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.blur;
            BlurView blur = ViewBindings.findChildViewById(rootView, id);
            if (blur == null) {
                break missingId;
            }
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.history_layout;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }
            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }
            id = R.id.pofi_id;
            TextView pofiId = ViewBindings.findChildViewById(rootView, id);
            if (pofiId == null) {
                break missingId;
            }
            id = R.id.scroller;
            ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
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
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new BlurBinding((ConstraintLayout) rootView, activeLayout, back, blur, close, historyLayout, nickName, pofiId, scroller, vipExpire, vipLayout);
        }
        // Turns the numeric id into its resource name, so the message says which view was absent.
        // For example, if history_layout is missing, the four earlier lookups succeeded, the
        // remaining ones never run, and the message names history_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
