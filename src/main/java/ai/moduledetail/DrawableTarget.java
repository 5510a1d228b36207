/*
 * A Glide target that puts the loaded drawable onto the backgroundView of a MaskedCardHolder's
 * ItemImageBinding. When the load is cleared it puts Glide's given drawable there instead, so the
 * view stops showing a released image. kind is stored, but every branch does the same thing.
 * Whatever kind is, holder must be a MaskedCardHolder whose binding is an ItemImageBinding.
 */
package ai.moduledetail;

import android.graphics.drawable.Drawable;

import app.ui.scroll.RecyclerHolder;
import databinding.ItemImageBinding;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableTarget extends CustomTarget {
    public final int kind;
    public final RecyclerHolder holder;

    public DrawableTarget(final RecyclerHolder holder, final int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * onResourceReady uses this method. If holder has another type, the casts throw
     * ClassCastException.
     */
    public final void applyBackground(final Drawable background) {
        switch (this.kind) {
            default: {
                ((ItemImageBinding)((MaskedCardHolder)this.holder).binding).backgroundView.setBackground(background);
                return;
            }
            case 0: {
                ((ItemImageBinding)((MaskedCardHolder)this.holder).binding).backgroundView.setBackground(background);
                return;
            }
        }
    }

    @Override
    public final void onResourceReady(final Object resource, final Transition transition) {
        switch (this.kind) {
            default: {
                // The resource is cast to Drawable, which is what BlurLoadListener's
                // RequestBuilder<Drawable> delivers.
                this.applyBackground((Drawable)resource);
                return;
            }
            case 0: {
                this.applyBackground((Drawable)resource);
                return;
            }
        }
    }

    @Override
    public final void onLoadCleared(final Drawable drawable) {
        switch (this.kind) {
            default: {
                ((ItemImageBinding)((MaskedCardHolder)this.holder).binding).backgroundView.setBackground(drawable);
                return;
            }
            case 0: {
                ((ItemImageBinding)((MaskedCardHolder)this.holder).binding).backgroundView.setBackground(drawable);
                return;
            }
        }
    }
}
