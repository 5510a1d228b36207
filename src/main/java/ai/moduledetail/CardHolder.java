package ai.moduledetail;

import databinding.ItemAiImageBinding;

/**
 * Recommended work card of AIModuleDetailAdapter.
 */
public final class CardHolder extends BindingViewHolder {
    public CardHolder(final ItemAiImageBinding binding) {
        super(binding);
    }
}
