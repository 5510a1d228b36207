/*
 * Builds a property-editing row from an inflated layout: a name label, an optional tag icon, a
 * category tab strip, a value area and a row of three key-frame buttons. The constructor looks up
 * every required child, wraps them in a binding, then applies the XML attributes and creates the
 * value view chosen by the value-type attribute. The binding is the shared state that every later
 * method reads and writes, so it must exist before any setter runs. The three frame flags flip
 * through the static click handlers, which tint the matching icon, and a disabled row swallows all
 * touches.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.anim.AnimUtils;
import app.util.bitmap.BitmapUtils;
import app.util.drawable.DrawableUtils;
import enums.EnumOrdinals;
import api.ApiClient;
import app.callback.ActionCallback;
import app.ui.tabs.OnLayoutListener;
import app.util.view.ViewUtils;
import databinding.UnityPropsFrameLayoutBinding;
import app.colorpicker.FrameClickListener;

import com.google.android.material.tabs.TabLayout;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;

import java.util.ArrayList;

/**
 * The public fields hold the same state the getters and setters expose; writing a field directly
 * skips the view updates that the setters perform.
 */
public final class UnityPropsFrameLayout extends FrameLayout {
    public UnityPropsFrameLayoutBinding propsFrameLayoutBinding;
    /**
     * Key-frame toggle flags; each is mirrored by the tint of one frame icon through its private
     * setter.
     */
    public boolean prevFrame;
    public boolean nextFrame;
    public boolean iFrame;
    public ActionCallback tabSelected;
    public boolean hiddenValue;
    public boolean hiddenKeyFrame;
    public Drawable propsTagDrawable;
    /**
     * Payload stored for callers; nothing in this class reads it.
     */
    public Object bringData;
    public String propsName;

