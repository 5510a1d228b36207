/*
 * Wraps the blurred header layout: a ConstraintLayout root with nine required children, among them
 * a BlurView, a RevealTouchLayout, a TabLayout and a ViewPager2. inflate builds the tree and hands
 * its root to bind, which finds each child by ID in a fixed order and throws naming the first one
 * missing. The constructor stores the nine views and copies four of them into extra fields, so b,
 * c, e and f each hold the same object as a longer-named field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.RevealTouchLayout;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding for R.layout.header_blur.
 */
public final class HeaderBlurBinding implements ViewBinding {
    /**
     * Private; root holds the same object as the public name, and getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final View a;
    public final View b;
    public final View backButton;
    public final View blur;
    public final View c;
    public final View closeButton;
    public final TabLayout e;
    public final ViewPager2 f;
    public final BlurView headerBlur;
    public final RevealTouchLayout reveal;
    public final View scrollView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The nine views arrive already checked by bind; tabLayout and viewPager keep their widget
     * types, while several others are plain View, so only View methods are available through those
     * fields.
     */
    public HeaderBlurBinding(ConstraintLayout rootView, View a, View backButton, View blur, View closeButton, BlurView headerBlur, RevealTouchLayout reveal, View scrollView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.root = rootView;
        this.a = a;
        this.backButton = backButton;
        this.blur = blur;
        this.closeButton = closeButton;
        this.headerBlur = headerBlur;
        this.reveal = reveal;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // Other names the callers use for the same views.
        this.b = this.backButton;
        this.c = this.closeButton;
        this.e = this.tabLayout;
        this.f = this.viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HeaderBlurBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind gets the layout root; a non-null parent still sets its
     * layout params, and attachToParent true with a null parent throws at addView.
     */
    public static HeaderBlurBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_blur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four lookups (header_blur, reveal, tab_layout, view_pager) are typed; a view under one of
     * those IDs that is not of that type throws ClassCastException at the assignment. The others
     * are plain View and only need to exist. Order sets which ID the exception names when several
     * are missing: a first, view_pager last.
     */
    public static HeaderBlurBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.a;
            View a = ViewBindings.findChildViewById(rootView, id);
            if (a == null) {
                break missingId;
            }
            id = R.id.back_button;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.blur;
            View blur = ViewBindings.findChildViewById(rootView, id);
            if (blur == null) {
                break missingId;
            }
            id = R.id.close_button;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.header_blur;
            BlurView headerBlur = ViewBindings.findChildViewById(rootView, id);
            if (headerBlur == null) {
                break missingId;
            }
            id = R.id.reveal;
            RevealTouchLayout reveal = ViewBindings.findChildViewById(rootView, id);
            if (reveal == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new HeaderBlurBinding((ConstraintLayout) rootView, a, backButton, blur, closeButton, headerBlur, reveal, scrollView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
