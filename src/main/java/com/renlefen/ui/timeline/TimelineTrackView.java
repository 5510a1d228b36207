/*
 * Lays out and draws one horizontal timeline track: a header panel with nesting guide lines and an
 * expand icon, plus TrackFragment children placed by their frame ranges. Horizontal positions come
 * from the attached PofiTimeline's frame spacing and scrolledX, with frame zero at the view's
 * horizontal centre. onMeasure picks the active or inactive height, then calls layoutFrames, which
 * places each fragment, applies any pending reMarkPointX offset and repositions the header.
 * setTrackActive resizes the track and pushes the state to its fragments, and a quick tap on the
 * header toggles the expanded state. The timeline must be set before drawing, touch handling or
 * setTrackHeader, which read it without a null check.
 */
package com.renlefen.ui.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.tasks2.DispatchRunnable;
import app.util.anim.AnimUtils;
import app.listeners.ClickListener;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.drawable.DrawableUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renlefen.ai.R;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Objects;

import com.bumptech.glide.request.RequestOptions;

import track.TrackFragment;
import track.TrackListener;

import adapter.AttachAdapter;

import model.TrackFrameData;

public final class TimelineTrackView extends ViewGroup {
    public static final int INITIAL_VALUE = 0;
    public final String tag;
    /**
     * Height in px of the empty band above the content; it is added to both track heights, and
     * fragments, background and header panel all start below it.
     */
    public final float spacing;
    public final float activeTrackHeight;
    public final float inactiveTrackHeight;
    /**
     * Chooses between activeTrackHeight and inactiveTrackHeight when measuring and drawing; change
     * it through setTrackActive so that layout and fragments follow.
     */
    public boolean trackActive;
    public PofiTimeline pofiTimeline;
    public final Paint frameDrawLinePaint;
    public final Paint bgPaint;
    public final Paint headerPaint;
    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to detect a tap shorter than 200 ms.
     */
    public long lastTouchTime;
    public final RectF playIconBounds;
    /**
     * A 10 dp square centred on the origin, used after the canvas is moved to the icon's centre so
     * the 90-degree rotation turns the icon in place.
     */
    public final RectF rotatedPlayIconBounds;
    /**
     * Whether the header shows the play icon and a tap can toggle expanded; set through setExpand.
     */
    public boolean expandable;
    public boolean expanded;
    public View trackHeader;
    /**
     * Pending horizontal scroll offset; layoutFrames adds it to the timeline's scrolledX once and
     * resets it to zero.
     */
    public BigDecimal reMarkPointX;
    /**
     * Nesting depth: onDraw draws this many guide lines and shifts the icon and panel right by 20
     * dp for each level.
     */
    public int trackLevel;
    public final float trackLevelWidth;
    public final float trackHeaderMargin;
    public boolean longPressingEnabled;


    public TimelineTrackView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        tag = "TimelineTrackView";

        spacing = AnimUtils.dpToPx(getContext(), 8.0f);
        // Both heights include spacing, so the content below the top band is 52 dp tall when
        // active and 20 dp when inactive.
        activeTrackHeight = AnimUtils.dpToPx(getContext(), 52f) + spacing;
        inactiveTrackHeight = AnimUtils.dpToPx(getContext(), 20f) + spacing;

        
        // ViewGroup skips onDraw by default; without this the background and header panel would
        // never be drawn.
        setWillNotDraw(false);
        
