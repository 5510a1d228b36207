/*
 * Binds a footer whose root is a linear layout with no required children, so binding is only a
 * null check and a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.footer.
 */
public final class FooterBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The same object as the private rootView, exposed as a public field.
     */
    public final LinearLayout root;

    public FooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; this overload never attaches the footer.
     */
    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FooterBinding bind(View rootView) {
        // A null root fails with the message "rootView", and a root that is not a LinearLayout
        // fails on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FooterBinding((LinearLayout) rootView);
    }
}
