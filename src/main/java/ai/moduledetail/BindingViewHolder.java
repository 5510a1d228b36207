package ai.moduledetail;

import app.ui.binding.ContentBinding;
import app.ui.scroll.RecyclerHolder;

/**
 * ViewHolder that keeps the binding it was created from.
 */
public class BindingViewHolder extends RecyclerHolder {
    public final ContentBinding binding;

    /**
     * The binding's root view becomes this holder's item view.
     */
    public BindingViewHolder(ContentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
