/*
 * One i(Object) entry point with three behaviours picked by kind, each expecting a different
 * argument type. Kind 0 takes a SeekbarEvent and places the colour preview at the position
 * matching the progress. Kind 1 takes a Rect and lays out a colour board's popup. Any other kind
 * takes a Number and pushes it into a value layout. view is cast to the type each branch needs, so
 * a mismatched view or argument throws ClassCastException, and every branch returns Unit.INSTANCE.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import com.renlefen.ui.widget.ColorPickerBoardFullView;
import com.renlefen.ui.widget.ColorPreviewGroup;
import com.renlefen.ui.widget.ColorSeekbar;
import com.renlefen.ui.widget.HorizontalSeekBar;
import com.renlefen.ui.widget.UnitySeekbarValueLayout;

import java.io.PrintStream;

import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class SeekbarValueCallback extends l8.h_2 implements app.callback.ActionCallback {
    public final int kind;
    public final View view;

    public SeekbarValueCallback(View view, int i) {
        super(1);
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                SeekbarEvent it = (SeekbarEvent) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Progress is read from this.view, which SeekbarEvent fills with the seekbar that
                // reported the change, while the layout work uses it.seekbar.
                HorizontalSeekBar horizontalSeekBar = (HorizontalSeekBar) this.view;
                float f = horizontalSeekBar.getProgress();
                ColorSeekbar colorSeekbar = it.seekbar;
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder("op colorSeekbar progress Changed:");
                sb.append(colorSeekbar.getParent());
                printStream.println(sb.toString());
                // With no parent, nothing is placed and only the stdout line above is written.
                if (colorSeekbar.getParent() != null) {
                    ViewParent parent = colorSeekbar.getParent();
                    Intrinsics.checkNotNullExpressionValue(parent, "this@ColorSeekbar.parent");
                    Context context = it.context;
                    int dpToPxRounded = AnimUtils.dpToPxRounded(context, 50.0f);
                    int dpToPxRounded2 = AnimUtils.dpToPxRounded(context, 50.0f);
                    PreviewDirection DEFAULT_FLAGS = PreviewDirection.toBottom;
                    if (parent instanceof ColorPreviewGroup) {
                        ColorPreviewGroup colorPreviewGroup = (ColorPreviewGroup) parent;
                        // The 50 by 50 dp size and the toBottom direction are applied only while
                        // the group reports it is not yet initialised; later calls keep the
                        // earlier setup.
                        if (!colorPreviewGroup.getAlreadyInit()) {
                            colorPreviewGroup.setPreviewSize(dpToPxRounded, dpToPxRounded2);
                            colorPreviewGroup.getColorPreviewView().setPreviewDirection(DEFAULT_FLAGS);
                        }
                    }
                    Rect popupDisplayRect = colorSeekbar.getPopupDisplayRect();
                    // Maps progress to a pixel x: progress 25 of max 100 on a 400 px bar gives
                    // 100. A max of 0 makes the float division Infinity or NaN, which the int cast
                    // turns into Integer.MAX_VALUE or 0.
                    int measuredWidth = (int) ((f / colorSeekbar.getMaxProgress()) * colorSeekbar.getMeasuredWidth());
                    float measuredWidth2 = (f / colorSeekbar.getMaxProgress()) * colorSeekbar.getMeasuredWidth();
                    // The rect runs from that x to x plus half the indicator width, for example
                    // 100 to 110 with a 20 px indicator, with top and bottom both 0.
                    popupDisplayRect.set(measuredWidth, 0, (int) ((colorSeekbar.getIndicatorWidth() / 2) + measuredWidth2), 0);
                    ViewParent parent2 = colorSeekbar.getParent();
                    Intrinsics.checkNotNullExpressionValue(parent2, "this@ColorSeekbar.parent");
                    // Left and right preview colours come from the seekbar's colour suppliers and
                    // are unboxed through Number.
                    int invoke = ((Number) colorSeekbar.getGetPreviewLeftColor().k()).intValue();
                    int invoke2 = ((Number) colorSeekbar.getGetPreviewRightColor().k()).intValue();
                    app.util.view.ViewUtils.layoutColorPreview(parent2, 0, invoke, invoke2, colorSeekbar.getPopupDisplayRect());
                }
                return Unit.INSTANCE;
            case 1:
                Rect popRect = (Rect) obj;
                Intrinsics.checkNotNullParameter(popRect, "it");
                ColorPickerBoardFullView colorPickerBoardFullView = (ColorPickerBoardFullView) this.view;
                ViewParent parent3 = colorPickerBoardFullView.getParent();
                Intrinsics.checkNotNullExpressionValue(parent3, "parent");
                Context context2 = colorPickerBoardFullView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // Lays out the popup with a 10 dp value and the board's current HSV colour
                // converted to an ARGB int.
                app.util.view.ViewUtils.layoutWithDefaults(colorPickerBoardFullView, parent3, AnimUtils.dpToPxRounded(context2, 10.0f),
                        Color.HSVToColor(colorPickerBoardFullView.getMHsv()), popRect, 8);
                return Unit.INSTANCE;
            default:
                // The value goes first to the edit text, then to the progress, and only after both
                // to the change callback, so the callback sees an already updated layout.
                float floatValue = ((Number) obj).floatValue();
                ((UnitySeekbarValueLayout) this.view).getSeekbarValueFrameLayoutBinding().valueEditText.getSwipeEdt().setValue(true, floatValue);
                ((UnitySeekbarValueLayout) this.view).setProgress(floatValue);
                kotlin.jvm.functions.Function1 actionCallback = ((UnitySeekbarValueLayout) this.view).getOnValueChangeCallback();
                // The callback is optional; when none is set, the layout is still updated.
                if (actionCallback != null) {
                    actionCallback.invoke(Float.valueOf(floatValue));
                }
                return Unit.INSTANCE;
        }
    }
}
