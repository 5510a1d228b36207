/*
 * Runs the detail screen's entrance setup once DetailTransitionListener posts it at the end of the
 * enter transition. It configures the slide layout with the transition duration and sets both
 * header images to FIT_XY. It schedules an AIModuleRunnable for 300 ms later and wires the back
 * button. It then fades in the content, buttons, title and recycler, fades out the transition
 * cover, and sets up the blur views and the rounded content panel. Every view is reached through
 * the activity's binding, so run() must execute after the binding exists.
 */
package app.base;

import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.ModuleDetailScrollListener;
import app.util.anim.AnimUtils;
import app.ui2.AppUtils;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.ui.AIModuleDetailActivity;
import api.ApiClient;

import app.databinding.AIModuleDetailBinding;
import eightbitlab.com.blurview.BlurView;
import app.util.drawable.DrawableUtils;

public final class DetailEntranceRunnable implements Runnable {
    public final AIModuleDetailActivity activity;
    /**
     * Transition duration, passed on to the slide layout as its default duration.
     */
    public final long duration;

    public DetailEntranceRunnable(AIModuleDetailActivity aIModuleDetailActivity, long j) {
        this.activity = aIModuleDetailActivity;
        this.duration = j;
    }

    @Override
    public final void run() {
        // The slide layout must already be attached to a window, because its getHandler() is used
        // to post the delayed AIModuleRunnable and View.getHandler() returns null for a detached
        // view.
        AIModuleDetailActivity aIModuleDetailActivity = this.activity;
		((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).slideLayout.setDefaultDuration(duration);
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).headerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).headerBackgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).slideLayout.setOutsideControl(false);
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).slideLayout.setBlockTouch(false);
        // Static read of the activity; the value itself is not used.
        int sharedCounter = AIModuleDetailActivity.DEFAULT_STATE;
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).slideLayout.getHandler().postDelayed(new AIModuleRunnable(aIModuleDetailActivity, 0), 300L);
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).back.setOnClickListener(new ModuleDetailClickListener(aIModuleDetailActivity, 0));
        CardView cardView = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).back;
        com.bumptech.glide.e_2.J(cardView);
        CardView cardView2 = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).like;
        com.bumptech.glide.e_2.J(cardView2);
        CardView cardView3 = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).createNow;
        com.bumptech.glide.e_2.J(cardView3);
        ClipRadiusLayout clipRadiusLayout = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).clipRootScrollView;
        // The root scroll layout is handled first, with 0 as its time argument and 15 as its last
        // argument. Every view after it gets 350 and 14.
        AnimUtils.animateVisible(clipRadiusLayout, 0L, 15);
        CardView cardView4 = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).back;
        AnimUtils.animateVisible(cardView4, 350L, 14);
        CardView cardView5 = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).like;
        AnimUtils.animateVisible(cardView5, 350L, 14);
        CardView cardView6 = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).createNow;
        AnimUtils.animateVisible(cardView6, 350L, 14);
        TextView title = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).title;
        AnimUtils.animateVisible(title, 350L, 14);
        // The same recycler receives a ModuleDetailScrollListener at the very end of run(), after
        // its fade has been started.
        RecyclerView recyclerView = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).kamiRecycler;
        AnimUtils.animateVisible(recyclerView, 350L, 14);
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).transitionCover.animate().alpha(0.0f).setDuration(350L).start();
        // The three button blurs all use the activity window and the same value 10; each button
        // has its own BlurView from the binding.
        Window window = aIModuleDetailActivity.getWindow();
        BlurView blurView = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).backBlur;
        AppUtils.applyWindowBlur(window, blurView, 10.0f);
        Window window2 = aIModuleDetailActivity.getWindow();
        BlurView blurView2 = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).likeBlur;
        AppUtils.applyWindowBlur(window2, blurView2, 10.0f);
        Window window3 = aIModuleDetailActivity.getWindow();
        BlurView blurView3 = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).createNowBlur;
        AppUtils.applyWindowBlur(window3, blurView3, 10.0f);
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).contentPanel.setBackground(DrawableUtils.roundRect(-1, AnimUtils.dpToPx(aIModuleDetailActivity, 32.0f)));
        // The header card is blurred with value 50 and an overlay color from
        // ApiClient.colorWithAlpha at 0.1 alpha. Auto-update is then switched off on that
        // BlurView, so the blur is not refreshed on later redraws of the header content.
        CardView cardView7 = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).headerImageRoot;
        BlurView blurView4 = ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).blurBackgroundImg;
        AppUtils.applyBlur(cardView7, blurView4, 50.0f, ApiClient.colorWithAlpha(-16777216, 0.1f));
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).blurBackgroundImg.setBlurAutoUpdate(false);
        ((AIModuleDetailBinding) aIModuleDetailActivity.getBinding()).kamiRecycler.addOnScrollListener(new ModuleDetailScrollListener(aIModuleDetailActivity, 1));
    }
}
