/*
 * Binds the unity_props_frame_layout layout, a ConstraintLayout root with nine required children.
 * They are a name label, a category TabLayout, a frame row with previous, next and mark images, an
 * action text, a tag image and a ClipRadiusLayout value area. bind resolves them in a fixed order
 * and throws on the first absent ID; inflate inflates the layout and then calls bind. The root is
 * exposed twice, through getRoot and through the public root field.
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
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.unity_props_frame_layout.
 */
public final class UnityPropsFrameLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as the private rootView, giving callers field access to the root
     * without calling getRoot.
     */
    public final ConstraintLayout root;
    public final TextView attrName;
    public final TabLayout categoryTabLayout;
    public final LinearLayout frameLayout;
    public final ImageView iFrameNext;
    public final ImageView iFramePrev;
    public final ImageView markIFrame;
    public final TextView propsAction;
    public final ImageView propsTagImg;
    public final ClipRadiusLayout valueLayout;

    /**
     * Takes the nine children in the order bind finds them; the root argument fills both rootView
     * and root.
     */
    public UnityPropsFrameLayoutBinding(ConstraintLayout rootView, TextView attrName, TabLayout categoryTabLayout, LinearLayout frameLayout, ImageView iFrameNext, ImageView iFramePrev, ImageView markIFrame, TextView propsAction, ImageView propsTagImg, ClipRadiusLayout valueLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.attrName = attrName;
        this.categoryTabLayout = categoryTabLayout;
        this.frameLayout = frameLayout;
        this.iFrameNext = iFrameNext;
        this.iFramePrev = iFramePrev;
        this.markIFrame = markIFrame;
        this.propsAction = propsAction;
        this.propsTagImg = propsTagImg;
        this.valueLayout = valueLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UnityPropsFrameLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnityPropsFrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the inflated
        // ConstraintLayout root rather than the parent. The parent, when given, still supplies
        // layout params, and addView attaches afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.unity_props_frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnityPropsFrameLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.attrName;
            TextView attrName = ViewBindings.findChildViewById(rootView, id);
            if (attrName == null) {
                break missingId;
            }
            // findChildViewById searches only below this rootView, so this category_tab_layout
            // lookup is independent of the same ID used in unity_single_selector.
            id = R.id.category_tab_layout;
            TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabLayout == null) {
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
            id = R.id.props_action;
            TextView propsAction = ViewBindings.findChildViewById(rootView, id);
            if (propsAction == null) {
                break missingId;
            }
            id = R.id.props_tag_img;
            ImageView propsTagImg = ViewBindings.findChildViewById(rootView, id);
            if (propsTagImg == null) {
                break missingId;
            }
            // Last of the nine checks. If props_action and value_layout were both missing, the
            // earlier props_action would be the one reported.
            id = R.id.value_layout;
            ClipRadiusLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }
            // The cast needs the root to be a ConstraintLayout; otherwise a ClassCastException is
            // thrown instead of the missing-view NullPointerException.
            return new UnityPropsFrameLayoutBinding((ConstraintLayout) rootView, attrName, categoryTabLayout, frameLayout, iFrameNext, iFramePrev, markIFrame, propsAction, propsTagImg, valueLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
