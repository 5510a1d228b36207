/*
 * Wraps a TabLayout as a single-choice selector, inside a ClipRadiusLayout inflated from
 * unity_single_selector. The constructor builds the binding, registers a TabSelectionListener and
 * reads the indicator radius attribute. onMeasure then puts a rounded, tinted selection indicator
 * on the tab strip, sized to fit it. refreshTabs goes through each tab's custom view: it shows or
 * hides the separator lines around the selection, and it applies the optional icon drawables with
 * show and hide animations and click listeners. While the view is disabled it swallows all
 * touches.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import app.callback.ActionCallback;
import app.function.BiCallback;

import com.google.android.material.tabs.TabLayout;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;

import api.ApiClient;

import databinding.SingleSelectorBinding;

import app.util.drawable.DrawableUtils;

import app.colorpicker.TabClickListener;
import app.colorpicker.TabSelectionListener;


import app.util.view.ViewUtils;

import app.util.anim.AnimUtils;

public final class UnitySingleSelectorView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public final SingleSelectorBinding singleSelectorBinding;
    public ActionCallback onTabSelectedListener;
    public ActionCallback onTabUnSelectedListener;
    public BiCallback moreClickListener;
    public Drawable moreDrawable;
    /**
     * Per-tab icons indexed by tab position, used only when moreDrawable is null.
     */
    public Drawable[] moreDrawableArrays;
    public float selectorIndicatorRadius;
    public float radius;

    public UnitySingleSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.moreDrawableArrays = new Drawable[0];
        // Starting at 12dp means the constructor's attribute read changes the indicator only when
        // the XML value differs from 12dp.
        this.selectorIndicatorRadius = AnimUtils.dpToPx(getContext(), 12.0f);
        // Not attached here; it becomes the only child through addView at the end of the
        // constructor, after the binding and attributes are set up.
        ClipRadiusLayout root = (ClipRadiusLayout) LayoutInflater.from(context).inflate(R.layout.unity_single_selector, this, false);
        int id = R.id.category_tab_layout;
        // The search is recursive, so the TabLayout may sit at any depth below the root; a layout
        // without it fails at once, with the resource name in the message.
        TabLayout tabLayout = (TabLayout) ViewUtils.findViewByIdDeep(root, id);
        if (tabLayout == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            SingleSelectorBinding binding = new SingleSelectorBinding(root, tabLayout);
            this.singleSelectorBinding = binding;
            tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, binding));
            TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.UnitySingleSelectorView);
            // Index 0 is the first attribute of the UnitySingleSelectorView styleable; when it is
            // absent, the 12dp default equals the field's starting value, so the setter returns
            // without touching the indicator.
            this.setSelectorIndicatorRadius(attrs.getDimension(0, 
                    AnimUtils.dpToPx(context, 12.0f)));
            attrs.recycle();
            this.addView(root);
        }
    }

    /**
     * Recomputes every tab's decoration from the current selection. setMoreDrawable calls it but
     * setMoreDrawableArrays does not, so an array change shows only on the next call.
     */
    public final void refreshTabs() {
        SingleSelectorBinding binding = this.singleSelectorBinding;
        int tabCount = binding.categoryTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout tabLayout = binding.categoryTabLayout;
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // A tab with no custom view, or whose custom view lacks viewLine or img, is skipped
            // for that part instead of failing.
            View viewLine = tab != null && tab.getCustomView() != null ? tab.getCustomView().findViewById(R.id.viewLine) : null;

            // Logic to show/hide line
            if (i != this.getSelectedTabPosition()
                    && i != this.getSelectedTabPosition() - 1
                    && i != tabLayout.getTabCount() - 1) {
                // A separator shows only on a tab that is not selected, not directly before the
                // selected one, and not last. For example, with 4 tabs and tab 2 selected, tab 0
                // shows its line and tabs 1, 2 and 3 hide theirs. With no selection TabLayout
                // reports -1, so only the last tab hides its line.
                if (viewLine != null) viewLine.setVisibility(View.VISIBLE);
            } else {
                if (viewLine != null) viewLine.setVisibility(View.INVISIBLE);
            }

            // A single moreDrawable overrides the array for all tabs; otherwise tab i uses
            // moreDrawableArrays[i], and tabs past the array's end get no icon update.
            Drawable drawable = this.moreDrawable != null ? this.moreDrawable : 
                    (moreDrawableArrays.length > i ? moreDrawableArrays[i] : null);

            if (drawable != null) {
                ImageView imgIcon = (tab != null && tab.getCustomView() != null) ? 
                        (ImageView) tab.getCustomView().findViewById(R.id.img) : null;
                
                if (imgIcon != null) imgIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                if (imgIcon != null) imgIcon.setImageDrawable(drawable);
                
                if (imgIcon != null) {
                    // The selected tab's icon animates in and every other icon animates out, each
                    // over 150 ms.
                    if (i == getSelectedTabPosition())
                        AnimUtils.animateVisible(imgIcon, 150L, 14);
                    else
                        AnimUtils.animateInvisible(imgIcon, 150L, 6);
                }
                
                if (imgIcon != null) {
                    // A new listener carrying the tab and its index replaces the previous one on
                    // every refresh.
                    imgIcon.setOnClickListener(new TabClickListener(this, tab, i));
                }
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Returning without calling super keeps the event from ever reaching the tabs, so a
        // disabled selector cannot change its selection.
        if (!this.isEnabled()) return true;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Disabled touches are also reported as handled, so they do not fall through to parent
        // views.
        if (!this.isEnabled()) return true;
        return super.onTouchEvent(event);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs after super so the TabLayout's measured height is known. The indicator is rebuilt
        // on every measure pass with fixed 12dp corners and a 414dp width, replacing any drawable
        // that setSelectorIndicatorRadius reshaped.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        SingleSelectorBinding binding = this.singleSelectorBinding;
        TabLayout tabLayout = binding.categoryTabLayout;
        Context context = this.getContext();
        // -1 is the ARGB int 0xFFFFFFFF; the indicator color set below tints this drawable.
        GradientDrawable drawable = DrawableUtils.roundRect(-1, AnimUtils.dpToPx(context, 12.0f));
        Context context1 = this.getContext();
        drawable.setSize(AnimUtils.dpToPxRounded(context1, 414.0f), tabLayout.getMeasuredHeight());
        tabLayout.setSelectedTabIndicator(drawable);
        tabLayout.setSelectedTabIndicatorColor(ApiClient.withAlpha(0xD8D8D8, 0.3f));
    }

    public final SingleSelectorBinding getSingleSelectorBinding() {
        return this.singleSelectorBinding;
    }

    public final TabLayout getTabLayout() {
        return this.singleSelectorBinding.categoryTabLayout;
    }

    /**
     * Returns -1 when the TabLayout has no selected tab.
     */
    public final int getSelectedTabPosition() {
        return this.singleSelectorBinding.categoryTabLayout.getSelectedTabPosition();
    }

    public final Drawable getMoreDrawable() {
        return this.moreDrawable;
    }

    public final void setMoreDrawable(Drawable drawable) {
        this.moreDrawable = drawable;
        this.refreshTabs();
    }

    public final Drawable[] getMoreDrawableArrays() {
        return this.moreDrawableArrays;
    }

    /**
     * Stores the array as given, without refreshing the tabs; refreshTabs applies it.
     */
    public final void setMoreDrawableArrays(Drawable[] drawables) {
        this.moreDrawableArrays = drawables;
    }

    public final BiCallback getMoreClickListener() {
        return this.moreClickListener;
    }

    public final void setMoreClickListener(BiCallback listener) {
        this.moreClickListener = listener;
    }

    public final ActionCallback getOnTabSelectedListener() {
        return this.onTabSelectedListener;
    }

    public final void setOnTabSelectedListener(ActionCallback listener) {
        this.onTabSelectedListener = listener;
        // Fires at once with the current position, which may be -1, so a new listener learns the
        // initial selection without waiting for a change.
        if (listener != null) {
            listener.invoke(this.singleSelectorBinding.categoryTabLayout.getSelectedTabPosition());
        }
    }

    public final ActionCallback getOnTabUnSelectedListener() {
        return this.onTabUnSelectedListener;
    }

    public final void setOnTabUnSelectedListener(ActionCallback listener) {
        this.onTabUnSelectedListener = listener;
    }

    public final float getSelectorIndicatorRadius() {
        return this.selectorIndicatorRadius;
    }

    public final void setSelectorIndicatorRadius(float radius) {
        // Equal values return early, which is what makes the constructor's default read do
        // nothing.
        if (selectorIndicatorRadius != radius) {
            selectorIndicatorRadius = radius;
            Drawable drawable = singleSelectorBinding.categoryTabLayout.getTabSelectedIndicator();
            
            // Covers two indicator shapes: a RippleDrawable, where each GradientDrawable layer
            // gets rounded, or a bare GradientDrawable. Any other drawable is left unchanged.
            if (drawable instanceof RippleDrawable) {
                RippleDrawable rippleDrawable = (RippleDrawable) drawable;
                int numberOfLayers = rippleDrawable.getNumberOfLayers();
                for (int i = 0; i < numberOfLayers; i++) {
                    Drawable layer = rippleDrawable.getDrawable(i);
                    if (layer instanceof GradientDrawable) {
                        GradientDrawable gd = (GradientDrawable) layer;
                        // mutate gives this drawable its own state, so the new corners do not
                        // carry over into other drawables sharing the same constant state.
                        gd.mutate();
                        // Corner radii come from the selector indicator radius.
                        float r = selectorIndicatorRadius;
                        // The eight values are x/y radius pairs for the four corners, all equal
                        // here, for example 12dp on every corner.
                        gd.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
                    }
                }
            } else if (drawable instanceof GradientDrawable) {
                GradientDrawable gd = (GradientDrawable) drawable;
                gd.mutate();
                float r = selectorIndicatorRadius;
                gd.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
            }
        }
    }

    public final float getRadius() { return radius; }
    public final void setRadius(float radius) {
        this.radius = radius;
        // Only the clip container's corner radius changes; the selection indicator keeps its own
        // radius.
        this.singleSelectorBinding.clipLayout.setRadius(radius);
    }
}
