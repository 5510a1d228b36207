package app.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.MagicPaintingSlideViewBinding;
import app.ui2.AppUtils;
import com.renlefen.ai.R;
import databinding.ItemBinding;

/**
 * Builds the rows of the upscale options in AiGenerateSlideView: the option title with its coin
 * cost on top, its description below (also put in the second text, which the caller may replace
 * for the info button to swap in). The row is not attached; the caller adds it.
 */
public final class RepaintingItemFactory {
    public final AiGenerateSlideView page;

    public RepaintingItemFactory(AiGenerateSlideView page) {
        this.page = page;
    }

    public final ItemBinding createItem(String title, int cost, String description) {
        ViewGroup parent = ((MagicPaintingSlideViewBinding) this.page.getBinding()).repaintingLayout;
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(this.page.getContext()), parent, false);
        binding.title.setText(title + "  " + String.format(AppUtils.getLocalizedString(R.string.ai_coin_append), String.valueOf(cost)));
        ((TextView) binding.primaryView).setText(description);
        binding.descriptionText.setText(description);
        return binding;
    }
}
