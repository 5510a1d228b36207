/*
 * Reacts to generation events for MagicResultFragment in two ways, chosen by mode. Mode 0 receives
 * a Boolean; when it is true, the screen switches to the centered image with the zoom reset and
 * touch blocked, and then callback runs. Other modes receive a generation id and register it in
 * the shared thisTimeGenerateGID collection of UnityActivityHolder. They then fetch its gallery,
 * refresh the visible count, start polling over the collection and attach exit and result
 * listeners. The two id modes differ in whether they store the id in the fragment's arguments and
 * whether an id already present is skipped.
 */
package app.ui.home;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.renlefen.ai.R;

import api.ApiClient;
import app.base.UnityActivityHolder;
import app.databinding.ActivityLayoutBinding;
import app.databinding.GenerateBinding;
import app.editor.AIGenerateManager;
import app.editor.AlbumFetchCallback;
import app.editor.UnityUiHelper;
import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class PreviewGidController extends l8.h_2 implements k8.l_2 {

    public PreviewGidController(MagicResultFragment fragment, kotlin.jvm.functions.Function0 callback, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
        this.callback = callback;
    }

    /**
     * The id is added to the shared collection before the count is read and before polling starts,
     * so both include this id.
     */
    public final void updateGid(long gid) {
        switch (mode) {
            case 1: {
                com.bumptech.glide.Glide.with(fragment).asGif().load(Integer.valueOf(R.mipmap.splash_unity_start)).into(((GenerateBinding) fragment.getBinding2()).img2);
                Bundle bundle = new Bundle();
                // setArguments replaces any bundle the fragment already held, leaving only
                // beforeGID.
                bundle.putLong("beforeGID", gid);
                fragment.setArguments(bundle);
                // Mode 1 adds the id without first checking whether it is already present, unlike
                // the default branch below.
                UnityActivityHolder.getInstance().getThisTimeGenerateGID().add(Long.valueOf(gid));
                AIGenerateManager unityTimerChecker = UnityActivityHolder.getInstance().getUnityTimerChecker();
                unityTimerChecker.getClass();
                String baseUrl = ApiClient.baseUrl;
                ApiClient.getApiService().getGallery(gid, new AlbumFetchCallback(unityTimerChecker));
                ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).countText.setText(String.valueOf(UnityActivityHolder.getInstance().getThisTimeGenerateGID().size()));
                ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).countText.animate().alpha(1.0f).setDuration(250L).start();
                UnityActivityHolder.getInstance().getUnityTimerChecker().startPolling(UnityActivityHolder.getInstance().getThisTimeGenerateGID());
                ((GenerateBinding) fragment.getBinding2()).exitButton.setOnClickListener(new MagicBottleExitClickListener(callback::invoke, 5));
                // Registered under the preview_magic_bottle key, with a ResultCallback bound to
                // this id.
                UnityActivityHolder.getInstance().getUnityTimerChecker().addListener("preview_magic_bottle", new ResultCallback(gid, fragment, 0));
                return;
            }
            default: {
                com.bumptech.glide.Glide.with(fragment).asGif().load(Integer.valueOf(R.mipmap.splash_unity_start)).into(((GenerateBinding) fragment.getBinding2()).img2);
                // The default mode adds and fetches only a new id. Delivering gid 42 twice adds it
                // once and requests its gallery once, and the count shown stays the same on the
                // second delivery.
                if (!UnityActivityHolder.getInstance().getThisTimeGenerateGID().contains(Long.valueOf(gid))) {
                    UnityActivityHolder.getInstance().getThisTimeGenerateGID().add(Long.valueOf(gid));
                    AIGenerateManager unityTimerChecker = UnityActivityHolder.getInstance().getUnityTimerChecker();
                    unityTimerChecker.getClass();
                    String baseUrl = ApiClient.baseUrl;
                    ApiClient.getApiService().getGallery(gid, new AlbumFetchCallback(unityTimerChecker));
                }
                ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).countText.setText(String.valueOf(UnityActivityHolder.getInstance().getThisTimeGenerateGID().size()));
                ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).countText.animate().alpha(1.0f).setDuration(250L).start();
                UnityActivityHolder.getInstance().getUnityTimerChecker().startPolling(UnityActivityHolder.getInstance().getThisTimeGenerateGID());
                ((GenerateBinding) fragment.getBinding2()).exitButton.setOnClickListener(new MagicBottleExitClickListener(callback::invoke, 1));
                UnityActivityHolder.getInstance().getUnityTimerChecker().addListener("preview_magic_bottle", new ResultCallback(gid, fragment, 1));
                return;
            }
        }
    }

    @Override
    public final Object i(Object obj) {
        switch (mode) {
            case 0:
                // A false value does nothing; only true changes the screen and runs callback.
                if (((Boolean) obj).booleanValue()) {
                    UnityUiHelper.setPanelVisible(UnityActivityHolder.getInstance(), false);
                    FrameLayout frameLayout = ((GenerateBinding) fragment.getBinding2()).centerImgLayout;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.centerImgLayout");
                    AnimUtils.animateVisible(frameLayout, 0L, 15);
                    ((GenerateBinding) fragment.getBinding2()).zoomView.setZoomPivot(((GenerateBinding) fragment.getBinding2()).zoomView.getWidth() / 2.0f, ((GenerateBinding) fragment.getBinding2()).zoomView.getHeight() / 2.0f);
                    ((GenerateBinding) fragment.getBinding2()).zoomView.setZoomScale(1.0f);
                    ((GenerateBinding) fragment.getBinding2()).zoomView.setBlockTouch(true);
                    ((GenerateBinding) fragment.getBinding2()).backButton.setOnClickListener(null);
                    // Runs last, after the screen has been switched and the back button's listener
                    // cleared.
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // The value is read as any Number and narrowed to long, so Integer and Long ids
                // both work.
                updateGid(((Number) obj).longValue());
                return Unit.INSTANCE;
            default:
                updateGid(((Number) obj).longValue());
                return Unit.INSTANCE;
        }
    }

    public final int mode;
    public final MagicResultFragment fragment;
    public final kotlin.jvm.functions.Function0 callback;
}
