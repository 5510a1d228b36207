/*
 * RecyclerView adapter for style cards, each showing two stacked cover images with press feedback.
 * Binding loads cover1 and cover2 with Glide. The cover1 load carries an ImageResourceListener of
 * type 0 that computes one image matrix for both layers, which works only because createBinding
 * sets both image views to matrix scale type. Touches go to a mode-0 PressTouchListener that uses
 * this adapter's mainHandler for its delayed press action, and recycling clears both Glide loads.
 */
package ai.moduledetail;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.fenredex.ui.widget.ClipImageView;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIStyle;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

import app.util.view.ViewUtils;

import app.ui2.ScaleAnimator;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.ui.scroll.RecyclerHolder;


import com.renlefen.ai.databinding.ProgressBinding;

public final class StyleListAdapter extends BaseListAdapter {
    /**
     * Main-thread handler shared with the item touch listener, which posts its long-press action
     * here and removes it on release or cancel.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean busy = false;

    public StyleListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.index_create_item, recyclerView, false);
        // i always holds the id being looked up, so the exception after the chain names the first
        // required view that is missing.
        int i = R.id.card_img;
        if (((CardView) ViewUtils.findViewByIdDeep(inflate, R.id.card_img)) != null) {
            i = R.id.clip_header_root;
            ClipRadiusLayout clipRadiusLayout = (ClipRadiusLayout) ViewUtils.findViewByIdDeep(inflate, R.id.clip_header_root);
            if (clipRadiusLayout != null) {
                i = R.id.img;
                ClipImageView clipImageView = (ClipImageView) ViewUtils.findViewByIdDeep(inflate, R.id.img);
                if (clipImageView != null) {
                    i = R.id.img2;
                    ClipImageView clipImageView2 = (ClipImageView) ViewUtils.findViewByIdDeep(inflate, R.id.img2);
                    if (clipImageView2 != null) {
                        i = R.id.reveal_layout;
                        RevealTouchLayout revealTouchLayout = (RevealTouchLayout) ViewUtils.findViewByIdDeep(inflate, R.id.reveal_layout);
                        if (revealTouchLayout != null) {
                            ProgressBinding bind = new ProgressBinding((FrameLayout) inflate, clipRadiusLayout, clipImageView, clipImageView2, revealTouchLayout);
                            // Matrix scale type is needed for the image matrix set by
                            // ImageResourceListener type 0 to take effect.
                            clipImageView.setScaleType(ImageView.ScaleType.MATRIX);
                            clipImageView2.setScaleType(ImageView.ScaleType.MATRIX);
                            return bind;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) recyclerHolder;
        AIStyle aIStyle = (AIStyle) getItem(bindingViewHolder);
        Context context = this.context;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // Disk caching is left to Glide's automatic strategy, and the image cross-fades in when it
        // arrives.
        com.bumptech.glide.RequestBuilder builder = ((com.bumptech.glide.RequestBuilder) requestManager.load(aIStyle.getCover1()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).transition(DrawableTransitionOptions.withCrossFade()).listener(new ImageResourceListener(bindingViewHolder, 0));
        ProgressBinding progressBinding = (ProgressBinding) bindingViewHolder.binding;
        builder.into(progressBinding.img);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(aIStyle.getCover2()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).transition(DrawableTransitionOptions.withCrossFade()).into(progressBinding.img2);
        View root = progressBinding.root;
        root.setOnClickListener(new AdapterClickListener(this, aIStyle, bindingViewHolder));
        // A new ScaleAnimator is made on every bind, with 0.95 and 1.02 as its scale arguments.
        ScaleAnimator scaleAnimator = new ScaleAnimator(root, 0.95f, 1.02f);
        progressBinding.revealLayout.setOutsideControl(true);
        root.setOnTouchListener(new PressTouchListener(scaleAnimator, bindingViewHolder, this, 0));
    }

    @Override
    public final void onViewRecycled(RecyclerHolder recyclerHolder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) recyclerHolder;
        Context context = this.context;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        ProgressBinding progressBinding = (ProgressBinding) bindingViewHolder.binding;
        requestManager.clear(progressBinding.img);
        com.bumptech.glide.Glide.with(context).clear(progressBinding.img2);
    }
}
