/*
 * Wraps a timeline header layout and an integer kind as a View.OnClickListener. Both fields are
 * final and set once in the constructor, so an instance holds no changing state. A click is routed
 * through a switch on kind.
 */
package app.colorpicker;

import android.view.View;

import com.renlefen.ui.widget.PofiTimelineHeaderLayout;

import kotlin.jvm.internal.Intrinsics;
public final class HeaderButtonClickListener implements View.OnClickListener {
    /**
     * Read only by the click-time null check; the constructor does not check it, so a null layout
     * fails on the first click, not at construction.
     */
    public final PofiTimelineHeaderLayout headerLayout;
    /**
     * Selects the switch branch: values 0 to 5 have their own case, and any other value, such as
     * -1 or 6, takes the default branch.
     */
    public final int kind;

    public HeaderButtonClickListener(PofiTimelineHeaderLayout pofiTimelineHeaderLayout, int i) {
        this.kind = i;
        this.headerLayout = pofiTimelineHeaderLayout;
    }

    @Override
    public final void onClick(View view) {
        // Every case runs the same two steps: it reads DEFAULT_FLAGS into a local and passes
        // headerLayout to Intrinsics.checkNotNullParameter. So kind changes nothing observable, and
        // the clicked view is never read.
        switch (this.kind) {
            case 0:
                PofiTimelineHeaderLayout this$0 = this.headerLayout;
                int i = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                // Throws if headerLayout is null, with "this$0" as the parameter name in the
                // message; otherwise the method returns with no further effect.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
            case 1:
                PofiTimelineHeaderLayout this$02 = this.headerLayout;
                int i2 = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                return;
            case 2:
                PofiTimelineHeaderLayout this$03 = this.headerLayout;
                int i3 = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                return;
            case 3:
                PofiTimelineHeaderLayout this$04 = this.headerLayout;
                int i4 = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                return;
            case 4:
                PofiTimelineHeaderLayout this$05 = this.headerLayout;
                int i5 = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                return;
            case 5:
                PofiTimelineHeaderLayout this$06 = this.headerLayout;
                int i6 = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                return;
            default:
                PofiTimelineHeaderLayout this$07 = this.headerLayout;
                int i7 = PofiTimelineHeaderLayout.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                return;
        }
    }
}
