/*
 * Static helpers for the Unity editor screen of UnityActivity. They push fragments into the
 * fragment container with one back-stack entry per tag, hiding the bottom menu and back button as
 * they do. They also build and style the tool bar buttons and animate the side panel and the fades
 * between states. The panelVisible flag is shared state: setPanelVisible reads and writes it to
 * skip repeated requests. initializeControls styles the layout with a darkened background color
 * and then calls buildToolButtons, so the tool bar is filled after its card is styled.
 */
package app.editor;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.UnityActivity;

import java.io.File;
import java.util.ArrayList;

import api.ApiClient;
import api.ArchiveFragmentFactory;
import ai.moduledetail.AdapterClickListener;
import app.base.ActivityAnimUpdater;
import app.base.UnityActionClickListener;
import app.base.UnityActivityHolder;
import app.datastore.HookLambda;
import app.databinding.ActivityLayoutBinding;
import app.panel.ClickHandler;
import app.settings2.SettingsTask;
import app.ui.home.AIStyleFragment;
import app.ui.home.BaseFragment;
import app.ui.home.CreatorArchiveFragment;
import app.util.anim.AnimUtils;
import app.util.drawable.DrawableUtils;
import dalledor.Common;

public abstract class UnityUiHelper {
    public static ArrayList poseList = new ArrayList<>();
    /**
     * Last state requested through setPanelVisible; it starts true, so an early call with true
     * does nothing.
     */
    public static boolean panelVisible = true;

    public static final void showFragment(UnityActivity activity, BaseFragment fragment) {
        String tag;
        // A CreatorArchiveFragment is tagged with its isThisTime argument, so
        // CreatorArchiveFragment_true and CreatorArchiveFragment_false are separate entries, and
        // missing arguments give _false. Other fragments use their simple class name alone.
        if (fragment instanceof CreatorArchiveFragment) {
            String simpleName = fragment.getClass().getSimpleName();
            BaseBundle arguments = fragment.getArguments();
            tag = simpleName + "_" + (arguments != null ? arguments.getBoolean("isThisTime", false) : false);
        } else {
            tag = fragment.getClass().getSimpleName();
        }
        // Pops an earlier instance with the same tag before showing the new one.
        if (activity.getSupportFragmentManager().findFragmentByTag(tag) != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The inclusive pop removes the entry named tag and every entry above it, so the same
            // screen never sits twice on the back stack.
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        ((ActivityLayoutBinding) activity.getBinding()).bottomMenu.animate().alpha(0.0f).setDuration(200L).start();
        ((ActivityLayoutBinding) activity.getBinding()).bottomMenu.setEnabled(false);
        // The bottom menu is faded out over 200 ms and disabled just above; the back button is
        // read from the UnityActivityHolder instance, not from the activity argument.
        CardView back = ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).back;
        AnimUtils.animateGone(back, 200L, 6);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.alpha_fade_show,
                R.anim.alpha_fade_hide,
                R.anim.alpha_fade_show,
                R.anim.alpha_fade_hide);
        int containerId = ((ActivityLayoutBinding) activity.getBinding()).fragmentContainer.getId();
        // An id of 0 means the container has no id, and replace needs a real one, so this fails
        // early with IllegalArgumentException.
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        transaction.replace(containerId, fragment, tag);
        // isAddToBackStackAllowed turns false once disallowAddToBackStack has been called on the
        // transaction.
        if (!transaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // The back-stack name equals the fragment tag, which is the name the popBackStack call
        // above searches for the next time this screen is shown.
        transaction.addToBackStack(tag);
        transaction.commit();
        ((ActivityLayoutBinding) activity.getBinding()).originImg.setOnClickListener(new ClickHandler(7));
    }

