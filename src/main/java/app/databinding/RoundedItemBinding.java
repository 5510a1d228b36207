/*
 * Binds a rounded item layout with a background view and five text views: label, name, coins,
 * price and original price. bind looks these six up in the same order the constructor takes them
 * and throws a NullPointerException naming the first absent ID. Both inflate overloads end in
 * bind. Besides rootView, the only alias is the public root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.rounded_item.
 */
public final class RoundedItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Public alias of rootView. This field and getRoot give the same ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * Bound as a plain View, so any view class with the background_view ID passes bind.
     */
    public final View backgroundView;
    public final TextView label;
    public final TextView name;
    public final TextView coins;
    public final TextView price;
    public final TextView originalPrice;

    public RoundedItemBinding(ConstraintLayout rootView, View backgroundView, TextView label, TextView name, TextView coins, TextView price, TextView originalPrice) {
        this.rootView = rootView;
        this.root = rootView;
        this.backgroundView = backgroundView;
        this.label = label;
        this.name = name;
        this.coins = coins;
        this.price = price;
        this.originalPrice = originalPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RoundedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoundedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root, so the parent only supplies layout parameters.
        // addView attaches it when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.rounded_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoundedItemBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it on the missing view. For
        // example, a layout lacking only coins reports coins after background_view, label and name
        // succeed.
        missingId: {
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.coins;
            TextView coins = ViewBindings.findChildViewById(rootView, id);
            if (coins == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.original_price;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }
            // The root cast runs only after all six lookups succeed, so a non-ConstraintLayout
            // root fails with a ClassCastException.
            return new RoundedItemBinding((ConstraintLayout) rootView, backgroundView, label, name, coins, price, originalPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
