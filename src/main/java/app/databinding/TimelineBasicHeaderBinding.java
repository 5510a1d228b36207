/*
 * Binds the timeline header layout: a ConstraintLayout holding four TextViews, nine ImageViews and
 * a custom timeline view. bind requires all fourteen children by id and hands them to the
 * constructor. The constructor stores them and adds extra names: nine ordinal button fields for
 * the icons and four text aliases. Each extra name holds the same view object as its source field,
 * so listeners or text set through one are seen through the other. Both root and rootView hold the
 * inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ui.timeline.PofiTimeline;

/**
 * View binding for R.layout.timeline_basic_header.
 */
public final class TimelineBasicHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Public alias for rootView, the same ConstraintLayout that getRoot returns.
     */
    public final ConstraintLayout root;
    public final TextView currFrameNumber;
    public final TextView currFrameTime;
    /**
     * The ordinal button fields are typed as plain View, so through them callers get only View
     * methods such as click listeners and visibility, not ImageView image setters.
     */
    public final View eighthButton;
    public final TextView endRangeText;
    public final View fifthButton;
    public final View firstButton;
    public final View fourthButton;
    public final TextView frameText;
    public final TextView framesCountEnd;
    public final TextView framesCountStart;
    public final ImageView iFrameNext;
    public final ImageView iFramePrev;
    public final ImageView markIFrame;
    public final View ninthButton;
    public final View secondButton;
    public final ImageView setting;
    public final View seventhButton;
    public final View sixthButton;
    public final TextView startRangeText;
    public final View thirdButton;
    public final TextView timeText;
    /**
     * The custom timeline view from the project's ui package; bind looks it up like the other
     * views and fails if it is absent.
     */
    public final PofiTimeline timeline;
    public final ImageView timelineFullscreen;
    public final ImageView timelineNextOver;
    public final ImageView timelinePlay;
    public final ImageView timelinePrevOver;
    public final ImageView volume;

    /**
     * Parameters follow bind's lookup order, which is alphabetical by id name and not the
     * left-to-right order of the header icons that the ordinal fields below restore.
     */
    public TimelineBasicHeaderBinding(ConstraintLayout rootView, TextView currFrameNumber, TextView currFrameTime, TextView framesCountEnd, TextView framesCountStart, ImageView iFrameNext, ImageView iFramePrev, ImageView markIFrame, ImageView setting, PofiTimeline timeline, ImageView timelineFullscreen, ImageView timelineNextOver, ImageView timelinePlay, ImageView timelinePrevOver, ImageView volume) {
        this.rootView = rootView;
        this.root = rootView;
        this.currFrameNumber = currFrameNumber;
        this.currFrameTime = currFrameTime;
        this.framesCountEnd = framesCountEnd;
        this.framesCountStart = framesCountStart;
        this.iFrameNext = iFrameNext;
        this.iFramePrev = iFramePrev;
        this.markIFrame = markIFrame;
        this.setting = setting;
        this.timeline = timeline;
        this.timelineFullscreen = timelineFullscreen;
        this.timelineNextOver = timelineNextOver;
        this.timelinePlay = timelinePlay;
        this.timelinePrevOver = timelinePrevOver;
        this.volume = volume;
        // The nine header buttons that PofiTimelineHeaderLayout wires in order are the header's
        // nine icons, left to right.
        this.firstButton = iFramePrev;
        this.secondButton = markIFrame;
        this.thirdButton = iFrameNext;
        this.fourthButton = timelinePrevOver;
        // For example, fifthButton is timelinePlay, so a listener attached through the fifth
        // button slot runs on clicks of the timelinePlay view.
        this.fifthButton = timelinePlay;
        this.sixthButton = timelineNextOver;
        this.seventhButton = volume;
        this.eighthButton = setting;
        this.ninthButton = timelineFullscreen;
        // Other names the callers use for the same views. The header's "start range" label is
        // the one the presenter fills with the play range's end ("playEnd / rangeEnd"), and the
        // "end range" label the one it fills with "rangeStart / playStart".
        this.endRangeText = this.framesCountStart;
        // frameText and timeText are plain second names for currFrameNumber and currFrameTime.
        this.frameText = this.currFrameNumber;
        this.startRangeText = this.framesCountEnd;
        this.timeText = this.currFrameTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the header comes back detached and its root layout attributes
     * are not resolved against a container.
     */
    public static TimelineBasicHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimelineBasicHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is left to addView below.
        View root = inflater.inflate(R.layout.timeline_basic_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the fourteen ids one by one. The first that finds no view breaks out with id set to
     * it, so the message names only that one.
     */
    public static TimelineBasicHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.curr_frame_number;
            TextView currFrameNumber = ViewBindings.findChildViewById(rootView, id);
            if (currFrameNumber == null) {
                break missingId;
            }
            id = R.id.curr_frame_time;
            TextView currFrameTime = ViewBindings.findChildViewById(rootView, id);
            if (currFrameTime == null) {
                break missingId;
            }
            id = R.id.frames_count_end;
            TextView framesCountEnd = ViewBindings.findChildViewById(rootView, id);
            if (framesCountEnd == null) {
                break missingId;
            }
            id = R.id.frames_count_start;
            TextView framesCountStart = ViewBindings.findChildViewById(rootView, id);
            if (framesCountStart == null) {
                break missingId;
            }
            id = R.id.i_frame_next;
            ImageView iFrameNext = ViewBindings.findChildViewById(rootView, id);
            if (iFrameNext == null) {
                break missingId;
            }
            id = R.id.i_frame_prev;
            ImageView iFramePrev = ViewBindings.findChildViewById(rootView, id);
            if (iFramePrev == null) {
                break missingId;
            }
            id = R.id.mark_i_frame;
            ImageView markIFrame = ViewBindings.findChildViewById(rootView, id);
            if (markIFrame == null) {
                break missingId;
            }
            id = R.id.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }
            id = R.id.timeline;
            // The found view is cast to the timeline type on assignment; a view of another type
            // under this id throws ClassCastException.
            PofiTimeline timeline = ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }
            id = R.id.timeline_fullscreen;
            ImageView timelineFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (timelineFullscreen == null) {
                break missingId;
            }
            id = R.id.timeline_next_over;
            ImageView timelineNextOver = ViewBindings.findChildViewById(rootView, id);
            if (timelineNextOver == null) {
                break missingId;
            }
            id = R.id.timeline_play;
            ImageView timelinePlay = ViewBindings.findChildViewById(rootView, id);
            if (timelinePlay == null) {
                break missingId;
            }
            id = R.id.timeline_prev_over;
            ImageView timelinePrevOver = ViewBindings.findChildViewById(rootView, id);
            if (timelinePrevOver == null) {
                break missingId;
            }
            id = R.id.volume;
            ImageView volume = ViewBindings.findChildViewById(rootView, id);
            if (volume == null) {
                break missingId;
            }
            // Requires the inflated root to be a ConstraintLayout, or the cast throws.
            return new TimelineBasicHeaderBinding((ConstraintLayout) rootView, currFrameNumber, currFrameTime, framesCountEnd, framesCountStart, iFrameNext, iFramePrev, markIFrame, setting, timeline, timelineFullscreen, timelineNextOver, timelinePlay, timelinePrevOver, volume);
        }
        // Turns the remembered id into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
