// Stands in for RecyclerView's FastScroller (package-private in the library), as the scroll
// listener of app/ui/scroll/ModuleDetailScrollListener updates it: thumb sizes and centres per
// axis, whether each axis needs a thumb, and the visibility state.
package app.ui.scroll;

import androidx.recyclerview.widget.RecyclerView;

public class p_2 {
    /** The list the thumbs belong to. */
    public final RecyclerView s;
    /** Smallest visible extent that still gets a thumb. */
    public final int a;
    /** Visible height (r) and width (q) of the list. */
    public int r;
    public int q;
    /** Whether the vertical (t) and horizontal (u) thumb is needed. */
    public boolean t;
    public boolean u;
    /** Vertical thumb centre (l) and length (k); horizontal thumb centre (o) and length (n). */
    public int l;
    public int k;
    public int o;
    public int n;
    /** 0 hidden, 1 visible, 2 dragging. */
    public int v;

    public p_2(RecyclerView list, int minimumRange) {
        this.s = list;
        this.a = minimumRange;
        this.r = list.getHeight();
        this.q = list.getWidth();
    }

    /** Sets the visibility state and redraws the list. */
    public void g(int state) {
        this.v = state;
        this.s.invalidate();
    }
}
