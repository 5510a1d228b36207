/*
 * Wraps a timeline header layout, its header binding and an integer kind as a View.OnClickListener
 * whose final fields are set once in the constructor.
 */
package app.colorpicker;

import android.view.View;

import com.renlefen.ui.widget.PofiTimelineHeaderLayout;

import app.databinding.TimelineBasicHeaderBinding;

import kotlin.jvm.internal.Intrinsics;
public final class TimelineHeaderClickListener implements View.OnClickListener {
    public final TimelineBasicHeaderBinding binding;
    public final PofiTimelineHeaderLayout headerLayout;
    /**
     * Kinds 0 and 1 have their own cases; any other value uses the default branch.
     */
    public final int kind;

    /**
     * The constructor stores its arguments without checking them.
     */
    public TimelineHeaderClickListener(PofiTimelineHeaderLayout pofiTimelineHeaderLayout, TimelineBasicHeaderBinding timelineBasicHeaderBinding, int i) {
        this.kind = i;
        this.headerLayout = pofiTimelineHeaderLayout;
        this.binding = timelineBasicHeaderBinding;
    }

    @Override
    public final void onClick(View view) {
        // All branches are identical. They read DEFAULT_FLAGS into a local and pass headerLayout
        // and binding to Intrinsics.checkNotNullParameter. The clicked view is never read.
        switch (this.kind) {
            case 0:
                PofiTimelineHeaderLayout this$0 = this.headerLayout;
                TimelineBasicHeaderBinding this_apply = this.binding;
                int i = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                // These checks are the only place the fields are tested, so a null layout or
                // binding passed to the constructor throws on click. The layout is checked first,
                // so when both are null the error names "this$0".
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                return;
            case 1:
                PofiTimelineHeaderLayout this$02 = this.headerLayout;
                TimelineBasicHeaderBinding this_apply2 = this.binding;
                int i2 = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                return;
            default:
                PofiTimelineHeaderLayout this$03 = this.headerLayout;
                TimelineBasicHeaderBinding this_apply3 = this.binding;
                int i3 = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(this_apply3, "$this_apply");
                return;
        }
    }
}
