/*
 * Builds and runs a two-column list of generation results that slides up over the host screen.
 * createBinding inflates the layout and checks every required view. setupViews reads the
 * isThisTime and moduleId arguments, then sets up the header, confirm button, entry animation,
 * blur and grid. setupViews also wires a ResultListLoader to a HeaderScrollListener through shared
 * Ref holders for the page number and loading flag. onResume refreshes this session's results once
 * the fragment is initialized, and it pairs a timer-listener registration with the removal in
 * onDestroy.
 */
package app.ui.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ai.moduledetail.ActionClickListener;
import com.renlefen.ai.adapter.User3DGalleryAdapter;
import app.base.ResultCallback;
import app.base.UnityActivityHolder;
import androidx.viewbinding.ViewBinding;
import api.ApiClient;
import app.databinding.ActivityLayoutBinding;
import app.databinding.ListBinding;
import app.panel.ClickHandler;
import app.spacing.EdgeSpacingDecoration;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import app.util.drawable.DrawableUtils;
import app.util.view.ViewUtils;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;

import eightbitlab.com.blurview.BlurView;

/**
 * Bottom sheet that lists generated results, either this session's (isThisTime) or the history for
 * a module. On setup its panels slide up from below the host root. It registers a timer callback
 * in onResume() and removes it in onDestroy() under the same key.
 */
public final class CreatorArchiveFragment extends BaseFragment<ListBinding> {
    public static final int defaultValue = 0;

