package com.renlefen.ui.widget;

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
import android.view.ViewGroup;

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

    /** Sends a press at (x0, y0), moves to each given point and releases at the last one. */
    static void drag(View view, float... points) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        for (int i = 2; i < points.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, points[i], points[i + 1], 0));
        }
        int n = points.length;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, points[n - 2], points[n - 1], 0));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void seekbarRowDragReportsValueAndFieldFollows() {
        UnitySeekbarValueLayout row = new UnitySeekbarValueLayout(themed(), null);
        row.setRange(new NumberRange(0f, 200f));
        List<Object> reported = new ArrayList<>();
        row.setOnValueChangeCallback(new ActionCallback() {
            @Override
            public Object invoke(Object v) {
                return reported.add(v);
            }
        });
        layout(row, 400, 60);
        HorizontalSeekBar seekbar = row.getSeekbarValueFrameLayoutBinding().seekbar;
        layout(seekbar, 200, 20);

        // Half the bar's width covers half the range.
        drag(seekbar, 10f, 10f, 60f, 10f, 110f, 10f);
        assertEquals(100f, seekbar.getProgress(), 0.01f);
        assertEquals(100f, (Float) reported.get(reported.size() - 1), 0.01f);
        assertEquals(100f, row.getSeekbarValueFrameLayoutBinding().valueEditText.getSwipeEdt().getDisplayValue().floatValue(), 0.01f);

        // Dragging past either end clamps to the range.
        drag(seekbar, 10f, 10f, 200f, 10f, 390f, 10f);
        assertEquals(200f, seekbar.getProgress(), 0.01f);
        drag(seekbar, 190f, 10f, -500f, 10f);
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

        // A swipe of 0.7 screen widths spans the whole range: 0.35 of the width is half of it.
        float half = AnimUtils.getScreenWidth() * 7 / 20;
        drag(field, 10f, 10f, 30f, 10f, 40f, 10f, 30f + half, 10f);
        assertEquals(100f, field.getDisplayValue().floatValue(), 0.01f);
        assertEquals(100f, seekbar.getProgress(), 0.01f);
        assertEquals(100f, (Float) reported.get(reported.size() - 1), 0.01f);

        drag(field, 10f, 10f, 30f, 10f, 40f, 10f, 30f + 8 * half, 10f);
        assertEquals(200f, field.getDisplayValue().floatValue(), 0.01f);
        assertEquals(200f, seekbar.getProgress(), 0.01f);
    }

    @Test
    public void brushTaperDragMovesTheGrabbedHandleWithinItsSide() {
        BrushTaperView taper = new BrushTaperView(themed(), null);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(themed());
        parent.addView(taper);
        layout(parent, 500, 60);
        // Sides are (500 - 180) / 2 = 160 wide; the left handle starts at 0.3.
        drag(parent, 20f, 30f, 60f, 30f);
        assertEquals(0.3f + 40f / 160f, taper.getLeftProgress(), 0.001f);
        assertEquals(0.7f, taper.getRightProgress(), 0.001f);
        drag(parent, 480f, 30f, 2000f, 30f);
        assertEquals(1f, taper.getRightProgress(), 0.001f);
        drag(parent, 20f, 30f, -2000f, 30f);
        assertEquals(0f, taper.getLeftProgress(), 0.001f);
        // A press in the protected middle moves nothing.
        drag(parent, 250f, 30f, 300f, 30f);
        assertEquals(0f, taper.getLeftProgress(), 0.001f);
        assertEquals(1f, taper.getRightProgress(), 0.001f);
    }

    @Test
    public void switcherTapTogglesAndTellsItsListener() {
        View sheet = inflate(R.layout.ai_coin_center_slide_view);
        Switcher fastMode = sheet.findViewById(R.id.fast_mode);
        List<Boolean> told = new ArrayList<>();
        fastMode.setOnSwitcherListener((app.panel.SlideListener) told::add);
        layout(fastMode, 48, 24);
        fastMode.getViewTreeObserver().dispatchOnGlobalLayout();

        assertTrue(fastMode.performClick());
        idle(400);
        assertTrue(fastMode.isOn());
        assertEquals(List.of(true), told);
        assertEquals(fastMode.getCheckedOffset() - fastMode.getUncheckedOffset(), (int) fastMode.getThumbView().getTranslationX());
        assertTrue(fastMode.getCheckedOffset() > 0);

        fastMode.performClick();
        idle(400);
        assertFalse(fastMode.isOn());
        assertEquals(List.of(true, false), told);
        assertEquals(0, (int) fastMode.getThumbView().getTranslationX());
    }

    @Test
    public void swipeConfirmFiresOnlyWhenReleasedAtTheEnd() {
        ViewGroup editor = (ViewGroup) inflate(R.layout.activity_layout);
        SwipeConfirmView swipe = editor.findViewById(R.id.swipe_confirm);
        int[] confirmed = {0};
        swipe.setConfirmAction(new ContentProvider() {
            @Override
            public Object invoke() {
                return confirmed[0]++;
            }
        });
        layout(swipe, 300, 56);
        View indicator = swipe.getIndicatorView();
        int w = swipe.getTrackSize().getWidth();
        assertTrue(w > 0);

        // Half way and let go: no confirm, the indicator glides back.
        float y = indicator.getTop() + 5;
        drag(swipe, 5f, y, 5f + (300 - w) / 2f, y);
        assertEquals(0, confirmed[0]);
        idle(500);
        assertEquals(0, swipe.getProgress());

        drag(swipe, 5f, y, 400f, y);
        assertEquals(100, swipe.getProgress());
        assertEquals(1, confirmed[0]);
    }
}
