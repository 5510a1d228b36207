/*
 * Lays out a three-item vertical list inside a Robolectric activity, then asks one
 * EdgeSpacingDecoration for each child's offsets and compares them by position. The decoration
 * gets base insets of 1, 2, 3 and 4, a first-item rect and a last-item rect, so each position's
 * sum is easy to tell apart.
 */
package app.spacing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every item gets the base insets; the first and last items get their extra insets on top. */
@RunWith(RobolectricTestRunner.class)
public class EdgeSpacingDecorationTest {

    @Test
    public void offsetsFollowItemPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Each item is a fixed 100 by 50 view, so three of them take 150 pixels and all fit in the
        // 1000-pixel height, as the child count check needs.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        EdgeSpacingDecoration decoration = new EdgeSpacingDecoration(1, 2, 3, 4,
                new Rect(10, 20, 30, 40), new Rect(100, 200, 300, 400), 0);
        // Exact measure and layout passes make the layout manager bind and attach the children;
        // without them getChildAt would return null.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 500, 1000);
        assertEquals(3, recyclerView.getChildCount());

        // The first item gets the base plus the first-item rect, for example left 1 + 10 = 11 and
        // bottom 4 + 40 = 44.
        assertEquals(new Rect(11, 22, 33, 44), offsets(decoration, recyclerView, 0));
        assertEquals(new Rect(1, 2, 3, 4), offsets(decoration, recyclerView, 1));
        assertEquals(new Rect(101, 202, 303, 404), offsets(decoration, recyclerView, 2));
    }

    private static Rect offsets(EdgeSpacingDecoration decoration, RecyclerView recyclerView, int index) {
        // The rect starts at 7 on each side, and the expected values leave those 7s out, so the
        // decoration must set the offsets rather than add to them.
        Rect rect = new Rect(7, 7, 7, 7);
        decoration.getItemOffsets(rect, recyclerView.getChildAt(index), recyclerView, new RecyclerView.State());
        return rect;
    }
}
