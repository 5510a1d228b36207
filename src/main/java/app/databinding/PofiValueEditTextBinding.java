/*
 * Binds a value-entry layout with a symbol before and after the value, a display text and a
 * SwipeControlEditText. bind looks up five required children in a fixed order and throws a
 * NullPointerException naming the first absent ID. The constructor then sets three alias fields
 * and a public root field, so each of those views is shared under two names. Both inflate
 * overloads end in bind, so each path applies the same checks.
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
import com.renlefen.ui.widget.SwipeControlEditText;

/**
 * View binding for R.layout.pofi_value_edit_text.
 */
public final class PofiValueEditTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Public alias of the private rootView. This field and getRoot return the same
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final TextView endSymbol;
    public final TextView endSymbolText;
    public final TextView startSymbol;
    public final TextView startSymbolText;
    public final TextView valueDisplay;
    public final SwipeControlEditText valueSwipe;
    public final TextView valueText;
    /**
     * Looked up by R.id.view and typed as a plain View, so any view class with that ID satisfies
     * bind.
     */
    public final View view;

    public PofiValueEditTextBinding(ConstraintLayout rootView, TextView endSymbol, TextView startSymbol, TextView valueDisplay, SwipeControlEditText valueSwipe, View view) {
        this.rootView = rootView;
        this.root = rootView;
        this.endSymbol = endSymbol;
        this.startSymbol = startSymbol;
        this.valueDisplay = valueDisplay;
        this.valueSwipe = valueSwipe;
        this.view = view;
        // Other names the callers use for the same views.
        this.endSymbolText = this.endSymbol;
        this.startSymbolText = this.startSymbol;
        this.valueText = this.valueDisplay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PofiValueEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PofiValueEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so the parent only supplies layout
        // parameters. addView attaches it when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.pofi_value_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PofiValueEditTextBinding bind(View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a break leaves the failing ID
        // behind. For example, if end_symbol and start_symbol exist but value_display does not,
        // the exception names value_display and value_swipe is never searched.
        missingId: {
            id = R.id.end_symbol;
            TextView endSymbol = ViewBindings.findChildViewById(rootView, id);
            if (endSymbol == null) {
                break missingId;
            }
            id = R.id.start_symbol;
            TextView startSymbol = ViewBindings.findChildViewById(rootView, id);
            if (startSymbol == null) {
                break missingId;
            }
            id = R.id.value_display;
            TextView valueDisplay = ViewBindings.findChildViewById(rootView, id);
            if (valueDisplay == null) {
                break missingId;
            }
            id = R.id.value_swipe;
            SwipeControlEditText valueSwipe = ViewBindings.findChildViewById(rootView, id);
            if (valueSwipe == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            return new PofiValueEditTextBinding((ConstraintLayout) rootView, endSymbol, startSymbol, valueDisplay, valueSwipe, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
