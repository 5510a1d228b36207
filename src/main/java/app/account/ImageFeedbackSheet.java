package app.account;

import android.view.LayoutInflater;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;

import app.base.BaseActivity;
import app.gesture.SlideDialog;
import app.util.anim.AnimUtils;
import app.util.drawable.DrawableUtils;
import databinding.FeedbackSheetBinding;

/**
 * Feedback on one generated image: two options, of which the chosen one is sent as "type" to
 * /api/ai/feedback with the result's id. The clicks are FeedbackClickListener's: 0 closes, 1 and 2
 * pick an option, 3 submits.
 */
public final class ImageFeedbackSheet extends SlideDialog<FeedbackSheetBinding> {
    public final AIGenerateResult generateResult;
    public int feedbackType;

    public ImageFeedbackSheet(BaseActivity activity, AIGenerateResult generateResult) {
        super(activity, -2, true, false, 240);
        this.generateResult = generateResult;
        this.feedbackType = 1;
    }

    @Override
    public FeedbackSheetBinding getViewBinding() {
        return FeedbackSheetBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public void onStateChanged() {
        super.onStateChanged();
        FeedbackSheetBinding binding = getBinding();
        binding.getRoot().findViewById(R.id.rod_layout).setOnClickListener(new FeedbackClickListener(this, 0));
        binding.option1Check.setImageResource(R.mipmap.ic_selected_with_black_background);
        binding.option2Check.setImageDrawable(DrawableUtils.roundRect(-657931, AnimUtils.dpToPx(getContext(), 10.0f)));
        binding.option1Check.setOnClickListener(new FeedbackClickListener(this, 1));
        binding.option2Check.setOnClickListener(new FeedbackClickListener(this, 2));
        binding.getRoot().findViewById(R.id.submit).setOnClickListener(new FeedbackClickListener(this, 3));
    }
}
