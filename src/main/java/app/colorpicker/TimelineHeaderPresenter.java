/*
 * Writes timeline state into the header binding's views. updateFrame shows a frame number and its
 * minutes:seconds:frames time, computed from the layout's frame rate, and tints three frame
 * markers according to three flags. updatePlayRange shows two "a / b" texts in which the play
 * range bounds are wrapped in ColorHexSpan.
 */
package app.colorpicker;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.widget.ImageView;

import com.renlefen.ui.widget.PofiTimelineHeaderLayout;

import app.databinding.TimelineBasicHeaderBinding;
import app.text.SpanFormatter;
import app.timeline.TimelineChangedListener;
import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
/** Updates visual components of the header layout */
public final class TimelineHeaderPresenter implements TimelineChangedListener {
    public final TimelineBasicHeaderBinding binding;
    public final PofiTimelineHeaderLayout headerLayout;

    public TimelineHeaderPresenter(PofiTimelineHeaderLayout headerLayout, TimelineBasicHeaderBinding binding) {
        this.headerLayout = headerLayout;
        this.binding = binding;
    }

    /**
     * Frame i is also shown unchanged as the frame number; the three flags only change marker
     * colours.
     */
    public final void updateFrame(int i, boolean z, boolean z2, boolean z3) {
        headerLayout.getTimelineListener();
        TimelineBasicHeaderBinding timelineBasicHeaderBinding = this.binding;
        timelineBasicHeaderBinding.currFrameNumber.setText(String.valueOf(i));
        // Whole seconds first, then split into minutes and seconds: at 30 fps, frame 1895 gives 63
        // s, so 1 min 3 s, and 1895 % 30 leaves frame 5, showing "01:03:05". A frame rate of 0
        // throws ArithmeticException.
        int framePerSecond = i / headerLayout.getFramePerSecond();
        int framePerSecond2 = framePerSecond / 60;
        int framePerSecond3 = framePerSecond - (framePerSecond2 * 60);
        // %02d pads to two digits but does not cap, so 120 minutes prints as "120".
        String str = String.format("%02d:%02d:%02d", Integer.valueOf(framePerSecond2), Integer.valueOf(framePerSecond3),
                Integer.valueOf(i % headerLayout.getFramePerSecond()));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        timelineBasicHeaderBinding.currFrameTime.setText(str);
        ImageView markIFrame = timelineBasicHeaderBinding.markIFrame;
        Intrinsics.checkNotNullExpressionValue(markIFrame, "markIFrame");
        // Each marker has its own flag: z for markIFrame, z2 for iFramePrev and z3 for iFrameNext.
        // True paints both gradient ends with the active frame colour; false uses the fixed int
        // -8421505 for both ends.
        if (z) {
            AnimUtils.applyGradientOverlay(markIFrame, headerLayout.getActiveFrameColor(), headerLayout.getActiveFrameColor());
        } else {
            AnimUtils.applyGradientOverlay(markIFrame, -8421505, -8421505);
        }
        ImageView iFramePrev = timelineBasicHeaderBinding.iFramePrev;
        Intrinsics.checkNotNullExpressionValue(iFramePrev, "iFramePrev");
        if (z2) {
            AnimUtils.applyGradientOverlay(iFramePrev, headerLayout.getActiveFrameColor(), headerLayout.getActiveFrameColor());
        } else {
            AnimUtils.applyGradientOverlay(iFramePrev, -8421505, -8421505);
        }
        ImageView iFrameNext = timelineBasicHeaderBinding.iFrameNext;
        Intrinsics.checkNotNullExpressionValue(iFrameNext, "iFrameNext");
        if (z3) {
            AnimUtils.applyGradientOverlay(iFrameNext, headerLayout.getActiveFrameColor(), headerLayout.getActiveFrameColor());
        } else {
            AnimUtils.applyGradientOverlay(iFrameNext, -8421505, -8421505);
        }
    }

    public final void updatePlayRange(range.TimeRange playRange) {
        // A null range throws here, before any view changes.
        Intrinsics.checkNotNullParameter(playRange, "playRange");
        PofiTimelineHeaderLayout headerLayout = this.headerLayout;
        headerLayout.getTimelineListener();
        TimelineBasicHeaderBinding timelineBasicHeaderBinding = this.binding;

        // Create a SpannableString with the value
        SpannableString actualPlayRangeStr = new SpannableString(String.valueOf(playRange.end));
        // The span covers the whole number, so all its digits are painted white; with
        // SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge is not styled.
        actualPlayRangeStr.setSpan(new ColorHexSpan(headerLayout.getContext()), 0, actualPlayRangeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Shows the highlighted playRange.end first, then the time range end. With end 90 and
        // range end 120 this reads "90 / 120".
        SpannedString formatPlayRangeEnd = SpanFormatter.format("%s / %s", new Object[]{actualPlayRangeStr, headerLayout.getTimeRange().end});

        timelineBasicHeaderBinding.framesCountEnd.setText(formatPlayRangeEnd);

        SpannableString actualToPlayRangeStr = new SpannableString(String.valueOf(playRange.start));
        actualToPlayRangeStr.setSpan(new ColorHexSpan(headerLayout.getContext()), 0, actualToPlayRangeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The order is reversed here: time range start first, then the highlighted playRange.start.
        // With range start 0 and start 10 this reads "0 / 10".
        SpannedString formatPlayRangeStart = SpanFormatter.format("%s / %s", new Object[]{headerLayout.getTimeRange().start, actualToPlayRangeStr});

        timelineBasicHeaderBinding.framesCountStart.setText(formatPlayRangeStart);
    }
}
