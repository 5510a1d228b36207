/*
 * Wraps one goods item layout: a FrameLayout root with seven required text and icon children. bind
 * finds them by ID and throws naming the first one missing; the constructor stores them and adds a
 * public root plus four alias fields that point at the same views, so two names can change one
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.goods_item.
 */
public final class GoodsItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Public copy of the private rootView; both hold the FrameLayout that getRoot returns.
     */
    public final FrameLayout root;
    public final TextView discountLabel;
    public final TextView giftContent;
    public final TextView giftNow;
    public final TextView goodsName;
    public final TextView name;
    public final TextView originPrice;
    public final TextView originalPrice;
    public final TextView price;
    public final TextView salePrice;
    public final ImageView selectIcon;
    public final ImageView selectedIcon;

    /**
     * Takes the seven views in the order bind finds them; none are checked here.
     */
    public GoodsItemBinding(FrameLayout rootView, TextView discountLabel, TextView giftContent, TextView giftNow, TextView name, TextView originPrice, TextView price, ImageView selectIcon) {
        this.rootView = rootView;
        this.root = rootView;
        this.discountLabel = discountLabel;
        this.giftContent = giftContent;
        this.giftNow = giftNow;
        this.name = name;
        this.originPrice = originPrice;
        this.price = price;
        this.selectIcon = selectIcon;
        // Other names the callers use for the same views.
        this.goodsName = this.name;
        this.originalPrice = this.originPrice;
        this.salePrice = this.price;
        this.selectedIcon = this.selectIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches the root to parent; a non-null parent only gives the root its layout params,
     * and a null one gives none.
     */
    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; the inflater
     * itself is always told not to attach, so bind receives the layout root.
     */
    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks discount_label through select_icon in the order below; the first absent one stops the
     * search and its resource name goes into the NullPointerException, e.g. if both price and name
     * are missing, name is reported because it is looked up first. A view found with the wrong
     * type throws ClassCastException at its assignment instead.
     */
    public static GoodsItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.discount_label;
            TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }
            id = R.id.gift_content;
            TextView giftContent = ViewBindings.findChildViewById(rootView, id);
            if (giftContent == null) {
                break missingId;
            }
            id = R.id.gift_now;
            TextView giftNow = ViewBindings.findChildViewById(rootView, id);
            if (giftNow == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.origin_price;
            TextView originPrice = ViewBindings.findChildViewById(rootView, id);
            if (originPrice == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.select_icon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }
            return new GoodsItemBinding((FrameLayout) rootView, discountLabel, giftContent, giftNow, name, originPrice, price, selectIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
