/*
 * Shows one archived AI-generated image with download, redraw, info and share actions. The layout
 * is bound with every required child checked, and a preview URL from the arguments is loaded into
 * the zoomable image with a cross-fade. A nonzero archiveId from the arguments triggers a POST to
 * /api/ai/info and wires the four action buttons to that id. The fragment registers with EventBus
 * in onCreateView and unregisters in onDestroy, so archiveChanged receives RefreshGalleryEvent
 * only between those two calls. Touch on the main image is handled by a PressTouchListener and a
 * matrix listener added to the PinchImageView's listener list.
 */
package app.ui.home;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.AIImageInfoBean;
import com.renlefen.ai.ui.UnityActivity;
import com.renlefen.ai.ui.widget.PinchImageView;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import ai.moduledetail.PressTouchListener;
import api.ApiClient;
import app.base.ResultCallback2;
import app.base.UnityActivityHolder;
import app.databinding.RevealBinding;
import app.datastore.DispatchTask;
import app.datastore.ValueMatcher;
import app.event.RefreshGalleryEvent;
import app.listeners.ClickListener;
import app.panel.DispatchAnimatorListener;
import app.editor.UnityUiHelper;

import kotlin.text.StringsKt;
public final class ArchiveDetailFragment extends BaseFragment<RevealBinding> {
    public static final int classInit;
    public boolean dirty;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final y7.f_2 viewHelper;

    static {
        classInit = 0;
    }

    public ArchiveDetailFragment() {
        // The helper is built once per fragment around a DispatchTask that holds this fragment and
        // selector 4.
        DispatchTask task = new DispatchTask(this, 4);
        viewHelper = new y7.f_2(task);
    }

