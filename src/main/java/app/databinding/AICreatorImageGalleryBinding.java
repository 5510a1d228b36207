/*
 * Binds the gallery screen's layout to typed fields. bind looks up ten required views by id, fails
 * with the first missing id's resource name, and otherwise builds the binding, whose constructor
 * also fills alias fields that point at the same views. inflate inflates the layout and then hands
 * its root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.MultipleStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import eightbitlab.com.blurview.BlurView;

/**
 * View binding for R.layout.activity_ai_creator_gallery.
 */
public final class AICreatorImageGalleryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final CardView back;
    public final TextView countText;
    public final CardView galleryCount;
    public final TextView galleryCountText;
    public final View galleryHeader;
    public final ImageView galleryIcon;
    public final RecyclerView galleryList;
    public final RecyclerView galleryRecycler;
    public final CardView goTop;
    public final BlurView goTopBlur;
    public final BlurView mainHeaderBlur;
    public final MultipleStateLayout multiply;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refresh;
    public final SmartRefreshLayout refreshLayout;
    public final MultipleStateLayout stateLayout;

    /**
     * Takes only the ten views bind finds; every other field is filled from these below.
     */
    public AICreatorImageGalleryBinding(ConstraintLayout rootView, CardView back, CardView galleryCount, TextView galleryCountText, ImageView galleryIcon, RecyclerView galleryRecycler, CardView goTop, BlurView goTopBlur, BlurView mainHeaderBlur, MultipleStateLayout multiply, SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.back = back;
        this.galleryCount = galleryCount;
        this.galleryCountText = galleryCountText;
        this.galleryIcon = galleryIcon;
        this.galleryRecycler = galleryRecycler;
        this.goTop = goTop;
        this.goTopBlur = goTopBlur;
        this.mainHeaderBlur = mainHeaderBlur;
        this.multiply = multiply;
        this.refresh = refresh;
        // Other names the callers use for the same views: the header that go-to-top puts back
        // in place is the blurred bar holding back and the count.
        this.galleryHeader = this.mainHeaderBlur;
        // These assignments copy references, so each alias and its source are the same view
        // object, and a change made through either name applies to both.
        this.countText = this.galleryCountText;
        this.galleryList = this.galleryRecycler;
        this.recyclerView = this.galleryRecycler;
        this.refreshLayout = this.refresh;
        this.stateLayout = this.multiply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AICreatorImageGalleryBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    public static AICreatorImageGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards, so the parent still
        // supplies layout params. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_ai_creator_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AICreatorImageGalleryBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it names the first view
        // not found.
        int id;
        // Each break leaves this block and skips the return, so control reaches the exception with
        // id still set.
        missingId: {
            id = R.id.back;
            // findChildViewById searches the root's descendants, not the root view itself.
            CardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.gallery_count;
            CardView galleryCount = ViewBindings.findChildViewById(rootView, id);
            if (galleryCount == null) {
                break missingId;
            }
            id = R.id.gallery_count_text;
            TextView galleryCountText = ViewBindings.findChildViewById(rootView, id);
            if (galleryCountText == null) {
                break missingId;
            }
            id = R.id.gallery_icon;
            ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
            if (galleryIcon == null) {
                break missingId;
            }
            id = R.id.gallery_recycler;
            RecyclerView galleryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (galleryRecycler == null) {
                break missingId;
            }
            id = R.id.go_top;
            CardView goTop = ViewBindings.findChildViewById(rootView, id);
            if (goTop == null) {
                break missingId;
            }
            id = R.id.go_top_blur;
            BlurView goTopBlur = ViewBindings.findChildViewById(rootView, id);
            if (goTopBlur == null) {
                break missingId;
            }
            id = R.id.main_header_blur;
            BlurView mainHeaderBlur = ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderBlur == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new AICreatorImageGalleryBinding((ConstraintLayout) rootView, back, galleryCount, galleryCountText, galleryIcon, galleryRecycler, goTop, goTopBlur, mainHeaderBlur, multiply, refresh);
        }
        // getResourceName gives the package:type/entry form, so a missing gallery_count view is
        // reported by a name ending in id/gallery_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
