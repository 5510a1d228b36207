/*
 * Robolectric tests that drive the timeline header, a props row, the single selector and the clip
 * and hollow layouts, mostly through touches injected into the window rather than direct calls.
 * Views are hosted, laid out and waited on through EditorControlsTest helpers. Callbacks are
 * captured by ColorPickersTest.recorder, and the tests assert on what it recorded. The pinch
 * helper builds the two-finger gesture, and its helper two makes each two-pointer event.
 */
package com.renlefen.ui.widget;

import static com.renlefen.ui.widget.ColorPickersTest.recorder;
import static com.renlefen.ai.TestSupport.drag;
import static com.renlefen.ai.TestSupport.tap;
import static com.renlefen.ui.widget.EditorControlsTest.host;
import static com.renlefen.ui.widget.EditorControlsTest.idle;
import static com.renlefen.ui.widget.EditorControlsTest.layout;
import static com.renlefen.ui.widget.EditorControlsTest.themed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.fenredex.ui.widget.HollowLayout;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.ai.R;
import com.renlefen.ui.timeline.PofiTimeline;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUiAutomation;

import range.TimeRange;

/** The timeline and its header, the props rows and selector, and the clip/hollow layouts' attributes. */
@RunWith(RobolectricTestRunner.class)
public class PropsAndTimelineTest {

