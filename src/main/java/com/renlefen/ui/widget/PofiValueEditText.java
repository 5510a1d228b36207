/*
 * A frame layout wrapping a value-edit binding: optional start and end symbols around a
 * swipe-controlled number field, plus a value label. The constructor adds the binding root and
 * reads styled attributes for the symbols, the background and the rounding scale. It then hooks a
 * ValueLayoutUpdater into the swipe field's listeners and installs its popup handler. bindingOf
 * lets other classes reach the private binding.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.anim.AnimUtils;

import app.colorpicker.ValueLayoutUpdater;
import app.colorpicker.ViewFactory;

import app.databinding.PofiValueEditTextBinding;

import app.lazyinit.LazyValue;

import ai.moduledetail.SlideContentHandler;

import com.renlefen.ai.R;

public final class PofiValueEditText extends FrameLayout {
    public final LazyValue bindingHolder;
    @NonNull
    public String startSymbol;
    @NonNull
    public String endSymbol;

    private final PofiValueEditTextBinding getBinding() {
        return (PofiValueEditTextBinding) this.bindingHolder.getValue();
    }

    @NonNull
    public final String getStartSymbol() {
        return this.startSymbol;
    }

    public final void setStartSymbol(@NonNull String value) {
        this.startSymbol = value;
        this.getBinding().startSymbolText.setText((CharSequence) this.startSymbol);
    }

    @NonNull
    public final String getEndSymbol() {
        return this.endSymbol;
    }

    public final void setEndSymbol(@NonNull String value) {
        this.endSymbol = value;
        this.getBinding().endSymbolText.setText((CharSequence) this.endSymbol);
    }

    @NonNull
    public final SwipeControlEditText getSwipeEdt() {
        SwipeControlEditText valueSwipe = this.getBinding().valueSwipe;
        return valueSwipe;
    }

    public PofiValueEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.bindingHolder = new LazyValue((new ViewFactory(this, 4)));
        this.startSymbol = "";
        this.endSymbol = "";
        this.addView(this.getBinding().root);
        // Indexes follow R.styleable.PofiValueEditText: 2 is the start symbol, 0 the end symbol, 1
        // the background flag and 3 the scale.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PofiValueEditText);
        String temp = attributes.getString(2);
        // A missing string attribute gives null, which is replaced by an empty string so the
        // non-null symbol fields hold.
        temp = temp == null ? "" : temp;
        this.setStartSymbol(temp);
        String endValue = attributes.getString(0);
        endValue = endValue == null ? "" : endValue;
        String temp1 = endValue;
        this.setEndSymbol(temp1);
        // Attribute 1 toggles the background and the extra view.
        if (!attributes.getBoolean(1, true)) {
            View temp2 = this.getBinding().root;
            temp2.setBackground(null);
            temp2 = this.getBinding().view;
            AnimUtils.animateGone(temp2, 0L, 7);
        }

        // The rounding scale defaults to 3 when the attribute is absent.
        this.getBinding().valueSwipe.setScaleRound(attributes.getInt(3, 3));
        SwipeControlEditText valueSwipe = this.getBinding().valueSwipe;
        ValueLayoutUpdater updater = new ValueLayoutUpdater(this, 0);

        valueSwipe.listeners.add(updater);
        // Recycled only after the last attribute read; the array must not be read after this.
        attributes.recycle();
        TextView temp3 = this.getBinding().valueText;
        // The value label starts from the swipe field's current display value.
        temp1 = String.valueOf(this.getBinding().valueSwipe.getDisplayValue());
        temp3.setText(temp1);
        this.getBinding().valueSwipe.setSwipePopupShowFunc(new SlideContentHandler(4,
                (Object) this, (Object) context));
    }

    public static final PofiValueEditTextBinding bindingOf(PofiValueEditText valueEditText) {
        return valueEditText.getBinding();
    }
}
