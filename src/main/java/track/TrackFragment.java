package track;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.util.anim.AnimUtils;

import range.TimeRange;

/**
 * One fragment on a timeline track: a rounded bar over its frame range. The track lays it out one
 * handle width past each end; while editing, the two handles are drawn there. An inactive track
 * draws its fragments dimmed.
 */
public final class TrackFragment extends View {
    public TimeRange frameRange;
    public final float handleWidth;
    public boolean longPressingEnabled;
    public boolean trackActive;
    public boolean editing;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public TrackFragment(Context context, TimeRange frameRange) {
        super(context);
        this.frameRange = frameRange;
        this.handleWidth = AnimUtils.dpToPx(context, 8.0f);
        this.barPaint.setColor(0xFFFF4560);
        this.handlePaint.setColor(0xFFFFFFFF);
    }

    public final TimeRange getFrameRange() {
        return this.frameRange;
    }

    public final void setFrameRange(TimeRange frameRange) {
        this.frameRange = frameRange;
        requestLayout();
    }

    public final float getHandleWidth() {
        return this.handleWidth;
    }

    public final void setLongPressingEnable(boolean enabled) {
        this.longPressingEnabled = enabled;
        setLongClickable(enabled);
    }

    public final void setTrackActive(boolean active) {
        if (this.trackActive != active) {
            this.trackActive = active;
            invalidate();
        }
    }

    public final void setEditing(boolean editing) {
        if (this.editing != editing) {
            this.editing = editing;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = AnimUtils.dpToPx(getContext(), 4.0f);
        this.barPaint.setAlpha(this.trackActive ? 255 : 128);
        this.rect.set(this.handleWidth, 0.0f, getWidth() - this.handleWidth, getHeight());
        canvas.drawRoundRect(this.rect, radius, radius, this.barPaint);
        if (this.editing) {
            this.rect.set(0.0f, 0.0f, this.handleWidth, getHeight());
            canvas.drawRoundRect(this.rect, radius, radius, this.handlePaint);
            this.rect.set(getWidth() - this.handleWidth, 0.0f, getWidth(), getHeight());
            canvas.drawRoundRect(this.rect, radius, radius, this.handlePaint);
        }
    }

    // Used by the timeline's animations and handlers.

    public static int defaultState = 0;

    /** Whether this fragment is the selected one, drawn with its handles. */
    public final boolean getActive() {
        return this.editing;
    }

    public final void setActive(boolean active) {
        setEditing(active);
    }

    /** Selects or deselects this fragment among the fragments of its track. */
    public final void updateSelection(boolean selected) {
        setEditing(selected);
    }

    /** Shows the fragment in the active (full) or inactive (dimmed) track look. */
    public final void updateState(boolean active) {
        setTrackActive(active);
    }

    /** Moves the fragment by value pixels along its track. */
    public final void updateValue(float value) {
        setTranslationX(value);
    }
}