    @Override
    public ViewBinding createBinding() {
        // The view is inflated with no parent and is later cast to ConstraintLayout, so the
        // layout's root must be one.
        View inflateView = getInflater().inflate(R.layout.include_unity_creator_archives, null, false);
        // id always holds the view being looked up. When the chain falls through, it names the
        // first missing view: if back is absent, id is still R.id.back.
        int id = R.id.ai_style_rec;
        RecyclerView aiStyleRec = (RecyclerView) ViewUtils.findViewByIdDeep(inflateView, R.id.ai_style_rec);
        if (aiStyleRec != null) {
            id = R.id.back;
            CardView back = (CardView) ViewUtils.findViewByIdDeep(inflateView, R.id.back);
            if (back != null) {
                id = R.id.back_img;
                // back_img must exist even though it is not passed into ListBinding.
                ImageView backImg = (ImageView) ViewUtils.findViewByIdDeep(inflateView, R.id.back_img);
                if (backImg != null) {
                    id = R.id.clip_ai_style;
                    ClipRadiusLayout clipAiStyle = (ClipRadiusLayout) ViewUtils.findViewByIdDeep(inflateView, R.id.clip_ai_style);
                    if (clipAiStyle != null) {
                        id = R.id.confirm;
                        CardView confirm = (CardView) ViewUtils.findViewByIdDeep(inflateView, R.id.confirm);
                        if (confirm != null) {
                            id = R.id.confirm_img;
                            ImageView confirmImg = (ImageView) ViewUtils.findViewByIdDeep(inflateView, R.id.confirm_img);
                            if (confirmImg != null) {
                                id = R.id.go_top;
                                ClipRadiusLayout goTop = (ClipRadiusLayout) ViewUtils.findViewByIdDeep(inflateView, R.id.go_top);
                                if (goTop != null) {
                                    id = R.id.go_top_blur;
                                    BlurView goTopBlur = (BlurView) ViewUtils.findViewByIdDeep(inflateView, R.id.go_top_blur);
                                    if (goTopBlur != null) {
                                        id = R.id.mask_background_view;
                                        View maskBackgroundView = ViewUtils.findViewByIdDeep(inflateView, R.id.mask_background_view);
                                        if (maskBackgroundView != null) {
                                            id = R.id.subtitle;
                                            TextView subtitle = (TextView) ViewUtils.findViewByIdDeep(inflateView, R.id.subtitle);
                                            if (subtitle != null) {
                                                id = R.id.title;
                                                TextView title = (TextView) ViewUtils.findViewByIdDeep(inflateView, R.id.title);
                                                if (title != null) {
                                                    id = R.id.title_layout;
                                                    LinearLayout titleLayout = (LinearLayout) ViewUtils.findViewByIdDeep(inflateView, R.id.title_layout);
                                                    if (titleLayout != null) {
                                                        return new ListBinding(
                                                                ((ConstraintLayout) inflateView),
                                                                aiStyleRec,
                                                                back,
                                                                clipAiStyle,
                                                                confirm,
                                                                goTop,
                                                                goTopBlur,
                                                                maskBackgroundView,
                                                                subtitle,
                                                                title,
                                                                titleLayout
                                                        );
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
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        String name = inflateView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void setupViews() {
        ((ListBinding) getBinding2()).rootView.setOnClickListener(new ClickHandler(5));
        BaseBundle arg;
        // Missing arguments or a missing key both mean false, which is the history mode.
        boolean isThisTime = (arg = getArguments()) != null && arg.getBoolean("isThisTime", false);


        BaseBundle arg1;
        // -1 stands for "no module" and decides at the end whether back gets a click listener.
        long moduleId = (arg1 = getArguments()) != null ? arg1.getLong("moduleId", -1) : -1;
        View confirm = ((ListBinding) getBinding2()).confirm;
        // Confirm is only usable in this-session mode. Otherwise it is hidden at once with a zero
        // delay.
        if (isThisTime) {
            confirm.setOnClickListener(new RecordClickListener(moduleId));
        } else {
            AnimUtils.animateGone(confirm, 0L, 7);
        }
        ((ListBinding) getBinding2()).title.setText(AppUtils.getLocalizedString(isThisTime ? R.string.this_time_creator_archive : R.string.history_ai_archive));
        ((ListBinding) getBinding2()).subtitle.setText(isThisTime ? String.format(
                AppUtils.getLocalizedString(R.string.this_time_creator_archive_count_append),
                UnityActivityHolder.getInstance().getThisTimeGenerateResult().size()
        ) : "");
        // Ref holders let the loader and the scroll listener read and change the same page number,
        // which starts at 1.
        kotlin.jvm.internal.Ref.IntRef generateDataPage = new kotlin.jvm.internal.Ref.IntRef();
        generateDataPage.element = 1;

        // Starts false. It is shared by the loader and the scroll listener as the loading flag.
        kotlin.jvm.internal.Ref.BooleanRef generateLoadState = new kotlin.jvm.internal.Ref.BooleanRef();
        ((ListBinding) getBinding2()).aiStyleRec.setTag("3d_gallery_archive_list");

        // The same generateLoadState and generateDataPage objects go to HeaderScrollListener
        // below, so both see each page advance.
        ResultListLoader ticketsCallback = new ResultListLoader(isThisTime, this, moduleId, generateLoadState, generateDataPage);
        // Only when the host's swipe-confirm layout is showing: it is hidden and the queue count
        // is shown, both over 200 ms.
        if (((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).swipeConfirmLayout.getVisibility() == View.VISIBLE) {
            AnimUtils.animateGone(((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).swipeConfirmLayout, 200L, 6);
            AnimUtils.animateVisible(((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).generateQueueCount, 200L, 14);
        }
        // Runs from the host root's measured height down to 0 over 500 ms, decelerating, and each
        // value goes to OffsetAnimatorListener. If the root is not measured yet, both ends are 0.
        ValueAnimator topBottomAnim = ValueAnimator.ofFloat((float) ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight(), (float) 0);
        topBottomAnim.addUpdateListener(new OffsetAnimatorListener(this, 0));
        topBottomAnim.setInterpolator(new DecelerateInterpolator(2.0f));
        topBottomAnim.setDuration(500);
        topBottomAnim.start();
        Activity activity = getActivity();
        // Window blur for the go-top button is applied only while attached to an activity.
        if (activity != null) {
            AppUtils.applyWindowBlur(
                    activity.getWindow(),
                    ((ListBinding) getBinding2()).goTopBlur,
                    30
            );
        }

        ((ListBinding) getBinding2()).titleLayout.setTranslationY((float) ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight());
        ((ListBinding) getBinding2()).subtitle.setTranslationY((float) ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight());
        ((ListBinding) getBinding2()).maskBackgroundView.setTranslationY((float) ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight());
        ((ListBinding) getBinding2()).clipAiStyle.setTranslationY((float) ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).rootView.getMeasuredHeight());
        ((ListBinding) getBinding2()).confirm.setAlpha(0);
        ((ListBinding) getBinding2()).back.setAlpha(0);
        // The mask view's top margin is taken as statusBarSize for the scroll listener. Params
        // without margins give 0.
        ViewGroup.LayoutParams layoutParams;
        View view = ((ListBinding) getBinding2()).maskBackgroundView;
        layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams1 = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            layoutParams1 = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        int statusBarSize = layoutParams1 != null ? layoutParams1.topMargin : 0;
        ((ListBinding) getBinding2()).maskBackgroundView.setBackground(DrawableUtils.roundRect(ApiClient.withAlpha(Color.BLACK, 0.5f),
                AnimUtils.dpToPx(UnityActivityHolder.getInstance(), 32)));
        // Two spans, scrolling vertically. This manager is also handed to HeaderScrollListener.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((ListBinding) getBinding2()).aiStyleRec.setLayoutManager(gridLayoutManager);
        // Add the spacing decoration only once
        if (((ListBinding) getBinding2()).aiStyleRec.getItemDecorationCount() == 0) {
            ((ListBinding) getBinding2()).aiStyleRec.addItemDecoration(new EdgeSpacingDecoration(AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 5), 0, 0, AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 10), new Rect(0, AnimUtils.dpToPxRounded(UnityActivityHolder.getInstance(), 20), 0, 0), null, 38));
        }

        // Shared between the go-top click handler and the scroll listener.
        kotlin.jvm.internal.Ref.IntRef lastOffsetRef = new kotlin.jvm.internal.Ref.IntRef();
        kotlin.jvm.internal.Ref.BooleanRef loadMoreState = new kotlin.jvm.internal.Ref.BooleanRef();
        // Loads the first page before the scroll listener is attached.
        ticketsCallback.invoke();
        ((ListBinding) getBinding2()).goTop.setOnClickListener(new ActionClickListener(8, this, lastOffsetRef));
        // These two holders are used only by the scroll listener. They are created here so their
        // state outlives each callback.
        kotlin.jvm.internal.Ref.ObjectRef lastYVelocityRef = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.IntRef lastPositionRef = new kotlin.jvm.internal.Ref.IntRef();
        // -1 means no position has been recorded yet.
        lastPositionRef.element = -1;
        ((ListBinding) getBinding2()).aiStyleRec.addOnScrollListener(new HeaderScrollListener(
                lastOffsetRef,
                gridLayoutManager,
                generateDataPage,
                ticketsCallback,
                loadMoreState,
                this,
                statusBarSize,
                lastYVelocityRef,
                lastPositionRef
        ));
        // With no module the method ends here, so back gets no click listener.
        if (moduleId == -1) {
            return;
        }
        ((ListBinding) getBinding2()).back.setOnClickListener(new ClickHandler(6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseBundle arg;
        boolean isThisTime = (arg = getArguments()) != null && arg.getBoolean("isThisTime", false);

        // Only in this-session mode and after setup has run, so the binding and adapter exist.
        if (isThisTime && initialized) {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((ListBinding) getBinding2()).aiStyleRec.getAdapter();
            if (adapter instanceof User3DGalleryAdapter) {
                User3DGalleryAdapter resultAdapter = (User3DGalleryAdapter) adapter;
                // Replaces the adapter's data with an array snapshot of this session's results and
                // recounts the subtitle to match.
                resultAdapter.setResults(UnityActivityHolder.getInstance().getThisTimeGenerateResult().toArray(new AIGenerateResult[0]));
                ((ListBinding) getBinding2()).subtitle.setText(String.format(
                        AppUtils.getLocalizedString(R.string.this_time_creator_archive_count_append),
                        UnityActivityHolder.getInstance().getThisTimeGenerateResult().size()
                ));
            }
        }
        // The key is the simple class name plus the flag, e.g. "CreatorArchiveFragmenttrue" or
        // "CreatorArchiveFragmentfalse", so both variants can be registered at once. onDestroy() must
        // build the identical key to unregister.
        UnityActivityHolder.getInstance().getUnityTimerChecker().addListener(CreatorArchiveFragment.class.getSimpleName() + isThisTime, new ResultCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        BaseBundle arg;
        boolean isThisTime = (arg = getArguments()) != null && arg.getBoolean("isThisTime", false);

        // Built the same way as the key registered in onResume().
        UnityActivityHolder.getInstance().getUnityTimerChecker().removeListener(CreatorArchiveFragment.class.getSimpleName() + isThisTime);
        // The listener is removed before the base class tears down.
        super.onDestroy();
    }
}
