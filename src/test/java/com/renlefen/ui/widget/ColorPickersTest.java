/*
 * Tests the colour picker widgets by real touches sent through an activity window: a hue wheel
 * driving an attached saturation and value board, the board inside a preview group, the hue
 * ribbon, a two-colour seekbar and the value triangle. The widgets' listeners are wired to
 * recorder, which keeps every reported value in order, and the tests read the last entry after
 * each drag. Sizes are chosen so that each expected hue, saturation or value follows from the
 * geometry given in the comments. The window, layout and theme helpers are shared with
 * EditorControlsTest.
 */
package com.renlefen.ui.widget;

import static com.renlefen.ai.TestSupport.drag;
import static com.renlefen.ui.widget.EditorControlsTest.host;
import static com.renlefen.ui.widget.EditorControlsTest.layout;
import static com.renlefen.ui.widget.EditorControlsTest.themed;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;

import app.callback.ActionCallback;
import app.callback.ContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colour pickers: wheel and ribbon (hue), board and triangle (saturation and value), and the preview. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickersTest {

    static ActionCallback recorder(List<Object> into) {
        return new ActionCallback() {
            @Override
            public Object invoke(Object value) {
                // Float arrays are copied, so later changes to the same array cannot alter entries
                // already kept.
                return into.add(value instanceof float[] ? ((float[]) value).clone() : value);
            }
        };
    }

    @Test
    public void wheelTouchSetsTheHueOfTheAttachedBoard() {
        ColorPickerWheel wheel = new ColorPickerWheel(themed(), null);
        ColorPickerBoardFullView board = new ColorPickerBoardFullView(themed(), null);
        List<Object> angles = new ArrayList<>();
        List<Object> colors = new ArrayList<>();
        wheel.setOnColorChangedListener(recorder(angles));
        wheel.setAttachBoard(board);
        board.setOnColorChangeListener(recorder(colors));
        host(wheel, 200, 200);
        // The board is only measured and laid out, not put in a window, because it gets its hue
        // from the wheel rather than from touches.
        layout(board, 214, 214);

        // The ring runs from 42 to 94 px off the centre; straight below the centre is 90 degrees.
        drag(wheel, 100f, 170f, 100f, 170f);
        assertEquals(90f, (Float) angles.get(angles.size() - 1), 0.01f);
        // The board's hue, index 0 of its reported HSV, follows the wheel's angle.
        assertEquals(90f, ((float[]) colors.get(colors.size() - 1))[0], 0.01f);
        // A press inside the ring's hole is not taken.
        int before = angles.size();
        // The centre is 0 px from itself, under the ring's 42 px inner edge, so nothing new is
        // reported.
        drag(wheel, 100f, 100f, 100f, 100f);
        assertEquals(before, angles.size());
    }

    @Test
    public void boardTouchReportsSaturationAndValueClampedToItsMargins() {
        ColorPreviewGroup group = new ColorPreviewGroup(themed(), null);
        ColorPickerBoardFullView board = new ColorPickerBoardFullView(themed(), null);
        group.addView(board);
        group.setPreviewSize(50, 50);
        List<Object> reported = new ArrayList<>();
        board.setOnColorChangeListener(recorder(reported));
        host(group, 214, 214);

        // Margin 7 px at this density: the middle is half saturation, about half value.
        drag(group, 107f, 107f, 107f, 107f);
        float[] hsv = (float[]) reported.get(reported.size() - 1);
        assertEquals(0.5f, hsv[1], 0.01f);
        assertEquals(0.5f, hsv[2], 0.01f);

        // Past the bottom right, saturation clamps to 1 and value to 0, so saturation grows to the
        // right and value falls downward.
        drag(group, 107f, 107f, 500f, 500f);
        hsv = (float[]) reported.get(reported.size() - 1);
        assertEquals(1f, hsv[1], 0.001f);
        assertEquals(0f, hsv[2], 0.001f);
        // Past the top left, both clamp the other way: saturation 0 and value 1.
        drag(group, 107f, 107f, -50f, -50f);
        hsv = (float[]) reported.get(reported.size() - 1);
        assertEquals(0f, hsv[1], 0.001f);
        assertEquals(1f, hsv[2], 0.001f);
    }

    @Test
    public void ribbonDragReportsTheHueAndShowsItInThePreview() {
        ColorPreviewGroup group = new ColorPreviewGroup(themed(), null);
        ColorRibbon ribbon = new ColorRibbon(themed(), null);
        group.addView(ribbon);
        group.setPreviewSize(50, 50);
        List<Object> hues = new ArrayList<>();
        ribbon.setOnColorHueChangeListener(recorder(hues));
        host(group, 40, 408);

        // Indicator radius 4 px: y 204 is the middle, hue 180 (cyan).
        drag(group, 20f, 10f, 20f, 204f);
        assertEquals(180f, (Float) hues.get(hues.size() - 1), 0.5f);
        // The picked colour has full saturation and value at the reported hue.
        assertEquals(Color.HSVToColor(new float[]{180f, 1f, 1f}), ribbon.pickerColor);
        // The release hides the preview; while the finger is down it shows the picked colour.
        assertEquals(View.GONE, group.getColorPreviewView().getVisibility());
        assertEquals(ribbon.pickerColor, group.getColorPreviewView().getLeftColor());

        // Past the bottom the stored hue stops at 360.
        drag(group, 20f, 10f, 20f, 5000f);
        assertEquals(360f, ribbon.getCurrentPickerColorAngle(), 0.001f);
    }

    @Test
    public void colorSeekbarDragMovesProgressAndPreviewsItsColours() {
        ColorPreviewGroup group = new ColorPreviewGroup(themed(), null);
        ColorSeekbar seekbar = new ColorSeekbar(themed(), null);
        group.addView(seekbar);
        seekbar.setGetPreviewLeftColor(color(Color.RED));
        seekbar.setGetPreviewRightColor(color(Color.BLUE));
        host(group, 200, 30);
        seekbar.setSeekColor(Color.BLACK, Color.WHITE);

        // A 100 px move across the 200 px bar ends at progress 50.
        drag(group, 20f, 15f, 120f, 15f);
        assertEquals(50f, seekbar.getProgress(), 0.01f);
        ColorPreviewView preview = group.getColorPreviewView();
        // The preview takes its colours from the two providers, not from the colours given to
        // setSeekColor, and is hidden again after the release.
        assertEquals(Color.RED, preview.getLeftColor());
        assertEquals(Color.BLUE, preview.getRightColor());
        assertEquals(View.GONE, preview.getVisibility());
    }

    /**
     * Wraps a fixed colour int as a provider, which the seekbar calls for its preview colours.
     */
    static ContentProvider color(int color) {
        return new ContentProvider() {
            @Override
            public Object invoke() {
                return color;
            }
        };
    }

    @Test
    public void triangleDragSetsTheValueFromTopToBottom() {
        ColorPickerTriangleView triangle = new ColorPickerTriangleView(themed(), null);
        List<Object> colors = new ArrayList<>();
        triangle.setOnColorChangedListener(recorder(colors));
        host(triangle, 300, 300);

        // Margin 15 px, radius 12 px: the top edge is full value, the bottom tip none.
        drag(triangle, 150f, 15f, 150f, 15f);
        assertEquals(1f, triangle.getHsv()[2], 0.001f);
        // Past the bottom tip value clamps to 0, and the last reported colour is black, since any
        // HSV colour with value 0 is black.
        drag(triangle, 150f, 15f, 150f, 2000f);
        assertEquals(0f, triangle.getHsv()[2], 0.001f);
        assertEquals(Color.BLACK, (int) (Integer) colors.get(colors.size() - 1));
    }
}
