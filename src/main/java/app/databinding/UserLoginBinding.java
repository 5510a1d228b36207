/*
 * Binds the four required child views of user_login_layout to final fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each id in turn and
 * either builds the binding or throws, naming the first id it could not find. The constructor
 * itself does no checking, so a caller that uses it directly must make sure no view is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.user_login_layout.
 */
public final class UserLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView back;
    public final View close;
    public final TabLayout typeTab;
    public final ViewPager2 vp2;

    /**
     * Stores the views exactly as given; only bind guarantees that none of them is null.
     */
    public UserLoginBinding(ConstraintLayout rootView, CardView back, View close, TabLayout typeTab, ViewPager2 vp2) {
        this.rootView = rootView;
        this.back = back;
        this.close = close;
        this.typeTab = typeTab;
        this.vp2 = vp2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the addView below does the attaching. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.user_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserLoginBinding bind(View rootView) {
        int id;
        // id always holds the last id tried, so a break leaves it on the missing one. For example,
        // if back and close are found but type_tab is not, the message names type_tab and vp2 is
        // never looked up.
        missingId: {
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
            id = R.id.type_tab;
            TabLayout typeTab = ViewBindings.findChildViewById(rootView, id);
            if (typeTab == null) {
                break missingId;
            }
            id = R.id.vp2;
            ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new UserLoginBinding((ConstraintLayout) rootView, back, close, typeTab, vp2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
