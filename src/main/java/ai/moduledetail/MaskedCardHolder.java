package ai.moduledetail;

import androidx.viewbinding.ViewBinding;
import app.ui.scroll.RecyclerHolder;
import databinding.ItemImageBinding;

/**
 * Style card of AIModuleDetailAdapter: the cover, its tags and a background tinted from the cover
 * (see BlurLoadListener and DrawableTarget).
 */
public final class MaskedCardHolder extends RecyclerHolder {
    public final ViewBinding binding;

    public MaskedCardHolder(final AIModuleDetailAdapter adapter, final ItemImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
