/*
 * A frame layout that hosts a timeline header binding: the timeline view, frame and time labels,
 * range labels and nine buttons. The constructor obtains the binding from the lazy holder, styles
 * the timeline, wires the timeline change presenter and the button listeners, and adds the binding
 * root as its child. The setters for active frame color, time range and frames per second push the
 * new value into the timeline or rewrite the labels. Writing the public fields directly skips
 * those effects.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.anim.AnimUtils;

import app.colorpicker.ColorHexSpan;
import app.colorpicker.HeaderButtonClickListener;
import app.colorpicker.TimelineHeaderClickListener;
import app.colorpicker.TimelineHeaderPresenter;
import colorpicker.TimelineListener;
import app.colorpicker.ViewFactory;

import com.renlefen.ui.timeline.PofiTimeline;

import app.util.Logger;

import app.databinding.TimelineBasicHeaderBinding;

import java.util.Arrays;

import app.lazyinit.LazyValue;

import range.TimeRange;

import app.util.view.ViewUtils;

public final class PofiTimelineHeaderLayout extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Every binding accessor goes through this holder, so the first use obtains the binding.
     */
    public final LazyValue timelineBindingHolder;

    public int framePerSecond;
    public TimeRange timeRange;
    public int activeFrameColor;

    public final TimelineBasicHeaderBinding getTimelineBinding() {
        return (TimelineBasicHeaderBinding) timelineBindingHolder.getValue();
    }

    public final void setActiveFrameColor(int value) {
        activeFrameColor = value;
        this.getTimeline().setIFrameColor(this.activeFrameColor);
    }

    public final TimeRange getTimeRange() {
        return this.timeRange;
    }

    /**
     * Labels are rewritten only when the normalized range differs from the stored one; for
     * example, 240..0 becomes 0..240, which equals the default, so nothing changes.
     */
    public final void setTimeRange(@NonNull TimeRange value) {
        TimeRange temp = value;
        // Swap the bounds so that start never exceeds end.
        if (value.start > value.end) {
            temp = new TimeRange(value.end, value.start);
        }
        if (!ViewUtils.equalsNullSafe(this.timeRange, temp)) {
            this.timeRange = temp;
            // The start label reads play-range end over range end, with ColorHexSpan covering the
            // whole play-range number.
            TextView startText = getTimelineBinding().startRangeText;
            String fps = String.valueOf(getTimelineBinding().timeline.getPlayFrameRange().end);
            SpannableString ofps = new SpannableString(fps);
            Context context = getContext();
            ofps.setSpan(new ColorHexSpan(context), 0, ofps.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startText.setText(Logger.format("%s / %s",
                    new Object[]{ofps, this.timeRange.end}));
            // The end label is the mirror: range start over play-range start, with the span on the
            // second number.
            TextView endText = getTimelineBinding().endRangeText;
            String fps1 = String.valueOf(getTimelineBinding().timeline.getPlayFrameRange().start);
            SpannableString ofps1 = new SpannableString(fps1);
            Context context1 = getContext();
            ofps1.setSpan(new ColorHexSpan(context1), 0, ofps1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            endText.setText(Logger.format("%s / %s",
                    new Object[]{this.timeRange.start, ofps1}));
        }
    }


    public final PofiTimeline getTimeline() {
        PofiTimeline timeline = getTimelineBinding().timeline;
        return timeline;
    }

    public final int getActiveFrameColor() {
        return this.activeFrameColor;
    }

    public final int getFramePerSecond() {
        return this.framePerSecond;
    }

    /**
     * Labels change only when the rate differs; a rate of 0 throws ArithmeticException in the
     * divisions below.
     */
    public final void setFramePerSecond(int value) {
        if (this.framePerSecond != value) {
            this.framePerSecond = value;
            int currFrame = getTimelineBinding().timeline.getCurrentFrame();
            getTimelineBinding().frameText.setText((CharSequence) (String.valueOf(currFrame)));
            getTimeline().setMFrameIntervalCount(this.framePerSecond);
            // At 12 fps and frame 1530 there are 127 whole seconds, giving minute 2 and seconds 7;
            // 1530 % 12 is 6, shown as 02:07:06, so the last field is frames into the current
            // second.
            int totalSeconds = currFrame / this.framePerSecond;
            int minute = totalSeconds / 60;
            totalSeconds -= minute * 60;
            int second = currFrame % this.framePerSecond;
            TextView timeText = getTimelineBinding().timeText;
            Object[] format = new Object[]{minute, totalSeconds, second};
            String formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(format, format.length));
            timeText.setText(formatted);
        }
    }

    public final TimelineListener getTimelineListener() {
        return null;
    }

    public final void setTimelineListener(TimelineListener value) {
    }

    public PofiTimelineHeaderLayout(Context ctx, AttributeSet attr) {
        super(ctx, attr, DEFAULT_FLAGS);
        this.timelineBindingHolder = new LazyValue((new ViewFactory(this, 3)));
        // Defaults go straight into the fields, so the setter effects do not run; the timeline
        // receives activeFrameColor only once setActiveFrameColor is called.
        this.framePerSecond = 12;
        this.timeRange = new TimeRange(0, 240);
        this.activeFrameColor = -47764;
        TimelineBasicHeaderBinding timelineBinding = this.getTimelineBinding();
        PofiTimeline timeline = timelineBinding.timeline;
        timeline.setNormalFrameHeight(AnimUtils.dpToPx(getContext(), 10.0f));
        timeline.setMFrameHeight(AnimUtils.dpToPx(getContext(), 14.0f));
        timeline.setPlayFrameRadius(AnimUtils.dpToPx(getContext(), 6.0f));
        timeline.setNormalFrameColor(-6842473);
        // The presenter is registered as the timeline's change listener and is given this layout
        // and the binding.
        timeline.setTimelineChangedListener(new TimelineHeaderPresenter(this, timelineBinding));

        // The first three buttons share TimelineHeaderClickListener and are told apart by index 0,
        // 1 and 2; the others use HeaderButtonClickListener indexes.
        TimelineHeaderClickListener timelineHeaderClickListener = new TimelineHeaderClickListener(this, timelineBinding, 0);

        timelineBinding.firstButton.setOnClickListener(timelineHeaderClickListener);
        timelineHeaderClickListener = new TimelineHeaderClickListener(this, timelineBinding, 1);
        timelineBinding.secondButton.setOnClickListener(timelineHeaderClickListener);
        timelineHeaderClickListener = new TimelineHeaderClickListener(this, timelineBinding, 2);
        timelineBinding.thirdButton.setOnClickListener(timelineHeaderClickListener);
        HeaderButtonClickListener hbtnClickListener = new HeaderButtonClickListener(this, 0);
        timelineBinding.fourthButton.setOnClickListener(hbtnClickListener);
        hbtnClickListener = new HeaderButtonClickListener(this, 1);
        View fifthButton = timelineBinding.fifthButton;
        fifthButton.setOnClickListener(hbtnClickListener);
        // Replaces the listener set just above.
        fifthButton.setOnClickListener(new HeaderButtonClickListener(this, 2));
        hbtnClickListener = new HeaderButtonClickListener(this, 3);
        timelineBinding.sixthButton.setOnClickListener(hbtnClickListener);
        hbtnClickListener = new HeaderButtonClickListener(this, 4);
        timelineBinding.seventhButton.setOnClickListener(hbtnClickListener);
        hbtnClickListener = new HeaderButtonClickListener(this, 5);
        timelineBinding.eighthButton.setOnClickListener(hbtnClickListener);
        hbtnClickListener = new HeaderButtonClickListener(this, 6);
        timelineBinding.ninthButton.setOnClickListener(hbtnClickListener);
        // The binding root joins the view hierarchy only here, after all the wiring.
        this.addView(this.getTimelineBinding().root);
    }

}
