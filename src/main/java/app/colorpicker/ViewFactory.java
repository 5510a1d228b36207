/*
 * Builds one object per k() call, chosen by kind from the view it was given. It returns a sweep
 * gradient for a colour wheel, a new colour preview view, a vertical gradient for a colour ribbon,
 * or an inflated layout checked and wrapped in a view binding for a timeline header or a value
 * edit text. The two binding paths look up each required child in a fixed order, keep the id of
 * the child being looked up, and throw NullPointerException naming that id at the first missing
 * child. Nothing is cached, so each call creates a new object.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.ai.R;
import com.renlefen.ui.timeline.PofiTimeline;
import com.renlefen.ui.widget.ColorPickerWheel;
import com.renlefen.ui.widget.ColorPreviewGroup;
import com.renlefen.ui.widget.ColorPreviewView;
import com.renlefen.ui.widget.ColorRibbon;
import com.renlefen.ui.widget.PofiTimelineHeaderLayout;
import com.renlefen.ui.widget.PofiValueEditText;
import com.renlefen.ui.widget.SwipeControlEditText;

import app.databinding.PofiValueEditTextBinding;
import app.databinding.TimelineBasicHeaderBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
public final class ViewFactory extends l8.h_2 implements k8.a_2 {
    /**
     * Values 0 to 3 have their own cases; any other value builds the value edit text binding.
     */
    public final int kind;
    /**
     * Must match kind, because it is cast to ColorPickerWheel, ColorPreviewGroup, ColorRibbon,
     * PofiTimelineHeaderLayout or PofiValueEditText; any other type throws ClassCastException.
     */
    public final View view;

    public ViewFactory(View view, int i) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    /**
     * The return type is Object, so callers cast the result to the type their kind produces.
     */
    @Override
    public final Object k() {
        switch (this.kind) {
            case 0:
                ColorPickerWheel wheel = (ColorPickerWheel) this.view;
                // Centred on the measured centre, so before measuring it sits at 0,0; null
                // positions make SweepGradient spread gradientColors evenly around the circle.
                return new SweepGradient(wheel.getMeasuredWidth() / 2.0f, wheel.getMeasuredHeight() / 2.0f, wheel.gradientColors, null);
            case 1:
                Context context = ((ColorPreviewGroup) this.view).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The preview view is built from the group's context with no attribute set.
                return new ColorPreviewView(context, null);
            case 2:
                ColorRibbon colorRibbon = (ColorRibbon) this.view;
                // x0 and x1 are both the horizontal centre, so the gradient runs straight down
                // from 0 to the measured height.
                float measuredWidth = colorRibbon.getMeasuredWidth() / 2.0f;
                float measuredWidth2 = colorRibbon.getMeasuredWidth() / 2.0f;
                float measuredHeight = colorRibbon.getMeasuredHeight();
                // LinearGradient throws IllegalArgumentException when the colour and position
                // arrays differ in length, so ribbonColors needs 13 entries, one for each stop
                // below.
                int[] iArr = colorRibbon.ribbonColors;
                // 13 evenly spaced color stops
                float[] fArr = {0.0f, 0.083333336f, 0.16666667f, 0.25f, 0.33333334f, 0.41666666f, 0.5f, 0.5833333f,
                        0.6666667f, 0.75f, 0.8333333f, 0.9166667f, 1.0f};
                // Stops lie 1/12 apart, so on a 240 px ribbon each colour sits 20 px below the one
                // before. REPEAT tiles the pattern beyond that height.
                return new LinearGradient(measuredWidth, 0.0f, measuredWidth2, measuredHeight, iArr, fArr, Shader.TileMode.REPEAT);
            case 3: {
                PofiTimelineHeaderLayout pofiTimelineHeaderLayout = (PofiTimelineHeaderLayout) this.view;
                // With attachToRoot false, the header only supplies layout parameters; the
                // inflated root is not added to it here.
                View root = LayoutInflater.from(pofiTimelineHeaderLayout.getContext())
                        .inflate(R.layout.timeline_basic_header, pofiTimelineHeaderLayout, false);
                // Each required child is looked up in turn; the id of the first missing one is reported
                int id = R.id.curr_frame_center;
                // curr_frame_center, curr_frame_f and top_function_layout are only checked for
                // presence and are not passed to the binding.
                if (ViewBindings.findChildViewById(root, R.id.curr_frame_center) != null) {
                    id = R.id.curr_frame_f;
                    // A child that has the right id but a different type throws ClassCastException
                    // at its cast rather than being reported as missing.
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.curr_frame_f) != null) {
                        id = R.id.curr_frame_number;
                        TextView currFrameNumber = (TextView) ViewBindings.findChildViewById(root, R.id.curr_frame_number);
                        if (currFrameNumber != null) {
                            id = R.id.curr_frame_time;
                            TextView currFrameTime = (TextView) ViewBindings.findChildViewById(root, R.id.curr_frame_time);
                            if (currFrameTime != null) {
                                // For example, if frames_count_end is absent, id still holds
                                // R.id.frames_count_end when the chain falls through, and that id
                                // is reported.
                                id = R.id.frames_count_end;
                                TextView framesCountEnd = (TextView) ViewBindings.findChildViewById(root, R.id.frames_count_end);
                                if (framesCountEnd != null) {
                                    id = R.id.frames_count_start;
                                    TextView framesCountStart = (TextView) ViewBindings.findChildViewById(root, R.id.frames_count_start);
                                    if (framesCountStart != null) {
                                        id = R.id.i_frame_next;
                                        ImageView iFrameNext = (ImageView) ViewBindings.findChildViewById(root, R.id.i_frame_next);
                                        if (iFrameNext != null) {
                                            id = R.id.i_frame_prev;
                                            ImageView iFramePrev = (ImageView) ViewBindings.findChildViewById(root, R.id.i_frame_prev);
                                            if (iFramePrev != null) {
                                                id = R.id.mark_i_frame;
                                                ImageView markIFrame = (ImageView) ViewBindings.findChildViewById(root, R.id.mark_i_frame);
                                                if (markIFrame != null) {
                                                    id = R.id.setting;
                                                    ImageView setting = (ImageView) ViewBindings.findChildViewById(root, R.id.setting);
                                                    if (setting != null) {
                                                        id = R.id.timeline;
                                                        PofiTimeline timeline = (PofiTimeline) ViewBindings.findChildViewById(root, R.id.timeline);
                                                        if (timeline != null) {
                                                            id = R.id.timeline_fullscreen;
                                                            ImageView timelineFullscreen = (ImageView) ViewBindings.findChildViewById(root, R.id.timeline_fullscreen);
                                                            if (timelineFullscreen != null) {
                                                                id = R.id.timeline_next_over;
                                                                ImageView timelineNextOver = (ImageView) ViewBindings.findChildViewById(root, R.id.timeline_next_over);
                                                                if (timelineNextOver != null) {
                                                                    id = R.id.timeline_play;
                                                                    ImageView timelinePlay = (ImageView) ViewBindings.findChildViewById(root, R.id.timeline_play);
                                                                    if (timelinePlay != null) {
                                                                        id = R.id.timeline_prev_over;
                                                                        ImageView timelinePrevOver = (ImageView) ViewBindings.findChildViewById(root, R.id.timeline_prev_over);
                                                                        if (timelinePrevOver != null) {
                                                                            id = R.id.top_function_layout;
                                                                            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.top_function_layout) != null) {
                                                                                id = R.id.volume;
                                                                                ImageView volume = (ImageView) ViewBindings.findChildViewById(root, R.id.volume);
                                                                                if (volume != null) {
                                                                                    // The root must be a ConstraintLayout; another type
                                                                                    // throws ClassCastException even when every child is
                                                                                    // present.
                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                    // Arguments follow the binding constructor's
                                                                                    // parameter order, root first; swapping two views of
                                                                                    // the same type, such as iFrameNext and iFramePrev,
                                                                                    // would still compile.
                                                                                    return new TimelineBasicHeaderBinding(rootLayout, currFrameNumber, currFrameTime,
                                                                                            framesCountEnd, framesCountStart, iFrameNext, iFramePrev, markIFrame,
                                                                                            setting, timeline, timelineFullscreen, timelineNextOver, timelinePlay,
                                                                                            timelinePrevOver, volume);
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
                                    }
                                }
                            }
                        }
                    }
                }
                // Resources.getResourceName gives the full package:type/entry name, so the message
                // identifies the missing view by its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
            default: {
                PofiValueEditText pofiValueEditText = (PofiValueEditText) this.view;
                View root = LayoutInflater.from(pofiValueEditText.getContext())
                        .inflate(R.layout.pofi_value_edit_text, pofiValueEditText, false);
                // Five children are required, checked in the order end_symbol, start_symbol,
                // value_display, value_swipe, then view.
                int id = R.id.end_symbol;
                TextView endSymbol = (TextView) ViewBindings.findChildViewById(root, R.id.end_symbol);
                if (endSymbol != null) {
                    id = R.id.start_symbol;
                    TextView startSymbol = (TextView) ViewBindings.findChildViewById(root, R.id.start_symbol);
                    if (startSymbol != null) {
                        id = R.id.value_display;
                        TextView valueDisplay = (TextView) ViewBindings.findChildViewById(root, R.id.value_display);
                        if (valueDisplay != null) {
                            // The root is cast only after the first three children are found, so a
                            // non-ConstraintLayout root throws ClassCastException only when those
                            // three exist.
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            id = R.id.value_swipe;
                            SwipeControlEditText valueSwipe = (SwipeControlEditText) ViewBindings.findChildViewById(root, R.id.value_swipe);
                            if (valueSwipe != null) {
                                id = R.id.view;
                                // innerView is kept as a plain View, so a view of any type with
                                // this id passes.
                                View innerView = ViewBindings.findChildViewById(root, R.id.view);
                                if (innerView != null) {
                                    return new PofiValueEditTextBinding(rootLayout, endSymbol, startSymbol, valueDisplay, valueSwipe, innerView);
                                }
                            }
                        }
                    }
                }
                // Reached when any of the five lookups returns null; id holds that child's id.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
    }
}