    @Override
    public final RevealBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so no container layout params are
        // applied here; the root is later cast to ConstraintLayout for the binding.
        View inflate = getInflater().inflate(R.layout.fragment_archive_detail, null, false);
        // i always holds the ID being looked up, so a failed lookup reports that view; for
        // example, a layout without the share icon leaves i at R.id.share when the throw is
        // reached.
        int i = R.id.back;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.back);
        if (cardView != null) {
            i = R.id.back_img;
            // back_img is only checked for presence and is not passed into the binding, and the
            // same holds for tab_layer further down.
            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.back_img) != null) {
                i = R.id.download;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.download);
                if (imageView != null) {
                    i = R.id.info;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.info);
                    if (imageView2 != null) {
                        i = R.id.magic_painting;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.magic_painting);
                        if (imageView3 != null) {
                            i = R.id.pinch_image;
                            PinchImageView pinchImageView = (PinchImageView) ViewBindings.findChildViewById(inflate, R.id.pinch_image);
                            if (pinchImageView != null) {
                                i = R.id.pinch_image_reveal;
                                PinchImageView pinchImageView2 = (PinchImageView) ViewBindings.findChildViewById(inflate, R.id.pinch_image_reveal);
                                if (pinchImageView2 != null) {
                                    i = R.id.reveal;
                                    RevealTouchLayout revealTouchLayout = (RevealTouchLayout) ViewBindings.findChildViewById(inflate, R.id.reveal);
                                    if (revealTouchLayout != null) {
                                        i = R.id.share;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share);
                                        if (imageView4 != null) {
                                            i = R.id.tab_layer;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layer)) != null) {
                                                // Every lookup succeeded, so the binding gets the
                                                // root plus eight views in this fixed order.
                                                return new RevealBinding((ConstraintLayout) inflate, cardView, imageView, imageView2, imageView3, pinchImageView, pinchImageView2, revealTouchLayout, imageView4);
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
        // Reached only after a lookup returned null; getResourceName turns the numeric ID in i
        // into a readable resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        Bundle arguments = getArguments();
        String string;
        if (arguments != null) {
            // A bundle without the key yields "", which is blank and skips loading; with no bundle
            // at all the value is null and loading is skipped too.
            string = arguments.getString("previewImageUrl", "");
        } else {
            string = null;
        }
        if (string != null && !StringsKt.isBlank(string)) {
            Context context = requireContext();
            // The preview load starts before the info request below, so an image can appear before
            // the detail reply arrives.
            com.bumptech.glide.Glide.with(context).load(string).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(((RevealBinding) getBinding2()).pinchImage);
        }
        Bundle arguments2 = getArguments();
        long archiveId;
        if (arguments2 != null) {
            archiveId = arguments2.getLong("archiveId", 0L);
        } else {
            archiveId = 0L;
        }
        // With archiveId 0, whether from a missing key or a missing bundle, no info request is
        // sent and the four action buttons get no listeners; only back is wired.
        if (archiveId != 0L) {
            // The view argument is null here, and it is passed on unchanged to the result
            // callback.
            onItemClick(archiveId, null);
            ((RevealBinding) getBinding2()).download.setOnClickListener(new CardClickListener(this, archiveId, 0));
            ((RevealBinding) getBinding2()).magicPainting.setOnClickListener(new CardClickListener(this, archiveId, 1));
            ((RevealBinding) getBinding2()).info.setOnClickListener(new CardClickListener(this, archiveId, 2));
            ((RevealBinding) getBinding2()).share.setOnClickListener(new CardClickListener(this, archiveId, 3));
        }
        ((RevealBinding) getBinding2()).back.setOnClickListener(new ClickListener(this, 5));
        ((RevealBinding) getBinding2()).reveal.setOutsideControl(true);
        Animator mStartingAnimator = ((RevealBinding) getBinding2()).reveal.getMStartingAnimator();
        // The starting animator can be null, so the listener is attached only when one exists.
        if (mStartingAnimator != null) {
            mStartingAnimator.addListener(new DispatchAnimatorListener(this, 3));
        }
        // Mutable float boxes captured by the PressTouchListener below, so it can keep values
        // between separate touch events.
        kotlin.jvm.internal.Ref.FloatRef firstRef = new kotlin.jvm.internal.Ref.FloatRef();
        kotlin.jvm.internal.Ref.FloatRef secondRef = new kotlin.jvm.internal.Ref.FloatRef();
        ((RevealBinding) getBinding2()).pinchImageReveal.gestureEnabled = false;
        PinchImageView pinchImage = ((RevealBinding) getBinding2()).pinchImage;
        PinchMatrixListener matrixListener = new PinchMatrixListener(this);
        // While listeners are being dispatched, new ones go into a copy of the list
        List listeners;
        if (pinchImage.dispatchLock == 0) {
            if (pinchImage.listeners == null) {
                pinchImage.listeners = new ArrayList<>();
            }
            listeners = pinchImage.listeners;
        } else {
            // The copy is made on the first add during a dispatch and reused for any later add in
            // the same dispatch.
            if (pinchImage.listenersCopy == null) {
                pinchImage.listenersCopy = pinchImage.listeners != null ? new ArrayList<>(pinchImage.listeners) : new ArrayList<>();
            }
            listeners = pinchImage.listenersCopy;
        }
        listeners.add(matrixListener);
        ((RevealBinding) getBinding2()).pinchImage.setOnTouchListener(new PressTouchListener(firstRef, this, secondRef, 1));
    }

    /**
     * Sends the id as a decimal string under "idStr", for example 42 as "42"; the reply is parsed
     * as AIImageInfoBean and handed to ResultCallback2 with this fragment, the given view and
     * selector 1.
     */
    public final void onItemClick(long id, View view) {
        ApiClient apiClient = ApiClient.getInstance();
        ResultCallback2 callback = new ResultCallback2(this, view, AIImageInfoBean.class, 1);
        apiClient.post("/api/ai/info", ApiClient.buildParams(true, "idStr", String.valueOf(id)), callback);
    }

    @Subscribe
    public final void archiveChanged(RefreshGalleryEvent event) {
        AIGenerateResult actionArchive = event.actionArchive;
        Long id;
        // An event without an archive leaves id null, so nothing is removed from the shared result
        // list.
        if (actionArchive != null) {
            id = actionArchive.getId();
        } else {
            id = null;
        }
        if (id != null) {
            ArrayList thisTimeGenerateResult = UnityActivityHolder.getInstance().getThisTimeGenerateResult();
            ValueMatcher matcher = new ValueMatcher(id, 4);
            // Removes from the shared list of this run's results every entry that ValueMatcher
            // accepts for this id.
            thisTimeGenerateResult.removeIf(new FunctionPredicate(matcher, 0));
        }
        FragmentActivity fragmentActivity = getActivity();
        // Only action 2 closes fragments, and only when this fragment was opened with a nonzero
        // archiveId and its host is a UnityActivity.
        if (fragmentActivity != null && event.action == 2) {
            Bundle arguments = getArguments();
            if ((arguments != null ? arguments.getLong("archiveId", 0L) : 0L) != 0L && fragmentActivity instanceof UnityActivity) {
                UnityUiHelper.dismissFragments((UnityActivity) fragmentActivity);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Pairs with the register call in onCreateView, so no events arrive after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run more than once for the same instance when its view is recreated,
        // and EventBus throws if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
