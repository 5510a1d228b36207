/*
 * Runs one of several actions against the Unity activity, picked by the switch value given at
 * construction. Cases 0 and 1 queue SceneLoader's load-scene command, and 2 makes the status bar
 * transparent through ImmersionBar. Case 3 switches control to Move mode and sends an axis-cube
 * position, and case 4 sets the mask to VERTICAL_3_4. Any other value sends a camera view-mode
 * command sized to the container. Commands are protobuf messages packed into Any and passed to
 * m2u3d.
 */
package app.base;

import app.editor.AspectRatio;
import app.editor.SceneLoader;
import com.google.protobuf.Any;
import com.renlefen.ai.ui.UnityActivity;
import app.databinding.ActivityLayoutBinding;

import java.util.ArrayList;

import dalledor.CommandOuterClass;
import dalledor.Common;
import dalledor.OperationOuterClass;

public final class UnityCommandRunnable implements Runnable {
    /**
     * UnitySkipDebugFunction posts this with 0 and UnityPostFunction with 1.
     */
    public final int switching_field;
    public final UnityActivity activity;

    public UnityCommandRunnable(UnityActivity unityActivity, int i) {
        this.switching_field = i;
        this.activity = unityActivity;
    }

    @Override
    public final void run() {
        UnityActivity unityActivity = this.activity;
        switch (this.switching_field) {
            case 0:
                unityActivity.addm2u3dQueue(null, SceneLoader.buildLoadSceneCommand(unityActivity));
                return;
            case 1:
                unityActivity.addm2u3dQueue(null, SceneLoader.buildLoadSceneCommand(unityActivity));
                return;
            case 2: {
                ArrayList arrayList2 = SceneLoader.poseList;
                // init() applies the configured ImmersionBar options to the activity; without it,
                // transparentStatusBar() alone changes nothing.
                com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(unityActivity);
                bar.transparentStatusBar();
                bar.init();
                return;
            }
            case 3: {
                ArrayList arrayList3 = SceneLoader.poseList;
                // The control type is set before the command is sent, so the activity is already
                // in Move mode when the axis-cube operation goes out.
                unityActivity.setUnityControlType(Common.SublineOptMode.Move);
                CommandOuterClass.Command.Method method = CommandOuterClass.Command.Method.AxisCubeOperation;
                OperationOuterClass.AxisCubeOperation.Builder newBuilder = OperationOuterClass.AxisCubeOperation.newBuilder();
                Common.Position.Builder newBuilder2 = Common.Position.newBuilder();
                // Both coordinates carry the same value, -9999.
                newBuilder2.setX(-9999.0f);
                newBuilder2.setY(-9999.0f);
                newBuilder.setPosition(newBuilder2.build());
                unityActivity.m2u3d(method, Any.pack(newBuilder.build()));
                return;
            }
			case 4:
				unityActivity.setUnityMaskType(AspectRatio.VERTICAL_3_4);
				return;
            default: {
				CommandOuterClass.Command.Method method = CommandOuterClass.Command.Method.SetViewMode;
				OperationOuterClass.SetViewMode.Builder newBuilder = OperationOuterClass.SetViewMode.newBuilder();
				newBuilder.setMode(OperationOuterClass.SetViewMode.ViewMode.Camera);
				Common.Size.Builder newBuilder2 = Common.Size.newBuilder();
				// Uses measured sizes, so this case must run after the container has been
				// measured; before measurement both read 0.
				newBuilder2.setWidth(((ActivityLayoutBinding) unityActivity.getBinding()).container.getMeasuredWidth());
				newBuilder2.setHeight(((ActivityLayoutBinding) unityActivity.getBinding()).container.getMeasuredHeight());
				newBuilder.setMixedViewSize(newBuilder2.build());
				Common.Position.Builder newBuilder3 = Common.Position.newBuilder();
				newBuilder3.setX(0.0f);
				newBuilder3.setY(0.0f);
				// The view starts at position (0, 0) with the container's measured size.
				newBuilder.setMixedStartPos(newBuilder3.build());
				unityActivity.m2u3d(method, Any.pack(newBuilder.build()));
				return;
            }
        }
    }
}