        setOnClickListener(new ClickListener(this, 11));
        // trackHeader is still null here, so nothing loads yet; setTrackHeader and later measure
        // passes call this again.
        loadHeaderImage();
        this.frameDrawLinePaint = new Paint(1);
        frameDrawLinePaint.setStrokeWidth(3.0f);
        frameDrawLinePaint.setColor(16729452);
        this.bgPaint = new Paint(1);
        bgPaint.setColor(-16777216);
        this.headerPaint = new Paint(1);
        headerPaint.setStrokeWidth(1.0f);
        headerPaint.setColor(-256);
        this.playIconBounds = new RectF();
        this.rotatedPlayIconBounds = new RectF(AnimUtils.dpToPx(getContext(), -5.0f), AnimUtils.dpToPx(getContext(), -5.0f), AnimUtils.dpToPx(getContext(), 5.0f), AnimUtils.dpToPx(getContext(), 5.0f));
        this.reMarkPointX = BigDecimal.ZERO;
        trackLevelWidth = AnimUtils.dpToPx(getContext(), 87.0f);
        trackHeaderMargin = AnimUtils.dpToPx(getContext(), 20f);
        this.longPressingEnabled = true;

    }


    /**
     * Places every TrackFragment child at x = frame * frameSpacing + width/2 - scrolledX, widened
     * by its handle width. Example: start 10, end 30, spacing 5, width 1000, scroll 200, handle 12
     * gives startX 350 and endX 450, so left 338 and right 462. Does nothing but invalidate if no
     * timeline is attached.
     */
    public final void layoutFrames(int bottom) {
        PofiTimeline timeline = pofiTimeline;
        if (timeline != null) {
            for (Iterator iterator = DrawableUtils.viewChildren(this).iterator(); iterator.hasNext();) {
                View view = (View) iterator.next();
                if (view instanceof TrackFragment) {
                    TrackFragment trackFragment = (TrackFragment) view;
                    BigDecimal startFrame = BigDecimal.valueOf(trackFragment.getFrameRange().start);
                    BigDecimal currentFrameSpacing = timeline.getCurrentFrameSpacing();
                    BigDecimal startOffset = startFrame.multiply(currentFrameSpacing);
                    // Integer division, so a measured width of 1001 gives a half width of 500.
                    BigDecimal halfWidth = BigDecimal.valueOf(getMeasuredWidth() / 2);
                    BigDecimal startCentered = startOffset.add(halfWidth);
                    BigDecimal scrolledX = timeline.getScrolledX();
                    BigDecimal startX = startCentered.subtract(scrolledX);
                    BigDecimal endFrame = BigDecimal.valueOf(trackFragment.getFrameRange().end);
                    BigDecimal currentFrameSpacing2 = timeline.getCurrentFrameSpacing();
                    BigDecimal endOffset = endFrame.multiply(currentFrameSpacing2);
                    BigDecimal halfWidth2 = BigDecimal.valueOf(getMeasuredWidth() / 2);
                    BigDecimal endCentered = endOffset.add(halfWidth2);
                    BigDecimal scrolledX2 = timeline.getScrolledX();
                    BigDecimal endX = endCentered.subtract(scrolledX2);
                    // The handle width is added on both sides so the handles sit outside the frame
                    // range; intValue drops any fraction.
                    int left = startX.subtract(new BigDecimal(String.valueOf(trackFragment.getHandleWidth()))).intValue();
                    int top = (int) this.spacing;
                    int right = endX.add(new BigDecimal(String.valueOf(trackFragment.getHandleWidth()))).intValue();
                    // bottom is the height just measured or set, so each fragment spans from the
                    // top band down to the track's bottom edge.
                    view.layout(left, top, right, bottom);
                    view.invalidate();
                    trackFragment.getLeft();
                    trackFragment.getTop();
                    trackFragment.getRight();
                    trackFragment.getBottom();
                    continue;
                } else {
                    continue;
                }
            }
            // Apply a pending scroll correction once, then clear it
            if (!Objects.equals(reMarkPointX, BigDecimal.ZERO)) {
                BigDecimal scrolledX3 = timeline.getScrolledX();
                BigDecimal pendingOffset = reMarkPointX;
                BigDecimal corrected = scrolledX3.add(pendingOffset);
                // The fragments above were placed with the uncorrected scroll; only the header
                // call below sees the corrected value.
                timeline.setScrolledX(corrected);
                reMarkPointX = BigDecimal.ZERO;
            }
            BigDecimal scrolledX4 = timeline.getScrolledX();
            updateHeaderPosition(scrolledX4);
        }
        invalidate();
    }

    /**
     * Pushes the flag only to fragments present when the value changes; repeated calls with the
     * same value do nothing.
     */
    public final void setLongPressingEnable(boolean enabled) {
        if (longPressingEnabled != enabled) {
            longPressingEnabled = enabled;
            for (Iterator iterator = DrawableUtils.viewChildren(this).iterator(); iterator.hasNext();) {
                View view = (View) iterator.next();
                if (view instanceof TrackFragment) {
                    TrackFragment trackFragment = (TrackFragment) view;
                    boolean current = longPressingEnabled;
                    trackFragment.setLongPressingEnable(current);
                }
            }
        }
    }

    /**
     * Hides the header by laying it out as an empty rectangle once the timeline's own scrolledX
     * reaches its measured width; otherwise the reposition is posted. The position argument is
     * only passed on to the posted task, not used in the check.
     */
    public final void updateHeaderPosition(BigDecimal position) {
        PofiTimeline timeline = pofiTimeline;
        if (timeline != null) {
            BigDecimal scrolledX = timeline.getScrolledX();
            BigDecimal timelineWidth = BigDecimal.valueOf(timeline.getMeasuredWidth());
            // Hide the header once it is scrolled past the timeline width
            if (scrolledX.compareTo(timelineWidth) >= 0) {
                View header = trackHeader;
                if (header != null) {
                    header.layout(0, 0, 0, 0);
                    return;
                }
                return;
            }
            // View.post runs the task on the UI thread after the current pass, outside the layout
            // in progress.
            post(new DispatchRunnable(17, this, position));
        }
    }

    /**
     * Gives the header's colour flag a rounded colour image via Glide, only when a header is set
     * and the flag has no drawable yet.
     */
    public final void loadHeaderImage() {
        ImageView imageView;
        View view = trackHeader;
        if (view != null) {
            imageView = (ImageView) view.findViewById(R.id.color_flag);
            // This guard lets onMeasure and setTrackActive call the method on every pass without
            // starting a new load each time.
            if (imageView.getDrawable() == null) {
                RequestBuilder requestBuilder = Glide.with(view.getContext()).load(new ColorDrawable(-65536));
                Transformation[] transformations = new Transformation[1];
                Context context = view.getContext();
                int radius = (int) AnimUtils.dpToPx(context, 4.0f);
                transformations[0] = new RoundedCorners(radius);
                requestBuilder.apply(RequestOptions.bitmapTransform(new MultiTransformation(transformations))).into(imageView);
            }
        }
    }

    public final float getActiveTrackHeight() {
        return activeTrackHeight;
    }

    public final AttachAdapter getAttachAdapter() {
        return null;
    }

    public final Paint getBgPaint() {
        return bgPaint;
    }

    public final TrackFragment getCurrTrackFragment() {
        return null;
    }

    public final boolean getExpanded() {
        return expanded;
    }

    public final Paint getFrameDrawLinePaint() {
        return frameDrawLinePaint;
    }

    public final Paint getHeaderPaint() {
        return headerPaint;
    }

    public final float getInactiveTrackHeight() {
        return inactiveTrackHeight;
    }

    public final PofiTimeline getPofiTimeline() {
        return pofiTimeline;
    }

    public final BigDecimal getReMarkPointX() {
        return reMarkPointX;
    }

    public final float getSpacing() {
        return spacing;
    }

    public final String getTAG() {
        return tag;
    }

    public final boolean getTrackActive() {
        return trackActive;
    }

    public final TrackFrameData getTrackFrameData() {
        return null;
    }

    public final View getTrackHeader() {
        return trackHeader;
    }

    public final float getTrackHeaderMargin() {
        return trackHeaderMargin;
    }

    public final int getTrackLevel() {
        return trackLevel;
    }

    public final float getTrackLevelWidth() {
        return trackLevelWidth;
    }

    public final TrackListener getTrackListener() {
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The background starts at spacing, leaving the top band unpainted.
        canvas.drawRect(0.0f, spacing, getMeasuredWidth(), getMeasuredHeight(), bgPaint);
        // Header start is half the width minus the header width and margin. Example: width 1080,
        // header width 174 px, margin 40 px gives 326, then moved left by scrolledX.
        float levelStartBase = ((float) (getWidth() / 2 - (int) trackLevelWidth)) - trackHeaderMargin;
        PofiTimeline timeline = pofiTimeline;
        // Dereferences pofiTimeline unchecked, so the timeline must be set before the first draw.
        float levelX = levelStartBase - timeline.getScrolledX().floatValue();
        float trackBottom = (trackActive ? activeTrackHeight : inactiveTrackHeight) ;
        float headerEndBase = (((float) (getWidth() / 2)) - trackHeaderMargin);
        PofiTimeline timeline2 = pofiTimeline;
        float headerEndX = headerEndBase - timeline2.getScrolledX().floatValue();
        // The same paint is recoloured several times below, so its colour is reset at the start of
        // each draw.
        headerPaint.setColor(-2434342);
        // One vertical guide line per nesting level
        for (int level = 0; level != trackLevel; level++) {
            // Each guide line sits 5 dp right of its level start, and levels are 20 dp apart.
            float lineX = levelX + AnimUtils.dpToPx(getContext(), 5.0f);
            float lineEndX = levelX + AnimUtils.dpToPx(getContext(), 5.0f);
            float height = (float) getHeight();
            Paint paint = headerPaint;
            canvas.drawLine(lineX, 0.0f, lineEndX, height, paint);
            levelX += AnimUtils.dpToPx(getContext(), 20f);
        }

        RectF rectF = playIconBounds;
        // The 10 dp icon is centred vertically in the area below the top band.
        float iconTop = ((((float) getHeight()) - spacing) / 2.0f) - AnimUtils.dpToPx(getContext(), 5.0f) + spacing;
        float iconRight = AnimUtils.dpToPx(getContext(), 10.0f) + levelX;
        Paint paint = headerPaint;
        rectF.set(levelX, iconTop, iconRight, (AnimUtils.dpToPx(getContext(), 5.0f) + ((((float) getHeight()) - spacing) / 2.0f)) + spacing);
        // Expandable tracks show the play icon, turned when expanded; other tracks show a rounded
        // grey square in its place.
        if (expandable) {
            if (expanded) {
                // Rotated play icon marks the expanded state
                canvas.save();
                canvas.translate(rectF.centerX(), rectF.centerY());
                canvas.rotate(90.0f);
                Context context = getContext();
                DrawableUtils.drawIcon(canvas, context, R.mipmap.ic_timeline_play, rotatedPlayIconBounds, paint);
                canvas.restore();
            } else {
                Context context = getContext();

                DrawableUtils.drawIcon(canvas, context, R.mipmap.ic_timeline_play, rectF, paint);

            }
        } else {
            paint.setColor(-7829368);
            canvas.drawRoundRect(rectF, AnimUtils.dpToPx(getContext(), 2.0f), AnimUtils.dpToPx(getContext(), 2.0f), paint);

        }

        // The header panel starts 20 dp right of the icon and ends at headerEndX, from the top
        // band down to the current track height.
        float panelLeft = AnimUtils.dpToPx(getContext(), 20f) + levelX;
        paint.setColor(1308622847);
        canvas.drawRoundRect(panelLeft, spacing, headerEndX, trackBottom, AnimUtils.dpToPx(getContext(), 4.0f), AnimUtils.dpToPx(getContext(), 4.0f), paint);
        paint.setColor(-65536);
        // A 5 dp strip at the panel's left edge; the rectangle drawn next squares off the strip's
        // right corners.
        canvas.drawRoundRect(panelLeft, spacing, panelLeft + AnimUtils.dpToPx(getContext(), 5.0f), trackBottom, AnimUtils.dpToPx(getContext(), 4.0f), AnimUtils.dpToPx(getContext(), 4.0f), paint);
        canvas.drawRect(AnimUtils.dpToPx(getContext(), 2.0f) + panelLeft, spacing, panelLeft + AnimUtils.dpToPx(getContext(), 5.0f), trackBottom, paint);
        paint.setColor(-16777216);
        // A 16 dp square inset 2 dp from the panel's top-right corner.
        canvas.drawRoundRect(headerEndX - AnimUtils.dpToPx(getContext(), 16.0f) - AnimUtils.dpToPx(getContext(), 2.0f), AnimUtils.dpToPx(getContext(), 2.0f) + spacing, headerEndX - AnimUtils.dpToPx(getContext(), 2.0f), AnimUtils.dpToPx(getContext(), 16.0f) + spacing + AnimUtils.dpToPx(getContext(), 2.0f), AnimUtils.dpToPx(getContext(), 4.0f), AnimUtils.dpToPx(getContext(), 4.0f), paint);
        canvas.save();
        canvas.translate(getMeasuredWidth() / 2.0f, 0.0f);
        canvas.restore();
        super.onDraw(canvas);
    }


    @Override
    public final void onLayout(boolean z, int l, int t, int r, int b) {

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height follows the active state and is used as-is when the height spec is
        // UNSPECIFIED.
        int height = (int) (trackActive ? activeTrackHeight : inactiveTrackHeight);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The offered width is kept only under EXACTLY. Under AT_MOST the size is never negative,
        // so AT_MOST and UNSPECIFIED both measure 0 wide.
        if (mode != MeasureSpec.AT_MOST ? mode != MeasureSpec.EXACTLY : size >= 0) {
            size = 0;
        }
        // Example for AT_MOST: a track height of 56 px offered 40 px becomes 40, then 60 after the
        // extra 20 px; EXACTLY takes the offered size.
        if (heightMode != MeasureSpec.AT_MOST) {
            if (heightMode == MeasureSpec.EXACTLY) {
                height = heightSize;
            }
        } else {
            if (height > heightSize) {
                height = heightSize;
            }
            height += 20;

        }
        setMeasuredDimension(size, height);

        // Every measure pass also re-places the fragments at the new height and retries the header
        // image.
        layoutFrames(height);
        loadHeaderImage();
    }


    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            // A short tap on the header area toggles the expanded state
            if (actionMasked == 1 && System.currentTimeMillis() - lastTouchTime < 200) {
                // The hit area starts at the header start before the level indent, so the
                // guide-line area counts as header too.
                float levelStartBase = ((float) (getWidth() / 2 - (int) trackLevelWidth)) - trackHeaderMargin;
                PofiTimeline timeline = pofiTimeline;
                float headerStartX = levelStartBase - timeline.getScrolledX().floatValue();
                float headerEndBase = ((float) (getWidth() / 2)) - trackHeaderMargin;
                PofiTimeline timeline2 = pofiTimeline;
                float headerEndX = headerEndBase - timeline2.getScrolledX().floatValue();
                float x = motionEvent.getX();
                boolean inHeader = headerStartX <= x && x <= headerEndX;
                if (inHeader) {
                    if (expandable) {
                        setExpanded(!expanded);
                    }
                    // A tap on the header is consumed even when the track is not expandable, so it
                    // does not also reach the click listener.
                    return true;
                }
            }
        } else {
            lastTouchTime = System.currentTimeMillis();
        }
        // Other events fall through to View handling, which drives the click listener set in the
        // constructor.
        return super.onTouchEvent(motionEvent);
    }


    public final void setAttachAdapter(AttachAdapter attachAdapter) {
    }

    public final void setCurrTrackFragment(TrackFragment trackFragment) {
    }

    /**
     * Sets expandable, not expanded, and redraws only when the value changes.
     */
    public final void setExpand(boolean expand) {
        if (expandable != expand) {
            expandable = expand;
            invalidate();
        }
    }


    /**
     * Only redraws; the expanded state is read by onDraw to turn the icon.
     */
    public final void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            invalidate();
        }
    }

    public final void setPofiTimeline(PofiTimeline pofiTimeline) {
        this.pofiTimeline = pofiTimeline;
    }

    public final void setReMarkPointX(BigDecimal reMarkPointX) {
        this.reMarkPointX = reMarkPointX;
    }

    /**
     * Propagates the state to the fragments, ends editing on deactivation, resizes the track and
     * header, and lays the fragments out again at the new height.
     */
    public final void setTrackActive(boolean active) {
        if (trackActive != active) {
            trackActive = active;
            for (Iterator iterator = DrawableUtils.viewChildren(this).iterator(); iterator.hasNext();) {
                View view = (View) iterator.next();
                if (view instanceof TrackFragment) {
                    TrackFragment trackFragment = (TrackFragment) view;
                    trackFragment.setTrackActive(trackActive);
                    if (!trackActive) {
                        trackFragment.setEditing(false);
                    }
                }
            }
            if (trackActive) {
                // getLayoutParams is used without a null check, so the view must already have
                // layout params from its parent.
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (int) activeTrackHeight;
                setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
                layoutParams2.height = (int) inactiveTrackHeight;
                setLayoutParams(layoutParams2);
            }
            int height = getLayoutParams().height;
            // Re-measures at once at the current width so the measured height matches before the
            // fragments are laid out below.
            measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            View header = trackHeader;
            float headerWidth = trackLevelWidth;
            if (header != null) {
                // The header keeps the header width and follows the new track height.
                header.setLayoutParams(new FrameLayout.LayoutParams((int) headerWidth, getLayoutParams().height));
            }
            View header2 = trackHeader;
            if (header2 != null) {
                header2.measure(MeasureSpec.makeMeasureSpec((int) headerWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.EXACTLY));
            }
            layoutFrames(getLayoutParams().height);
            loadHeaderImage();
            requestLayout();
            invalidate();
        }
    }

    public final void setTrackFrameData(TrackFrameData trackFrameData) {
    }

    /**
     * Measures the header to the header width and the current track height, adds it as a child,
     * then positions it for the current scroll; pofiTimeline must already be set.
     */
    public final void setTrackHeader(View view) {
        trackHeader = view;
        if (view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec((int) trackLevelWidth, MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (trackActive ? activeTrackHeight : inactiveTrackHeight), MeasureSpec.EXACTLY));
            addView(view);
        }
        loadHeaderImage();
        PofiTimeline timeline = pofiTimeline;
        BigDecimal scrolledX = timeline.getScrolledX();
        updateHeaderPosition(scrolledX);
    }

    /**
     * Only redraws, since the level only moves the drawn guide lines, icon and panel.
     */
    public final void setTrackLevel(int level) {
        if (trackLevel != level) {
            trackLevel = level;
            invalidate();
        }
    }

    public final void setTrackListener(TrackListener trackListener) {
    }

    public final void setupTrack(TrackFrameData data) {
        throw null;
    }


}
