package com.renlefen.ui.widget;

import static com.renlefen.ai.TestSupport.drag;
import static com.renlefen.ai.TestSupport.tap;
import static com.renlefen.ai.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.callback.ActionCallback;
import app.callback.ContentProvider;
import app.util.anim.AnimUtils;

import com.fenredex.ui.widget.Switcher;
import com.renlefen.ai.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import range.NumberRange;

/** Seekbars and value fields, the brush taper, the switcher and swipe-confirm, built as the app builds them. */
@RunWith(RobolectricTestRunner.class)
public class EditorControlsTest {

    static Context themed() {
        return new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    }

    static View inflate(int layout) {
        return LayoutInflater.from(themed()).inflate(layout, null, false);
    }

    static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Shows view in an activity's window at width x height px, as the app shows its controls, so
     * that touches reach it through the window.
     */
    static <T extends View> T host(T view, int width, int height) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(frame);
        idle(100);
        return view;
    }

    /**
     * A finger put down at xs[0] (at height y, in view's coordinates) that moves through the other
     * points and lifts at the last, through the window as TestSupport.drag's; for controls that
     * count a swipe from where the finger passes the touch slop.
     */
    static void fingerPath(View view, float y, float... xs) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            touch(view, t, t + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xs[i], y);
        }
        touch(view, t, t + 10 * xs.length, MotionEvent.ACTION_UP, xs[xs.length - 1], y);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void seekbarRowDragReportsValueAndFieldFollows() {
        UnitySeekbarValueLayout row = new UnitySeekbarValueLayout(themed(), null);
        row.setRange(new NumberRange(0f, 200f));
        host(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        List<Object> reported = new ArrayList<>();
        row.setOnValueChangeCallback(new ActionCallback() {
            @Override
            public Object invoke(Object v) {
                return reported.add(v);
            }
        });
        HorizontalSeekBar seekbar = row.getSeekbarValueFrameLayoutBinding().seekbar;
        float w = seekbar.getWidth();
        float y = seekbar.getHeight() / 2f;

        // Half the bar's width covers half the range.
        drag(seekbar, 10f, y, 10f + w / 2, y);
        assertEquals(100f, seekbar.getProgress(), 0.01f);
        assertEquals(100f, (Float) reported.get(reported.size() - 1), 0.01f);
        assertEquals(100f, row.getSeekbarValueFrameLayoutBinding().valueEditText.getSwipeEdt().getDisplayValue().floatValue(), 0.01f);

        // Dragging past either end clamps to the range.
        drag(seekbar, 10f, y, 10f + 2 * w, y);
        assertEquals(200f, seekbar.getProgress(), 0.01f);
        drag(seekbar, w - 10f, y, -2 * w, y);
        assertEquals(0f, seekbar.getProgress(), 0.01f);
        assertEquals(0f, (Float) reported.get(reported.size() - 1), 0.01f);
    }

    @Test
    public void valueFieldSwipeMovesTheSeekbarAndStopsAtTheRangeEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnitySeekbarValueLayout row = new UnitySeekbarValueLayout(activity, null);
        row.setRange(new NumberRange(0f, 200f));
        activity.setContentView(row);
        idle(100);
        List<Object> reported = new ArrayList<>();
        row.setOnValueChangeCallback(new ActionCallback() {
            @Override
            public Object invoke(Object v) {
                return reported.add(v);
            }
        });
        SwipeControlEditText field = row.getSeekbarValueFrameLayoutBinding().value.getSwipeEdt();
        HorizontalSeekBar seekbar = row.getSeekbarValueFrameLayoutBinding().seekbar;

        // A swipe of 0.7 screen widths spans the whole range, counted from where the finger passes
        // the touch slop: 0.35 of the width past it is half.
        float half = AnimUtils.getScreenWidth() * 7 / 20;
        float y = field.getHeight() / 2f;
        float slop = ViewConfiguration.get(activity).getScaledTouchSlop() + 1;
        fingerPath(field, y, 10f, 10f + slop, 20f + slop, 10f + slop + half);
        assertEquals(100f, field.getDisplayValue().floatValue(), 0.01f);
        assertEquals(100f, seekbar.getProgress(), 0.01f);
        assertEquals(100f, (Float) reported.get(reported.size() - 1), 0.01f);

        fingerPath(field, y, 10f, 10f + slop, 20f + slop, 10f + slop + 8 * half);
        assertEquals(200f, field.getDisplayValue().floatValue(), 0.01f);
        assertEquals(200f, seekbar.getProgress(), 0.01f);

        // A lone minus sign typed in the field is no number: a swipe goes on from the value it had.
        field.setText("-");
        float x = field.getWidth() - 2f;
        fingerPath(field, y, x, x - slop, x - 10f - slop, x - slop - half);
        assertEquals(100f, field.getDisplayValue().floatValue(), 0.01f);
    }

    @Test
    public void brushTaperDragMovesTheGrabbedHandleWithinItsSide() {
        BrushTaperView taper = host(new BrushTaperView(themed(), null), 400, 60);
        // Sides are (400 - 180) / 2 = 110 wide; the left handle starts at 0.3.
        drag(taper, 20f, 30f, 64f, 30f);
        assertEquals(0.3f + 44f / 110f, taper.getLeftProgress(), 0.001f);
        assertEquals(0.7f, taper.getRightProgress(), 0.001f);
        drag(taper, 380f, 30f, 2000f, 30f);
        assertEquals(1f, taper.getRightProgress(), 0.001f);
        drag(taper, 20f, 30f, -2000f, 30f);
        assertEquals(0f, taper.getLeftProgress(), 0.001f);
        // A press in the protected middle moves nothing.
        drag(taper, 200f, 30f, 250f, 30f);
        assertEquals(0f, taper.getLeftProgress(), 0.001f);
        assertEquals(1f, taper.getRightProgress(), 0.001f);
    }

    @Test
    public void switcherTapTogglesAndTellsItsListener() {
        // The coin center's fast-mode switch, with its attributes.
        Switcher fastMode = host(new Switcher(themed(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.swCheckedColor, "#FF4CAF50")
                .addAttribute(R.attr.swThumbDrawable, "@drawable/switcher_thumb")
                .addAttribute(R.attr.swTrackDrawable, "@drawable/switcher_track")
                .addAttribute(R.attr.swUncheckedColor, "#FF666666")
                .build()), 48, 24);
        List<Boolean> told = new ArrayList<>();
        fastMode.setOnSwitcherListener((app.panel.SlideListener) told::add);

        tap(fastMode);
        idle(400);
        assertTrue(fastMode.isOn());
        assertEquals(List.of(true), told);
        assertEquals(fastMode.getCheckedOffset() - fastMode.getUncheckedOffset(), (int) fastMode.getThumbView().getTranslationX());
        assertTrue(fastMode.getCheckedOffset() > 0);

        tap(fastMode);
        idle(400);
        assertFalse(fastMode.isOn());
        assertEquals(List.of(true, false), told);
        assertEquals(0, (int) fastMode.getThumbView().getTranslationX());
    }

    @Test
    public void swipeConfirmFiresOnlyWhenReleasedAtTheEnd() {
        // The editor's swipe control, with its attributes, at the width of its bar in the editor.
        ViewGroup editor = (ViewGroup) inflate(R.layout.activity_layout);
        SwipeConfirmView swipe = editor.findViewById(R.id.swipe_confirm);
        ViewGroup bar = (ViewGroup) swipe.getParent();
        int width = bar.getLayoutParams().width;
        bar.removeView(swipe);
        host(swipe, width, swipe.getLayoutParams().height);
        int[] confirmed = {0};
        swipe.setConfirmAction(new ContentProvider() {
            @Override
            public Object invoke() {
                return confirmed[0]++;
            }
        });
        View indicator = swipe.getIndicatorView();
        int w = swipe.getTrackSize().getWidth();
        assertTrue(w > 0);

        // Half way and let go: no confirm, the indicator glides back.
        float y = indicator.getTop() + 5;
        drag(swipe, 5f, y, 5f + (width - w) / 2f, y);
        assertEquals(0, confirmed[0]);
        idle(500);
        assertEquals(0, swipe.getProgress());

        drag(swipe, 5f, y, width + 100f, y);
        assertEquals(100, swipe.getProgress());
        assertEquals(1, confirmed[0]);
    }
}