    public UnityPropsFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        new ArrayList();
        // Set before inflation so getPropsName never returns null; a missing name attribute is
        // also mapped to an empty string below.
        this.propsName = "";
        // Inflated without attaching, so the root can be checked first and then added as the only
        // child at the end of the constructor.
        View inflate = LayoutInflater.from(context).inflate(R.layout.unity_props_frame_layout, this, false);
        // i always holds the id being looked up, so a failed lookup makes the exception below name
        // that exact view; e.g. if the tab layout is missing, i is R.id.category_tab_layout when
        // control falls through.
        int i = R.id.attrName;
        TextView textView = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.attrName);
        if (textView != null) {
            i = R.id.category_tab_layout;
            TabLayout tabLayout = (TabLayout) ViewUtils.findViewByIdDeep(inflate, R.id.category_tab_layout);
            if (tabLayout != null) {
                i = R.id.control_props_layout;
                // The control and name containers are required to exist but are not kept in the
                // binding.
                if (((FrameLayout) ViewUtils.findViewByIdDeep(inflate, R.id.control_props_layout)) != null) {
                    i = R.id.frame_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdDeep(inflate, R.id.frame_layout);
                    if (linearLayout != null) {
                        i = R.id.i_frame_next;
                        ImageView imageView = (ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.i_frame_next);
                        if (imageView != null) {
                            i = R.id.i_frame_prev;
                            ImageView imageView2 = (ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.i_frame_prev);
                            if (imageView2 != null) {
                                i = R.id.mark_i_frame;
                                ImageView imageView3 = (ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.mark_i_frame);
                                if (imageView3 != null) {
                                    i = R.id.name_layout;
                                    if (((ConstraintLayout) ViewUtils.findViewByIdDeep(inflate, R.id.name_layout)) != null) {
                                        i = R.id.props_action;
                                        TextView textView2 = (TextView) ViewUtils.findViewByIdDeep(inflate, R.id.props_action);
                                        if (textView2 != null) {
                                            i = R.id.props_tag_img;
                                            ImageView imageView4 = (ImageView) ViewUtils.findViewByIdDeep(inflate, R.id.props_tag_img);
                                            if (imageView4 != null) {
                                                i = R.id.value_layout;
                                                ClipRadiusLayout clipRadiusLayout = (ClipRadiusLayout) ViewUtils.findViewByIdDeep(inflate, R.id.value_layout);
                                                if (clipRadiusLayout != null) {
                                                    // The inflated root is cast to ConstraintLayout; a
                                                    // layout whose root has another type fails here with
                                                    // ClassCastException.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    // The binding must be built before the attributes
                                                    // are applied, since setPropsTagDrawable and
                                                    // setPropsName write into its views.
                                                    this.propsFrameLayoutBinding = new UnityPropsFrameLayoutBinding(constraintLayout, textView, tabLayout, linearLayout, imageView, imageView2, imageView3, textView2, imageView4, clipRadiusLayout);
                                                    // The attributes are read by index, so the indexes 0
                                                    // to 4 must match the order of
                                                    // R.styleable.UnityPropsFrameLayout.
                                                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.UnityPropsFrameLayout);
                                                    // Index 4 selects a value-type ordinal, default 0,
                                                    // which decides below which value view is created.
                                                    int valueType = EnumOrdinals.values(2)[obtainStyledAttributes.getInt(4, 0)];
                                                    // Goes through the setter so the tag image's
                                                    // visibility follows whether a drawable was given.
                                                    setPropsTagDrawable(obtainStyledAttributes.getDrawable(3));
                                                    String string = obtainStyledAttributes.getString(2);
                                                    if (string == null) {
                                                        string = "";
                                                    }
                                                    setPropsName(string);
                                                    this.hiddenValue = obtainStyledAttributes.getBoolean(1, false);
                                                    this.hiddenKeyFrame = obtainStyledAttributes.getBoolean(0, false);
                                                    // Recycled once all five attributes are read; the
                                                    // TypedArray must not be used after this.
                                                    obtainStyledAttributes.recycle();
                                                    // The key-frame row, action label, tab strip and
                                                    // value area each get a rounded background with the
                                                    // same 16.5 dp radius, converted to pixels for the
                                                    // display density.
                                                    propsFrameLayoutBinding.frameLayout.setBackground(DrawableUtils.roundRect(-15724528, AnimUtils.dpToPx(getContext(), 16.5f)));
                                                    LinearLayout linearLayout2 = propsFrameLayoutBinding.frameLayout;
                                                    // Visibility of the key-frame row and the value area
                                                    // is applied here and again by the setHiddenKeyFrame
                                                    // and setHiddenValue setters.
                                                    AnimUtils.setVisibleAnimated(linearLayout2, !this.hiddenKeyFrame);
                                                    ClipRadiusLayout clipRadiusLayout2 = propsFrameLayoutBinding.valueLayout;
                                                    AnimUtils.setVisibleAnimated(clipRadiusLayout2, !this.hiddenValue);
                                                    TextView textView3 = propsFrameLayoutBinding.propsAction;
                                                    DrawableUtils.setRoundBackground(textView3, -16777216, AnimUtils.dpToPx(getContext(), 16.5f));
                                                    propsFrameLayoutBinding.categoryTabLayout.setBackground(DrawableUtils.roundRect(-16777216, AnimUtils.dpToPx(getContext(), 16.5f)));
                                                    propsFrameLayoutBinding.categoryTabLayout.addOnTabSelectedListener(new OnLayoutListener(this, 4));
                                                    propsFrameLayoutBinding.valueLayout.setBackground(DrawableUtils.roundRect(ApiClient.withAlpha(1052688, 0.8f), AnimUtils.dpToPx(getContext(), 16.5f)));
                                                    // Only ordinals 0 and 1 create a value view; any
                                                    // other value leaves the value area empty, and
                                                    // getPropsValueView then returns null.
                                                    int mapType = EnumOrdinals.ordinal(valueType);
                                                    // The value view is added under id 26199 so getPropsValueView can find it
                                                    if (mapType == 0) {
                                                        ClipRadiusLayout clipRadiusLayout3 = propsFrameLayoutBinding.valueLayout;
                                                        // Ordinal 0: an editable text field that fills the
                                                        // value area (-1 is MATCH_PARENT for width and
                                                        // height), with its text size given in sp.
                                                        SwipeControlEditText swipeControlEditText = new SwipeControlEditText(getContext(), null, 0);
                                                        swipeControlEditText.setId(26199);
                                                        swipeControlEditText.setBackground(DrawableUtils.roundRect(-16777216, AnimUtils.dpToPx(swipeControlEditText.getContext(), 16.5f)));
                                                        swipeControlEditText.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                                        swipeControlEditText.setTextSize(2, 12.0f);
                                                        swipeControlEditText.setTextColor(-1);
                                                        swipeControlEditText.setGravity(17);
                                                        clipRadiusLayout3.addView(swipeControlEditText);
                                                    } else if (mapType == 1) {
                                                        ClipRadiusLayout clipRadiusLayout4 = propsFrameLayoutBinding.valueLayout;
                                                        // Ordinal 1: an unscaled, centered image wrapped in
                                                        // its own rounded clip container; the id sits on the
                                                        // inner ImageView, which findViewById still reaches
                                                        // because it searches all descendants.
                                                        ClipRadiusLayout clipRadiusLayout5 = new ClipRadiusLayout(getContext(), null);
                                                        clipRadiusLayout5.setRadius(AnimUtils.dpToPx(clipRadiusLayout5.getContext(), 16.5f));
                                                        ImageView imageView5 = new ImageView(clipRadiusLayout5.getContext());
                                                        imageView5.setScaleType(ImageView.ScaleType.CENTER);
                                                        imageView5.setId(26199);
                                                        imageView5.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                                        clipRadiusLayout5.addView(imageView5);
                                                        clipRadiusLayout4.addView(clipRadiusLayout5);
                                                    }
                                                    // Each frame button gets its own listener index: 0
                                                    // for previous, 1 for next and 2 for the mark
                                                    // button.
                                                    propsFrameLayoutBinding.iFramePrev.setOnClickListener(new FrameClickListener(this, context, 0));
                                                    propsFrameLayoutBinding.iFrameNext.setOnClickListener(new FrameClickListener(this, context, 1));
                                                    propsFrameLayoutBinding.markIFrame.setOnClickListener(new FrameClickListener(this, context, 2));
                                                    // Adding the root last means a failed lookup never
                                                    // leaves a half-built child attached.
                                                    addView(propsFrameLayoutBinding.root);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; getResourceName turns the remembered id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Static handlers take the row explicitly; each flips one flag through its setter and then
     * calls BitmapUtils.performFeedback with the given context.
     */
    public static void onNextFrameClick(UnityPropsFrameLayout layout, Context context) {
        layout.setNextFrame(!layout.nextFrame);
        BitmapUtils.performFeedback(context);
    }

    public static void onIFrameClick(UnityPropsFrameLayout layout, Context context) {
        layout.setIFrame(!layout.iFrame);
        BitmapUtils.performFeedback(context);
    }

    public static void onPrevFrameClick(UnityPropsFrameLayout layout, Context context) {
        layout.setPrevFrame(!layout.prevFrame);
        BitmapUtils.performFeedback(context);
    }

    /**
     * No-op when the flag is unchanged. True tints the next-frame icon with a fixed color; false
     * passes a null tint list, which clears the tint so the icon shows its own colors.
     * setPrevFrame and setIFrame do the same for their icons.
     */
    private final void setNextFrame(boolean z) {
        if (this.nextFrame != z) {
            this.nextFrame = z;
            ImageView imageView = this.propsFrameLayoutBinding.iFrameNext;
            ColorStateList colorStateList = null;
            if (z) {
                colorStateList = ColorStateList.valueOf(-47764);
            }
            imageView.setImageTintList(colorStateList);
        }
    }
    private final void setPrevFrame(boolean z) {
        if (this.prevFrame != z) {
            this.prevFrame = z;
            ImageView imageView = this.propsFrameLayoutBinding.iFramePrev;
            ColorStateList colorStateList = null;
            if (z) {
                colorStateList = ColorStateList.valueOf(-47764);
            }
            imageView.setImageTintList(colorStateList);
        }
    }
    private final void setIFrame(boolean z) {
        if (this.iFrame != z) {
            this.iFrame = z;
            ImageView imageView = this.propsFrameLayoutBinding.markIFrame;
            ColorStateList colorStateList = null;
            if (z) {
                colorStateList = ColorStateList.valueOf(-47764);
            }
            imageView.setImageTintList(colorStateList);
        }
    }

    /**
     * Selects only when the tab strip is visible and the index is below the tab count; with 3
     * tabs, index 2 selects the last tab and index 3 is ignored. The second selectTab argument
     * asks the strip to update its indicator.
     */
    public final void setTabSelectedIndex(int tabSelected) {
        if (propsFrameLayoutBinding.categoryTabLayout.getVisibility() == View.VISIBLE && propsFrameLayoutBinding.categoryTabLayout.getTabCount() > tabSelected) {
            TabLayout tabLayout = propsFrameLayoutBinding.categoryTabLayout;
            tabLayout.selectTab(tabLayout.getTabAt(tabSelected), true);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // A disabled row returns true, consuming every touch so neither its children nor its own
        // handlers see it.
        if (!this.isEnabled()) return true;
        return super.dispatchTouchEvent(event);
    }

    public final Object getBringData() {
        return this.bringData;
    }

    public final boolean getHiddenKeyFrame() {
        return this.hiddenKeyFrame;
    }

    public final boolean getHiddenValue() {
        return this.hiddenValue;
    }

    public final TextView getPropsActionView() {
        TextView textView = this.propsFrameLayoutBinding.propsAction;
        return textView;
    }

    public final UnityPropsFrameLayoutBinding getPropsFrameLayoutBinding() {
        return this.propsFrameLayoutBinding;
    }

    public final String getPropsName() {
        return this.propsName;
    }

    public final Drawable getPropsTagDrawable() {
        return this.propsTagDrawable;
    }

    /**
     * Looks up the view created in the constructor by its id; returns null when the value-type
     * ordinal was neither 0 nor 1.
     */
    public final View getPropsValueView() {
        return this.propsFrameLayoutBinding.valueLayout.findViewById(26199);
    }

    public final ActionCallback getTabSelected() {
        return this.tabSelected;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Same rule as dispatchTouchEvent: a disabled row consumes the touch and ignores it.
        if (!this.isEnabled()) return true;
        return super.onTouchEvent(event);
    }

    public final void setBringData(Object obj) {
        this.bringData = obj;
    }

    /**
     * Stores the flag and updates the key-frame row's visibility to match.
     */
    public final void setHiddenKeyFrame(boolean z) {
        this.hiddenKeyFrame = z;
        AnimUtils.setVisibleAnimated(this.propsFrameLayoutBinding.frameLayout, !z);
    }

    /**
     * Stores the flag and updates the value area's visibility to match.
     */
    public final void setHiddenValue(boolean z) {
        this.hiddenValue = z;
        AnimUtils.setVisibleAnimated(this.propsFrameLayoutBinding.valueLayout, !z);
    }

    /**
     * Replaces the binding that every other method uses; the old views stay attached and the new
     * root is not added here.
     */
    public final void setPropsFrameLayoutBinding(UnityPropsFrameLayoutBinding unityPropsFrameLayoutBinding) {
        this.propsFrameLayoutBinding = unityPropsFrameLayoutBinding;
    }

    /**
     * The constructor maps a missing attribute to an empty string before calling this.
     */
    public final void setPropsName(String str) {
        this.propsName = str;
        this.propsFrameLayoutBinding.attrName.setText(str);
    }

    public final void setPropsTagDrawable(Drawable drawable) {
        // Compares with the stored drawable first, so setting the same drawable again changes
        // nothing; otherwise the tag image is shown for a non-null drawable, hidden for null, and
        // given the new drawable.
        if (!ViewUtils.equalsNullSafe(this.propsTagDrawable, drawable)) {
            this.propsTagDrawable = drawable;
            boolean z = false;
            ImageView imageView = this.propsFrameLayoutBinding.propsTagImg;
            if (this.propsTagDrawable != null) {
                z = true;
            }
            AnimUtils.setVisibleAnimated(imageView, z);
            this.propsFrameLayoutBinding.propsTagImg.setImageDrawable(this.propsTagDrawable);
        }
    }

    public final void setTabSelected(ActionCallback actionCallback) {
        this.tabSelected = actionCallback;
    }
}
