/*
 * Inflates and drives a panel of style cards, a confirm button and a generation queue indicator
 * that slides over the host activity's screen. setupViews hides parts of the activity's shared
 * binding. It pushes the panel's views down by the root's measured height, starts a 500 ms
 * animator back to zero, then wires the stacked RecyclerView. When a moduleId argument is present
 * it also requests the module's info and registers a timer listener. EventBus registration spans
 * onCreateView to onDestroyView. The timer listener, keyed by the class's simple name, is added in
 * setupViews and onResume and removed in onDestroy.
 */
package app.ui.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.adapter.layoutmanager.StackLayoutManager;

import ai.moduledetail.AiStyleAdapter;
import api.ApiClient;
import app.base.UnityActivityHolder;
import app.databinding.ActivityLayoutBinding;
import app.databinding.AiStyleBinding;
import app.event.UserInfoEvent;
import app.util.drawable.DrawableUtils;
import app.listeners.AnimatorDispatchListener;
import app.panel.ClickHandler;
import app.spacing.EdgeSpacingDecoration;
import app.util.anim.AnimUtils;

import androidx.viewbinding.ViewBindings;
/**
 * Fragment whose binding type is AiStyleBinding; every getBinding() call here is cast to it, while
 * the activity-level views come from UnityActivityHolder's ActivityLayoutBinding.
 */