    @Test
    public void timelineDragMovesTheFrameShownInTheHeaderAndSnapsToIt() {
        PofiTimelineHeaderLayout header = host(new PofiTimelineHeaderLayout(themed(), null), 400, ViewGroup.LayoutParams.WRAP_CONTENT);
        PofiTimeline timeline = header.getTimeline();
        // The header's range labels: reversed bounds are put in order, the play range (0..48) beside them.
        header.setTimeRange(new TimeRange(100, 10));
        assertEquals("48 / 100", header.getTimelineBinding().framesCountEnd.getText().toString());
        assertEquals("10 / 0", header.getTimelineBinding().framesCountStart.getText().toString());

        // 30 px a frame: dragging left by 100 px (past the touch slop first) moves to frame 3.
        EditorControlsTest.fingerPath(timeline, 20f, 300f, 280f, 180f);
        // Frame 3 matches the existing note: a 100 px drag at 30 px a frame gives 100 / 30 = 3.33,
        // which lands on frame 3.
        assertEquals(3, timeline.getCurrentFrame());
        assertEquals("3", header.getTimelineBinding().currFrameNumber.getText().toString());
        assertEquals("00:00:03", header.getTimelineBinding().currFrameTime.getText().toString());
        // The next draw after the release snaps back onto frame 3's tick.
        timeline.draw(new Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)));
        idle(400);
        // The snapped offset is frame 3 times 30 px a frame, so 3 * 30 = 90.
        assertEquals(90f, timeline.getScrolledX().floatValue(), 0.01f);

        // A pinch zooms about the current frame, no further than 5x.
        pinch(timeline, 200f, 250f, 100f, 600f);
        // The fingers start 250 - 200 = 50 px apart and end 600 - 100 = 500 px apart, a factor of
        // 10. The asserted scale is 5, the cap.
        assertEquals(5.0, timeline.getZoomScale().doubleValue(), 0.0001);
        // Zooming about the current frame leaves it at 3 while the scale changes.
        assertEquals(3, timeline.getCurrentFrame());

        // Before frame 0 the scroll stops.
        timeline.draw(new Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)));
        idle(400);
        // The 5000 px rightward drag is far more than the frames before 3 can absorb, so it must
        // clamp at frame 0.
        drag(timeline, 100f, 20f, 5000f, 20f);
        assertEquals(0, timeline.getCurrentFrame());
        assertEquals("0", header.getTimelineBinding().currFrameNumber.getText().toString());
    }

    /**
     * Two fingers at a0 and a1 (on one line, in view's coordinates) spread or close to b0 and b1,
     * then lift; the touches go through the window as TestSupport's one-finger drag does.
     */
    static void pinch(View view, float a0, float a1, float b0, float b1) {
        // The on-screen origin is read before any event is built, because every event below is
        // shifted by it.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        // The sequence is first finger down, second finger down (pointer index 1 encoded in the
        // action), both fingers move, second finger up, first finger up. All events share down
        // time t and y = 20.
        MotionEvent[] events = {MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a0, 20f, 0),
                two(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), a0, a1),
                two(t, MotionEvent.ACTION_MOVE, b0, b1),
                two(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), b0, b1),
                MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, b0, 20f, 0)};
        for (MotionEvent event : events) {
            // The coordinates are given in the view's own frame, and injection goes through the
            // window, so each event is offset to screen coordinates first.
            event.offsetLocation(at[0], at[1]);
            ShadowUiAutomation.injectInputEvent(event);
        }
        idle(0);
    }

    /**
     * The event carries two pointers with ids 0 and 1 at x0 and x1, both at y = 20. Its event time
     * is t + 20, and meta state, button state, device, edge flags, source and flags are all 0.
     */
    private static MotionEvent two(long t, int action, float x0, float x1) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {x0, x1};
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 20f;
        }
        return MotionEvent.obtain(t, t + 20, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void propsRowReadsItsAttributesAndReportsTabsAndKeyFrames() {
        // The row's configuration comes only from these attributes: a name, the key-frame part
        // hidden, and value type "0". The assertions below show what each one produces.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.propsName, "Size")
                .addAttribute(R.attr.hiddenKeyFrame, "true")
                .addAttribute(R.attr.propsValueType, "0")
                .build();
        UnityPropsFrameLayout row = host(new UnityPropsFrameLayout(themed(), attrs), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        assertEquals("Size", row.getPropsFrameLayoutBinding().attrName.getText().toString());
        // hiddenKeyFrame="true" is what leaves frameLayout GONE.
        assertEquals(View.GONE, row.getPropsFrameLayoutBinding().frameLayout.getVisibility());
        // Value type "0" is expected to yield an EditText as the value view.
        assertTrue(row.getPropsValueView() instanceof EditText);

        List<Object> tabs = new ArrayList<>();
        // The recorder is installed before the tabs are added, so any report caused by adding them
        // is also captured. For that reason only the last entry is checked.
        row.setTabSelected(recorder(tabs));
        TabLayout tabLayout = row.getPropsFrameLayoutBinding().categoryTabLayout;
        tabLayout.addTab(tabLayout.newTab().setText("A"));
        tabLayout.addTab(tabLayout.newTab().setText("B"));
        idle(100);
        // A tap on the second tab's view should report position 1.
        tap(tabLayout.getTabAt(1).view);
        assertEquals(1, tabs.get(tabs.size() - 1));

        // A row that shows its key-frame buttons: the mark lights up when tapped.
        UnityPropsFrameLayout keyed = host(new UnityPropsFrameLayout(themed(), null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The mark starts with no tint list; after a tap one is set.
        assertNull(keyed.getPropsFrameLayoutBinding().markIFrame.getImageTintList());
        tap(keyed.getPropsFrameLayoutBinding().markIFrame);
        assertNotNull(keyed.getPropsFrameLayoutBinding().markIFrame.getImageTintList());
    }

    @Test
    public void singleSelectorReportsTheTappedTab() {
        UnitySingleSelectorView selector = host(new UnitySingleSelectorView(themed(), null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TabLayout tabLayout = selector.getTabLayout();
        for (String name : new String[]{"Move", "Rotate", "Scale"}) {
            tabLayout.addTab(tabLayout.newTab().setText(name));
        }
        List<Object> selected = new ArrayList<>();
        // The listener is set after the three tabs exist.
        selector.setOnTabSelectedListener(recorder(selected));
        idle(100);
        tap(tabLayout.getTabAt(2).view);
        // Two reports are expected, position 0 before the tap and 2 from the tap, and nothing
        // else.
        assertEquals(List.of(0, 2), selected);
        assertEquals(2, selector.getSelectedTabPosition());
    }

    @Test
    public void clipAndHollowLayoutsReadTheirAttributesByIndexAndTheEditorMaskDraws() {
        // Radii are given in px so the read values equal the numbers written, with no density
        // scaling. Corners left unset read as 0.
        ClipRadiusLayout clip = new ClipRadiusLayout(themed(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.clipLeftTopRadius, "4px")
                .addAttribute(R.attr.clipRightBottomRadius, "8px")
                .build());
        assertEquals(4f, clip.getLeftTopRadius(), 0f);
        assertEquals(0f, clip.getLeftBottomRadius(), 0f);
        assertEquals(0f, clip.getRightTopRadius(), 0f);
        assertEquals(8f, clip.getRightBottomRadius(), 0f);
        // One radius for all corners wins over the single ones.
        ClipRadiusLayout round = new ClipRadiusLayout(themed(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.clipRadius, "6px")
                .addAttribute(R.attr.clipLeftTopRadius, "4px")
                .build());
        assertEquals(6f, round.getLeftTopRadius(), 0f);
        assertEquals(6f, round.getRightBottomRadius(), 0f);

        HollowLayout hollow = new HollowLayout(themed(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hollowLeft, "10px")
                .addAttribute(R.attr.hollowTop, "20px")
                .addAttribute(R.attr.hollowRight, "30px")
                .addAttribute(R.attr.hollowBottom, "40px")
                .build());
        // The four hollow attributes become the rect's left, top, right and bottom in that order.
        assertEquals(new RectF(10, 20, 30, 40), hollow.getHollowRect());

        // The editor's camera mask draws, handing its canvas to the clip action that cuts the hole.
        View editor = EditorControlsTest.inflate(R.layout.activity_layout);
        // The mask is looked up in the inflated editor layout rather than built here, so its own
        // attributes come from that layout.
        HollowLayout mask = editor.findViewById(R.id.camera_mask_display);
        List<Object> clipped = new ArrayList<>();
        mask.setCustomCanvasClipAction(ColorPickersTest.recorder(clipped));
        // The mask is made visible explicitly before layout so that the draw pass reaches it.
        mask.setVisibility(View.VISIBLE);
        layout(editor, 300, 400);
        editor.draw(new Canvas(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)));
        // Exactly one clip call is expected for this single draw, and it must receive the Canvas.
        assertEquals(1, clipped.size());
        assertTrue(clipped.get(0) instanceof Canvas);
    }
}