    /**
     * Makes a 10 by 1 dp bar with 10 dp above and below and a 1 dp corner radius, colored by
     * ApiClient.withAlpha(-1, 0.6f). buildToolButtons and RatioMenuListener place it between
     * button groups.
     */
    public static final View createSeparator(UnityActivity activity) {
        View view = new View(activity);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(AnimUtils.dpToPxRounded(activity, 10.0f), AnimUtils.dpToPxRounded(activity, 1.0f));
        int topMargin = AnimUtils.dpToPxRounded(activity, 10.0f);
        int bottomMargin = AnimUtils.dpToPxRounded(activity, 10.0f);
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, bottomMargin);
        view.setLayoutParams(layoutParams);
        view.setBackground(DrawableUtils.roundRect(ApiClient.withAlpha(-1, 0.6f), AnimUtils.dpToPx(activity, 1.0f)));
        return view;
    }

    public static final void subscribeEvents(UnityActivity activity, kotlin.jvm.functions.Function1 callback) {
        // Calls ApiClient.getSelfInfo; VipStatusCallback receives the callback and the activity
        // and handles the reply.
        ApiClient.getInstance().getSelfInfo(new VipStatusCallback(callback, activity));
    }

    public static void showSwipeConfirm(UnityActivity activity) {
        RelativeLayout relativeLayout = ((ActivityLayoutBinding) activity.getBinding()).swipeConfirmLayout;
        AnimUtils.animateGone(relativeLayout, 0L, 7);
        // moduleId is -1 when the intent has no such extra; thisTime is true when
        // getThisTimeGenerateResult is not empty, and the factory receives both.
        long moduleId = activity.getIntent().getLongExtra("moduleId", -1L);
        boolean thisTime = !activity.getThisTimeGenerateResult().isEmpty();
        UnityUiHelper.showFragment(activity, ArchiveFragmentFactory.create(moduleId, thisTime));
    }

    /**
     * Rebuilds the tool bar in this order: shuffle, separator, move, rotate, scale, separator,
     * ratio.
     */
    public static final void buildToolButtons(UnityActivity activity) {
        ((ActivityLayoutBinding) activity.getBinding()).toolsLayout.removeAllViews();
        ViewGroup viewGroup = ((ActivityLayoutBinding) activity.getBinding()).toolsLayout;
        View shuffle = UnityUiHelper.createIconButton(activity, R.mipmap.ic_pose_shuffle);
        com.bumptech.glide.e_2.J(shuffle);
        shuffle.setOnClickListener(new UnityActionClickListener(activity, 3));
        viewGroup.addView(shuffle);
        ((ActivityLayoutBinding) activity.getBinding()).toolsLayout.addView(UnityUiHelper.createSeparator(activity));
        // Move, rotate and scale share one selector callback and carry tags. The button matching
        // the current control type is passed to it before its listener is set.
        UnityControlHighlightTask selector = new UnityControlHighlightTask(activity);
        HookLambda selectCallback = new HookLambda(selector, 8);
        ViewGroup moveGroup = ((ActivityLayoutBinding) activity.getBinding()).toolsLayout;
        ImageView move = UnityUiHelper.createIconButton(activity, R.mipmap.ic_actor_move);
        move.setTag("move");
        if (activity.getUnityControlType() == Common.SublineOptMode.Move) {
            selectCallback.invoke(move);
        }
        // Each mode button gets its own index: 0 for move, 1 for rotate, 2 for scale.
        move.setOnClickListener(new ControlModeClickListener(activity, selectCallback, move, 0));
        moveGroup.addView(move);
        ViewGroup rotateGroup = ((ActivityLayoutBinding) activity.getBinding()).toolsLayout;
        ImageView rotate = UnityUiHelper.createIconButton(activity, R.mipmap.ic_actor_rotate);
        rotate.setTag("rotate");
        if (activity.getUnityControlType() == Common.SublineOptMode.Rotate) {
            selectCallback.invoke(rotate);
        }
        rotate.setOnClickListener(new ControlModeClickListener(activity, selectCallback, rotate, 1));
        rotateGroup.addView(rotate);
        ViewGroup scaleGroup = ((ActivityLayoutBinding) activity.getBinding()).toolsLayout;
        ImageView scale = UnityUiHelper.createIconButton(activity, R.mipmap.ic_actor_zoom);
        scale.setTag("scale");
        if (activity.getUnityControlType() == Common.SublineOptMode.Scale) {
            selectCallback.invoke(scale);
        }
        scale.setOnClickListener(new ControlModeClickListener(activity, selectCallback, scale, 2));
        // Scale mode is shown greyed out and disabled.
        scale.setColorFilter(new PorterDuffColorFilter(-5989990, PorterDuff.Mode.SRC_IN));
        scale.setEnabled(false);
        scaleGroup.addView(scale);
        ((ActivityLayoutBinding) activity.getBinding()).toolsLayout.addView(UnityUiHelper.createSeparator(activity));
        ViewGroup ratioGroup = ((ActivityLayoutBinding) activity.getBinding()).toolsLayout;
        View ratio = UnityUiHelper.createIconButton(activity, R.mipmap.ic_tools_ratio);
        ratio.setOnClickListener(new UnityActionClickListener(activity, 4));
        ratioGroup.addView(ratio);
    }

    /**
     * Plays a 350 ms animation only when visible differs from panelVisible. The animator runs 1 to
     * 0 to hide and is reversed, 0 to 1, to show. panelVisible is set at once, not when the
     * animation ends, so a repeat call during those 350 ms is ignored; two setPanelVisible(false)
     * calls in a row start one animation.
     */
    public static final void setPanelVisible(UnityActivity activity, boolean visible) {
        if (visible == panelVisible) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.setDuration(350L);
        valueAnimator.addUpdateListener(new ActivityAnimUpdater(activity, 1));
        valueAnimator.addListener(new SwipeAnimatorListener(activity, visible, activity));
        valueAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        if (visible) {
            valueAnimator.reverse();
        } else {
            valueAnimator.start();
        }
        panelVisible = visible;
    }

    /**
     * Plays a 250 ms animator from 1 to 0 whose only effect comes from MultiModeAnimationListener,
     * which receives show for two of its arguments.
     */
    public static final void animateFade(UnityActivity activity, boolean show) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.addListener(new MultiModeAnimationListener(show, show, activity));
        valueAnimator.setDuration(250L);
        valueAnimator.start();
    }

    /**
     * Calls animateFade(false), then loads the file into originImg with memory and disk caching
     * skipped, so a file rewritten at the same path is read fresh. The image is drawn with a color
     * filter from ApiClient.withAlpha(-16777216, 0.3f) plus the PreviewTransforms transformation.
     * Finally it opens AIStyleFragment with the moduleId extra, or -1 if that extra is absent.
     */
    public static final void showPhotoFragment(UnityActivity activity, File file) {
        UnityUiHelper.animateFade(activity, false);
        RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
        requestManager.asDrawable().load(file)
                .skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation<>(new jp.wasabeef.glide.transformations.ColorFilterTransformation(ApiClient.withAlpha(-16777216, 0.3f)), imaging.effect.PreviewTransforms.create())))
                .into(((ActivityLayoutBinding) activity.getBinding()).originImg);
        long moduleId = activity.getIntent().getLongExtra("moduleId", -1L);
        AIStyleFragment aIStyleFragment = new AIStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("moduleId", moduleId);
        aIStyleFragment.setArguments(bundle);
        UnityUiHelper.showFragment(activity, aIStyleFragment);
    }

    /**
     * Re-enables the main button. It plays the 350 ms close animation only when exactly one
     * fragment is on the back stack, then pops one entry if any exist. With an empty back stack,
     * only the button changes.
     */
    public static final void dismissFragments(UnityActivity activity) {
        ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).mainButton.setEnabled(true);
        int backStack = activity.getSupportFragmentManager().getBackStackEntryCount();
        // Closing the last fragment also plays the close animation.
        if (backStack == 1) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            valueAnimator.addUpdateListener(new ActivityAnimUpdater(activity, 2));
            valueAnimator.addListener(new AnimatorActionListener(activity, activity, 0));
            valueAnimator.setDuration(350L);
            valueAnimator.start();
        }
        int currentBackStack = activity.getSupportFragmentManager().getBackStackEntryCount();
        if (currentBackStack > 0) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    /**
     * Keeps the hue and saturation of the Unity background color and forces its value to 0.4. For
     * example, white, with saturation 0, becomes grey 0xFF666666, since 0.4 times 255 is 102.
     */
    public static int getDarkBackgroundColor(UnityActivity activity) {
        float[] hsv = new float[3];
        Color.colorToHSV(activity.getUnityBackgroundColor(), hsv);
        hsv[2] = 0.4f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Builds a 54 dp square ImageView with the icon centered at its own size and a ripple
     * background from ApiClient.withAlpha(-1, 0.1f) with a 32 dp radius.
     */
    public static final ImageView createIconButton(UnityActivity activity, int iconRes) {
        int background = ApiClient.withAlpha(-1, 0.1f);
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(iconRes);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(AnimUtils.dpToPxRounded(activity, 54.0f), AnimUtils.dpToPxRounded(activity, 54.0f)));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        DrawableUtils.setRippleBackground(imageView, background, AnimUtils.dpToPx(activity, 32.0f));
        return imageView;
    }

    /**
     * Uses the same 54 dp size and ripple as createIconButton, with bold white 12 sp text; gravity
     * 17 is Gravity.CENTER and unit 2 is TypedValue.COMPLEX_UNIT_SP.
     */
    public static TextView createRatioButton(UnityActivity activity, String text) {
        int background = ApiClient.withAlpha(-1, 0.1f);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(AnimUtils.dpToPxRounded(activity, 54.0f), AnimUtils.dpToPxRounded(activity, 54.0f)));
        textView.setGravity(17);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(2, 12.0f);
        textView.setTextColor(-1);
        DrawableUtils.setRippleBackground(textView, background, AnimUtils.dpToPx(activity, 32.0f));
        return textView;
    }

    /**
     * Styles the editor controls and wires the action button. One BooleanRef, starting at
     * portrait, is handed to both SettingsTask and the action button's AdapterClickListener, so
     * both hold the same flag object.
     */
    public static final void initializeControls(UnityActivity activity, boolean portrait) {
        kotlin.jvm.internal.Ref.BooleanRef actionLayoutState = new kotlin.jvm.internal.Ref.BooleanRef();
        actionLayoutState.element = portrait;
        SettingsTask settingsTask = new SettingsTask(4, actionLayoutState, activity);
        settingsTask.perform();
        ((ActivityLayoutBinding) activity.getBinding()).actionImg.setBackground(DrawableUtils.roundRect(-16777216, AnimUtils.dpToPx(activity, 32.0f)));
        ((ActivityLayoutBinding) activity.getBinding()).toolsCard.setBackground(DrawableUtils.roundRect(UnityUiHelper.getDarkBackgroundColor(activity), AnimUtils.dpToPx(activity, 32.0f)));
        ((ActivityLayoutBinding) activity.getBinding()).backgroundLayout.setBackground(new ColorDrawable(UnityUiHelper.getDarkBackgroundColor(activity)));
        ((ActivityLayoutBinding) activity.getBinding()).back.setBackground(DrawableUtils.roundRect(UnityUiHelper.getDarkBackgroundColor(activity), AnimUtils.dpToPx(activity, 32.0f)));
        ((ActivityLayoutBinding) activity.getBinding()).swipeConfirmLayout.setBackground(DrawableUtils.roundRect(UnityUiHelper.getDarkBackgroundColor(activity), AnimUtils.dpToPx(activity, 32.0f)));
        // By this point actionImg has an opaque black rounded background, and the tools card, back
        // button and swipe confirmation have rounded backgrounds in getDarkBackgroundColor. The
        // background layout gets a flat fill in that color.
        UnityUiHelper.buildToolButtons(activity);
        ImageView actionImg = ((ActivityLayoutBinding) activity.getBinding()).actionImg;
        com.bumptech.glide.e_2.J(actionImg);
        ((ActivityLayoutBinding) activity.getBinding()).actionImg.setOnClickListener(new AdapterClickListener(actionLayoutState, settingsTask, activity, 10));
    }
}