public final class AIStyleFragment
extends BaseFragment<AiStyleBinding> {
    /**
     * Holds 0, but it is assigned in the static initializer rather than inline, so it is not a
     * compile-time constant and reads of it go through the field.
     */
    public static final int DEFAULT_MODE;
    /**
     * Tied to the main looper; onDestroy clears every pending message whose what is 0 from it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Builds the binding by hand: inflates the layout with no parent, then looks up eleven
     * required children in a fixed order. Before each lookup, id is set to that child's id, so
     * when a lookup returns null the nested ifs all fall through with id naming the missing view.
     * For example, if confirm_img is absent, id is R.id.confirm_img at the throw. The root view is
     * cast to ConstraintLayout, so the layout's root must be one.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View containerView = this.getInflater().inflate(com.renlefen.ai.R.layout.include_unity_select_ai_style, null, false);
        int id = com.renlefen.ai.R.id.ai_style_rec;
        RecyclerView aiStyleRec = (RecyclerView) ViewBindings.findChildViewById(containerView, com.renlefen.ai.R.id.ai_style_rec);
        if (aiStyleRec != null) {
            id = com.renlefen.ai.R.id.clip_ai_style;
            ClipRadiusLayout clipAiStyle = (ClipRadiusLayout) ViewBindings.findChildViewById(containerView, com.renlefen.ai.R.id.clip_ai_style);
            if (clipAiStyle != null) {
                id = com.renlefen.ai.R.id.confirm;
                CardView confirm = (CardView) ViewBindings.findChildViewById(containerView, com.renlefen.ai.R.id.confirm);
                if (confirm != null) {
                    id = com.renlefen.ai.R.id.confirm_img;
                    ImageView confirmImg = (ImageView) ViewBindings.findChildViewById(containerView, com.renlefen.ai.R.id.confirm_img);
                    if (confirmImg != null) {
                        id = com.renlefen.ai.R.id.gallery_img;
                        ImageView galleryImg = (ImageView) ViewBindings.findChildViewById(containerView, com.renlefen.ai.R.id.gallery_img);
                        if (galleryImg != null) {
                            id = com.renlefen.ai.R.id.generate_progress;
                            CircularProgressIndicator generateProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(containerView,
                                    com.renlefen.ai.R.id.generate_progress);
                            if (generateProgress != null) {
                                id = com.renlefen.ai.R.id.generate_queue_count;
                                TextView generateQueueCount = (TextView) ViewBindings.findChildViewById(containerView,
                                        com.renlefen.ai.R.id.generate_queue_count);
                                if (generateQueueCount != null) {
                                    id = com.renlefen.ai.R.id.generate_queue_layout;
                                    ClipRadiusLayout generateQueueLayout = (ClipRadiusLayout) ViewBindings.findChildViewById(containerView,
                                            com.renlefen.ai.R.id.generate_queue_layout);
                                    if (generateQueueLayout != null) {
                                        id = com.renlefen.ai.R.id.mask_background_view;
                                        View maskBackgroundView = ViewBindings.findChildViewById(containerView,
                                                com.renlefen.ai.R.id.mask_background_view);
                                        if (maskBackgroundView != null) {
                                            id = com.renlefen.ai.R.id.subtitle;
                                            TextView subtitle = (TextView) ViewBindings.findChildViewById(containerView, com.renlefen.ai.R.id.subtitle);
                                            if (subtitle != null) {
                                                id = com.renlefen.ai.R.id.title_layout;
                                                LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(containerView,
                                                        com.renlefen.ai.R.id.title_layout);
                                                if (titleLayout != null) {
                                                    return new AiStyleBinding((ConstraintLayout) containerView, aiStyleRec,
                                                            clipAiStyle, confirm, confirmImg, galleryImg, generateProgress,
                                                            generateQueueCount, generateQueueLayout, maskBackgroundView,
                                                            subtitle, titleLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of that id becomes part of the
        // NullPointerException message.
        String resourceName = containerView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Registers this fragment with the default EventBus, whose deliveries reach refreshUserInfo,
     * then lets BaseFragment create the view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Registered here and undone in onDestroyView(), which runs before the back stack brings
        // the view back. Any new exit path must keep this pairing.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public final void setupViews() {
        // The activity's swipe confirm layout and queue count are animated out only when the swipe
        // layout is currently visible, while the action layout is animated out every time. Each
        // call uses 200 ms and the same third argument.
        View swipeConfirmLayout = ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).swipeConfirmLayout;
        if (swipeConfirmLayout.getVisibility() == View.VISIBLE) {
            RelativeLayout confirmLayout = ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).swipeConfirmLayout;
            AnimUtils.animateGone(confirmLayout, 200L, 6);
            TextView queueCount = ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).generateQueueCount;
            AnimUtils.animateGone(queueCount, 200L, 6);
        }
        CardView actionLayout = ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).actionLayout;
        AnimUtils.animateGone(actionLayout, 200L, 6);
        ((AiStyleBinding) this.getBinding()).galleryImg.setBackground(DrawableUtils.roundRect(ApiClient.colorWithAlpha(-16777216, 0.5F), AnimUtils.dpToPx(this.requireContext(), 32.0F)));
        // The animator runs from the activity root's measured height down to 0 with a decelerate
        // factor of 2. The four views set just below start displaced by that same height, and the
        // confirm and queue views start transparent. If the root has not been measured yet its
        // height is 0, so nothing is displaced and the animator spans 0 to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight(), 0.0F);
        animator.addUpdateListener(new AnimatorDispatchListener(this, 6));
        animator.setInterpolator(new DecelerateInterpolator(2.0F));
        animator.setDuration(500L);
        animator.start();
        ((AiStyleBinding) this.getBinding()).titleLayout.setTranslationY(((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight());
        ((AiStyleBinding) this.getBinding()).subtitle.setTranslationY(((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight());
        ((AiStyleBinding) this.getBinding()).maskBackgroundView.setTranslationY(((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight());
        ((AiStyleBinding) this.getBinding()).clipAiStyle.setTranslationY(((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight());
        ((AiStyleBinding) this.getBinding()).confirm.setAlpha(0.0F);
        ((AiStyleBinding) this.getBinding()).generateQueueLayout.setAlpha(0.0F);
        // The mask's top margin is read only when its layout params carry margins, else 0, and it
        // is handed to the stack layout manager's scroll listener. For example, a 24 px top margin
        // gives OffsetCalculator(24, this).
        View maskBackgroundView = ((AiStyleBinding) this.getBinding()).maskBackgroundView;
        ViewGroup.LayoutParams layoutParams = maskBackgroundView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginParams = null;
        }
        int topMargin = marginParams != null ? marginParams.topMargin : 0;
        ((AiStyleBinding) this.getBinding()).maskBackgroundView.setBackground(DrawableUtils.roundRect(ApiClient.colorWithAlpha(-16777216, 0.5F), AnimUtils.dpToPx(UnityActivityHolder.getInstance(), 32.0F)));
        // The decoration is added only when the list has none, so running setupViews again on the
        // same RecyclerView does not stack extra spacing. It gets a 90 dp top edge rect and 10 dp
        // spacing, both rounded to whole pixels.
        if (((AiStyleBinding) this.getBinding()).aiStyleRec.getItemDecorationCount() == 0) {
            RecyclerView styleList = ((AiStyleBinding) this.getBinding()).aiStyleRec;
            Rect edgeRect = new Rect(0, AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 90.0F), 0, 0);
            int spacing = AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 10.0F);
            styleList.addItemDecoration(new EdgeSpacingDecoration(0, spacing, 0, 0, edgeRect, null, 45));
        }
        // A fresh StackLayoutManager replaces any earlier one on each call, and its scroll
        // listener is set after it is attached.
        StackLayoutManager layoutManager = new StackLayoutManager(UnityActivityHolder.getInstance());
        ((AiStyleBinding) this.getBinding()).aiStyleRec.setLayoutManager(layoutManager);
        layoutManager.setScrollListener(new OffsetCalculator(topMargin, this));
        // moduleId falls back to -1 when there are no arguments or no such key. A value of -1 ends
        // setup here, with no queue click handler, no module request, no confirm state and no
        // timer listener from this method. onResume still adds its own timer listener.
        BaseBundle arguments = this.getArguments();
        long moduleId;
        if (arguments != null) {
            moduleId = arguments.getLong("moduleId", -1L);
        } else {
            moduleId = -1L;
        }
        if (moduleId == -1L) {
            return;
        }
        ((AiStyleBinding) this.getBinding()).generateQueueLayout.setOnClickListener(new ClickHandler(3));
        String baseUrl = ApiClient.baseUrl;
        // The module id is sent as its decimal string, so 42 becomes "42", and the reply goes to a
        // StyleListCallback holding this fragment. Right after the request, the confirm card is
        // enabled and its image shown at full alpha only when a style is already selected;
        // otherwise the image is dimmed to 0.35.
        ApiClient.getInstance().getModuleInfo(String.valueOf(moduleId), new StyleListCallback(this));
        ((AiStyleBinding) this.getBinding()).confirm.setEnabled(UnityActivityHolder.getInstance().getSelectedAIStyle() != null);
        ((AiStyleBinding) this.getBinding()).confirmImg.setAlpha(UnityActivityHolder.getInstance().getSelectedAIStyle() != null ? 1.0F : 0.35F);
        ((AiStyleBinding) this.getBinding()).confirm.setOnClickListener(new ClickHandler(4));
        // The task is keyed by the class's simple name. onResume() adds under the same key and
        // onDestroy() removes by it, so the three must stay in step.
        UnityActivityHolder.getInstance().getUnityTimerChecker().addListener(AIStyleFragment.class.getSimpleName(), new ArchiveResultListener(0, this));
    }

    /**
     * Refreshes the adapter through the same path as an EventBus delivery, using a new
     * UserInfoEvent. It also resets the progress indicator to 0 when getThisTimeGenerateGID() is
     * empty.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.refreshUserInfo(new UserInfoEvent());
        if (UnityActivityHolder.getInstance().getThisTimeGenerateGID().isEmpty()) {
            ((AiStyleBinding) this.getBinding()).generateProgress.setProgress(0);
        }
        // Adds the timer listener under the same key as setupViews, but with 1 instead of 0 as its
        // first argument.
        UnityActivityHolder.getInstance().getUnityTimerChecker().addListener(AIStyleFragment.class.getSimpleName(), new ArchiveResultListener(1, this));
    }

    /**
     * EventBus subscriber, also called from onResume. It acts only when the list's adapter is an
     * AiStyleAdapter, which also rules out a null adapter, and posts a PostedActionRunnable
     * holding that adapter to the activity's UI thread.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void refreshUserInfo(UserInfoEvent userInfoEvent) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((AiStyleBinding) this.getBinding()).aiStyleRec.getAdapter();
        if (adapter != null && adapter instanceof AiStyleAdapter) {
            Activity activity = this.getActivity();
            // Skipped when getActivity() returns null.
            if (activity != null) {
                activity.runOnUiThread(new androidx.activity.PostedActionRunnable(adapter, 13));
            }
        }
    }

    /**
     * Unregisters before the base class runs, so no EventBus delivery starts once view teardown
     * has begun.
     */
    @Override
    public final void onDestroyView() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Clears handler messages with what 0 and calls super. It then removes whatever timer listener
     * is stored under the simple-name key used by both adds.
     */
    @Override
    public final void onDestroy() {
        this.mainHandler.removeMessages(0);
        super.onDestroy();
        UnityActivityHolder.getInstance().getUnityTimerChecker().removeListener(AIStyleFragment.class.getSimpleName());
    }
}
