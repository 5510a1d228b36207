/*
 * Binds the unity_seekbar_value_frame_layout layout: a ConstraintLayout root with a name label, a
 * HorizontalSeekBar, a frame row with previous, next and mark images, and a PofiValueEditText.
 * bind finds these seven children in order and throws on the first missing one; inflate inflates
 * the layout and then calls bind. Two extra fields, seekbar and valueEditText, are filled in the
 * constructor as second names for the seek bar and the value field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ui.widget.HorizontalSeekBar;
import com.renlefen.ui.widget.PofiValueEditText;

/**
 * View binding for R.layout.unity_seekbar_value_frame_layout.
 */
public final class UnitySeekbarValueFrameLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView adjustName;
    public final HorizontalSeekBar adjustSeekbar;
    public final LinearLayout frameLayout;
    public final ImageView iFrameNext;
    public final ImageView iFramePrev;
    public final ImageView markIFrame;
    /**
     * Same HorizontalSeekBar object as adjustSeekbar, so state changed through one name is seen
     * through the other.
     */
    public final HorizontalSeekBar seekbar;
    public final PofiValueEditText value;
    /**
     * Same PofiValueEditText as value, assigned in the constructor rather than looked up.
     */
    public final PofiValueEditText valueEditText;

    /**
     * Takes only the seven looked-up views; the two alias fields are derived from adjustSeekbar
     * and value, not passed in.
     */
    public UnitySeekbarValueFrameLayoutBinding(ConstraintLayout rootView, TextView adjustName, HorizontalSeekBar adjustSeekbar, LinearLayout frameLayout, ImageView iFrameNext, ImageView iFramePrev, ImageView markIFrame, PofiValueEditText value) {
        this.rootView = rootView;
        this.adjustName = adjustName;
        this.adjustSeekbar = adjustSeekbar;
        this.frameLayout = frameLayout;
        this.iFrameNext = iFrameNext;
        this.iFramePrev = iFramePrev;
        this.markIFrame = markIFrame;
        this.value = value;
        // Other names the callers use for the same views.
        this.seekbar = this.adjustSeekbar;
        this.valueEditText = this.value;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UnitySeekbarValueFrameLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the returned view is the layout root, then attaches it
     * via addView only on request. parent must be non-null in that case.
     */
    public static UnitySeekbarValueFrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.unity_seekbar_value_frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnitySeekbarValueFrameLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // id tracks the current lookup. If adjust_name is found but adjust_seekbar is not, the
            // break leaves id at R.id.adjust_seekbar and the exception message names it.
            id = R.id.adjust_name;
            TextView adjustName = ViewBindings.findChildViewById(rootView, id);
            if (adjustName == null) {
                break missingId;
            }
            id = R.id.adjust_seekbar;
            HorizontalSeekBar adjustSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (adjustSeekbar == null) {
                break missingId;
            }
            id = R.id.frame_layout;
            LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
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
            id = R.id.value;
            PofiValueEditText value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // Every lookup succeeded; the root must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new UnitySeekbarValueFrameLayoutBinding((ConstraintLayout) rootView, adjustName, adjustSeekbar, frameLayout, iFrameNext, iFramePrev, markIFrame, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
