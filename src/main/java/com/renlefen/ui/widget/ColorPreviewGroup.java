/*
 * Frame layout that lazily creates one ColorPreviewView and sizes it through setPreviewSize.
 * onLayout stretches every other child over the full measured area and leaves the preview's bounds
 * alone.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.util.anim.AnimUtils;

import app.util.drawable.DrawableUtils;

import java.util.Iterator;

import app.lazyinit.LazyValue;

import app.colorpicker.ViewFactory;

/**
 * 承载 {@link ColorPreviewView} 的容器，其余子 view 铺满整个容器。
 */
public final class ColorPreviewGroup extends FrameLayout {
    public boolean animating;
    public boolean alreadyInit;
    public final LazyValue colorPreviewLazy;
    public int previewWidth;
    public int previewHeight;

    public ColorPreviewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.colorPreviewLazy = new LazyValue(new ViewFactory(this, 1));
        this.setClipChildren(false);
    }

    public final void setPreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;
        this.animating = false;
        // The preview is passed to AnimUtils.animateGone and its bounds are collapsed to an empty
        // rect; onLayout never lays it out, so these bounds hold until layout is called on it
        // directly.
        AnimUtils.animateGone(this.getColorPreviewView(), 0L, 7);
        this.getColorPreviewView().layout(0, 0, 0, 0);

        // alreadyInit keeps the view from being added twice; later calls only replace its layout
        // params, built from width and height.
        if (this.getAlreadyInit()) {
            this.getColorPreviewView().setLayoutParams(this.generateLayoutParams(new LayoutParams(width, height)));
        } else {
            // 首次调用时把预览 view 加入容器
            this.addView(this.getColorPreviewView(), this.generateLayoutParams(new LayoutParams(width, height)));

            this.alreadyInit = true;
        }
    }

    public final ColorPreviewView getColorPreviewView() {
        return (ColorPreviewView) this.colorPreviewLazy.get();
    }

    public final boolean getAlreadyInit() {
        return this.alreadyInit;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (Iterator iterator = DrawableUtils.getChildren(this).iterator(); iterator.hasNext();) {
            View v = (View) iterator.next();
            if (v instanceof ColorPreviewView) continue;
            v.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
        }
    }
}
