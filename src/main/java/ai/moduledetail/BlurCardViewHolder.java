/*
 * Holds a blur-card row and sets its BlurView up once in the constructor, applying
 * AppUtils.applyBlur over the root with 30 and black through ApiClient.withAlpha at 0.5.
 */
package ai.moduledetail;

import androidx.core.view.ViewCompat;

import app.ui.scroll.RecyclerHolder;

import api.ApiClient;

import databinding.BlurCardBinding;

import app.ui2.AppUtils;

import eightbitlab.com.blurview.BlurView;

import org.jetbrains.annotations.NotNull;

public final class BlurCardViewHolder extends RecyclerHolder {
    public final BlurCardBinding binding;

    public BlurCardViewHolder(@NotNull BlurCardBinding binding) {
        super(binding.root);
        this.binding = binding;
        BlurView blurView = binding.blurView;
        // Automatic blur updates are turned off before the blur is applied.
        blurView.setBlurAutoUpdate(false);
        AppUtils.applyBlur(binding.root, blurView, 30.0F, ApiClient.withAlpha(ViewCompat.MEASURED_STATE_MASK, 0.5F));
    }
}
