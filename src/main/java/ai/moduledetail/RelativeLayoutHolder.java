package ai.moduledetail;

import app.ui.scroll.RecyclerHolder;
import com.renlefen.ai.databinding.AreaTitleBinding;

/**
 * Section title row of AIModuleDetailAdapter (styles or recommended works).
 */
public final class RelativeLayoutHolder extends RecyclerHolder {
    public final AreaTitleBinding binding;

    public RelativeLayoutHolder(final AreaTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
