package app.account;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.databinding.MagicPaintingSlideViewBinding;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;

import com.renlefen.ai.R;

import databinding.ItemBinding;

/**
 * Builds the rows of the upscale options in AiGenerateSlideView: the option title with its coin
 * cost on top, its description below. The row is not attached; the caller adds it.
 */
public final class RepaintingItemFactory {
    public final AiGenerateSlideView page;

    public RepaintingItemFactory(AiGenerateSlideView page) {
        this.page = page;
    }

    public final ItemBinding createItem(String title, int cost, String description) {
        ViewGroup parent = ((MagicPaintingSlideViewBinding) this.page.getBinding()).repaintingLayout;
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(this.page.getContext()), parent, false);
        TextView titleView = new TextView(this.page.getContext());
        titleView.setTextSize(2, 15.0f);
        titleView.setTextColor(0xFF000000);
        titleView.setText(title + "  " + String.format(AppUtils.getLocalizedString(R.string.ai_coin_append), String.valueOf(cost)));
        binding.root.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        binding.descriptionText.setText(description);
        FrameLayout.LayoutParams descriptionParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        descriptionParams.topMargin = AnimUtils.dpToPxRounded(this.page.getContext(), 22.0f);
        binding.descriptionText.setLayoutParams(descriptionParams);
        return binding;
    }
}
