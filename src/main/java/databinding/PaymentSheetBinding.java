/*
 * Resolves the payment_sheet layout into a binding whose getRoot returns the FrameLayout root and
 * whose paymentLayout field holds the payment_layout child. inflate builds the view tree and
 * forwards the root to bind, which performs the single lookup or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.payment_sheet.
 */
public final class PaymentSheetBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout paymentLayout;

    public PaymentSheetBinding(FrameLayout rootView, LinearLayout paymentLayout) {
        this.rootView = rootView;
        this.paymentLayout = paymentLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PaymentSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The parent only supplies layout params,
        // the return value stays the inflated root, and attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.payment_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.payment_layout;
            LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }
            // Throws ClassCastException if the given root is not a FrameLayout.
            return new PaymentSheetBinding((FrameLayout) rootView, paymentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
