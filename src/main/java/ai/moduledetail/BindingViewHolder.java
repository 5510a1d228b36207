package ai.moduledetail;

import androidx.viewbinding.ViewBinding;
import app.ui.scroll.RecyclerHolder;

/**
 * ViewHolder that keeps the binding it was created from.
 */
public class BindingViewHolder extends RecyclerHolder {
    public final ViewBinding binding;

    /**
     * The binding's root view becomes this holder's item view.
     */
    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
