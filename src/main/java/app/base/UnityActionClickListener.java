/*
 * Click handler for the UnityActivity tools, where type picks the action. Type 0 opens the photo
 * fragment with a cached screenshot file, and 1 opens the 3D angle warning page. Type 2 exits the
 * tools, 3 sends a random pose to the 3D scene, and any other type animates the action layout
 * open. Types 0, 1, 3 and the default each report an analytics event first.
 */
package app.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.RenleFenPoseData;
import com.renlefen.ai.ui.UnityActivity;

import ai.moduledetail.ActionClickListener;
import app.account.LegalPageDialog;
import app.databinding.ActivityLayoutBinding;
import app.editor.RatioMenuListener;
import app.editor.AspectRatio;
import app.editor.SceneLoader;
import app.editor.UnityUiHelper;
import kotlin.random.Random;
import app.ui.home.TipsSlideLambda;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import dalledor.CommandOuterClass;
import dalledor.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class UnityActionClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final UnityActivity activity;

    public UnityActionClickListener(UnityActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UnityActivity activity = this.activity;
        switch (type) {
            case 0:{
                AppUtils.reportEvent(activity, "n_3D_style", null);
                UnityUiHelper.showPhotoFragment(activity, new File(activity.getCacheDir(), "_shotcut.png"));
                break;
            }
            case 1:{
                AppUtils.reportEvent(activity, "uv_3D_directionFAQ", null);
                new LegalPageDialog(activity, "app-3d-warning-angle", true, 4).show();
                break;
            }
            case 2:{
                activity.exitTools();
                break;
            }
            case 3:{
                Context context = view.getContext();
                AppUtils.reportEvent(context, "n_3D_freepose", null);
                // The module id picks the pose assets. Id 2 uses the _015 id and prefab; every
                // other id, including -1 for a missing extra, uses the _014 id with the _016
                // prefab.
                long moduleId = activity.getIntent().getLongExtra("moduleId", -1L);
                CommandOuterClass.Command.Method method = CommandOuterClass.Command.Method.PlayPose;
                Resources.PlayPose.Builder builder = Resources.PlayPose.newBuilder();
                builder.setId(moduleId == 2L ? "pose_cp0601_015" : "pose_cp0601_014");
                builder.setType(Resources.PlayPose.PoseType.Body);
                // Pick a random pose from the library
                ArrayList poses = UnityUiHelper.poseList;
                Random random = Random.Default;
                // An empty pose library throws NoSuchElementException. Otherwise nextInt(size)
                // gives an index from 0 to size - 1, for example 0 to 4 for five poses.
                if (poses.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                builder.setPose(((RenleFenPoseData) poses.get(random.nextInt(poses.size()))).getIcon());
                builder.setPath(activity.getAssetsCacheFile(activity,
                        moduleId == 2L ? "pose_cp0601_015.pfb" : "pose_cp0601_016.pfb"));
                builder.setIsMulti(false);
                // The pose is sent for every actor currently in SceneLoader.poseList.
                builder.addAllActors(SceneLoader.poseList);
                AbstractMessage message = builder.build();
                // The message is wrapped in a protobuf Any and sent with the PlayPose method.
                activity.m2u3d(method, Any.pack(message));
                break;
            }
            default:{
                AppUtils.reportEvent(activity, "n_3D_scale", null);
                ((ActivityLayoutBinding) activity.getBinding()).arrowImage.setImageResource(R.mipmap.ic_arrow_small_double);
                // The flag is held in a Ref so the animator listener can read the value computed
                // here. It is true only for the 9:16, 3:4, 1:1 and 4:5 ratios.
                kotlin.jvm.internal.Ref.BooleanRef state = new kotlin.jvm.internal.Ref.BooleanRef();
                state.element = activity.getUnityMaskType() == AspectRatio.VERTICAL_9_16 || activity.getUnityMaskType() == AspectRatio.VERTICAL_3_4
                        || activity.getUnityMaskType() == AspectRatio.BOX_1_1 || activity.getUnityMaskType() == AspectRatio.VERTICAL_4_5;
                TipsSlideLambda slideLambda = new TipsSlideLambda(activity, 1);
                // ofInt with three values runs from the layout's current measured height, through
                // 64 dp, to the value computed for 410, in that order. The run takes 650 ms on a
                // decelerating curve.
                ValueAnimator animator = ValueAnimator.ofInt(((ActivityLayoutBinding) activity.getBinding()).actionLayout.getMeasuredHeight(),
                        AnimUtils.dpToPxRounded(activity, 64.0F), AnimUtils.dpToPxRounded(410, activity));
                animator.addUpdateListener(new ActivityAnimUpdater(activity, 3));
                animator.addListener(new RatioMenuListener(activity, slideLambda, state));
                animator.setDuration(650L);
                animator.setInterpolator(new DecelerateInterpolator(1.5F));
                // After the animator starts, the arrow's click listener is replaced by an
                // ActionClickListener that holds this same animator.
                animator.start();
                ((ActivityLayoutBinding) activity.getBinding()).arrowImage.setOnClickListener(new ActionClickListener(9, animator, activity));
                break;
            }
        }
    }
}
