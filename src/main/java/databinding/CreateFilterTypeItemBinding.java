/*
 * Binds a layout whose root is a single text view. There are no child lookups, so the binding
 * holds only that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.create_filter_type_item.
 */
public final class CreateFilterTypeItemBinding implements ViewBinding {
    public final TextView rootView;

    public CreateFilterTypeItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static CreateFilterTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateFilterTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a parent only supplies layout params; addView attaches the view
        // when asked.
        View root = inflater.inflate(R.layout.create_filter_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root fails with the message "rootView", while a non-null root that is not a TextView
     * fails on the cast instead.
     */
    public static CreateFilterTypeItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CreateFilterTypeItemBinding((TextView) rootView);
    }
}
