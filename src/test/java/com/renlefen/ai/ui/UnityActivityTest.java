package com.renlefen.ai.ui;

import static com.renlefen.ai.TestSupport.await;
import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.account.LegalPageDialog;
import app.databinding.AiStyleBinding;
import app.databinding.ListBinding;
import app.editor.UnityUiHelper;
import app.util.anim.AnimUtils;
import app.ui.home.AIStyleFragment;
import app.ui.home.CreatorArchiveFragment;

import com.renlefen.ai.TestSupport;
import com.renlefen.ai.net.data.RenleFenPoseData;
import com.renlefen.create.unity.UnityListener;
import com.selratec.tools.bridge.UnityMessageBridge;

import dalledor.CommandOuterClass.Command;
import dalledor.Common;
import dalledor.Resources;

import java.util.ArrayList;
import java.util.List;

import androidx.test.core.app.ApplicationProvider;

import api.ApiClient;

import app.databinding.AIModuleDetailBinding;
import app.databinding.ActivityLayoutBinding;
import app.editor.AspectRatio;
import app.editor.SceneLoader;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.net.data.GlobalBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 3D editor, opened by module detail's create-now, with the Unity stand-in engine answering. */
@RunWith(RobolectricTestRunner.class)
public class UnityActivityTest {

    @Rule
    public final TestRule server = TestSupport.standInServer();

    /** Logs in, takes the new-user gift, and opens the editor with the intent module detail's create-now builds. */
    static UnityActivity openEditor(String email) throws Exception {
        logIn(email);
        await(c -> ApiClient.getInstance().post("/api/user/receive/free", ApiClient.buildParams(true), c), GlobalBean.class);
        Intent detail = new Intent(ApplicationProvider.getApplicationContext(), AIModuleDetailActivity.class);
        detail.putExtra("a0_img_url", "");
        detail.putExtra("a1_img_url", "");
        detail.putExtra("moduleId", 1L);
        AIModuleDetailActivity activity = Robolectric.buildActivity(AIModuleDetailActivity.class, detail).setup().get();
        AppStart.run(2000);
        ((AIModuleDetailBinding) activity.getBinding()).createNow.performClick();
        AppStart.run(1500);
        Intent started = shadowOf(activity).getNextStartedActivity();
        UnityActivity editor = Robolectric.buildActivity(UnityActivity.class, started).setup().visible().get();
        AppStart.run(4000);
        return editor;
    }

    static ActivityLayoutBinding binding(UnityActivity activity) {
        return (ActivityLayoutBinding) activity.getBinding();
    }

    @Test
    public void openWithModuleIdLoadsTheSceneAndAppliesTheMask() throws Exception {
        UnityActivity editor = openEditor("editor@example.com");
        ActivityLayoutBinding b = binding(editor);
        assertTrue(editor.getInitComplete());
        assertFalse(SceneLoader.poseList.isEmpty());
        assertEquals(View.GONE, b.splashBoard.getVisibility());
        assertEquals(AspectRatio.VERTICAL_3_4, editor.getUnityMaskType());
        assertEquals(View.VISIBLE, b.cameraMaskDisplay.getVisibility());
    }

    @Test
    public void rotateToolSwitchesTheControlModeAndHighlightsIt() throws Exception {
        UnityActivity editor = openEditor("rotator@example.com");
        ImageView rotate = binding(editor).toolsLayout.findViewWithTag("rotate");
        rotate.performClick();
        AppStart.run(300);
        assertEquals(Common.SublineOptMode.Rotate, editor.getUnityControlType());
        assertNotNull(rotate.getColorFilter());
    }

    @Test
    public void ratioToolExpandsThePanelAndPicksASquareMask() throws Exception {
        UnityActivity editor = openEditor("framer@example.com");
        ActivityLayoutBinding b = binding(editor);
        // The ratio tool is the last button of the tool bar; the panel grows to 410 dp.
        b.toolsLayout.getChildAt(b.toolsLayout.getChildCount() - 1).performClick();
        AppStart.run(1500);
        assertEquals(AnimUtils.dpToPxRounded(editor, 410f), b.d.getLayoutParams().height);
        b.toolsLayout.findViewWithTag("ratio_1_1").performClick();
        AppStart.run(800);
        assertEquals(AspectRatio.BOX_1_1, editor.getUnityMaskType());
        assertEquals(b.cameraMaskDisplay.getHollowRect().width(), b.cameraMaskDisplay.getHollowRect().height(), 0.5f);
    }

    @Test
    public void shuffleSendsARandomPoseOfTheListForTheSceneActors() throws Exception {
        UnityActivity editor = openEditor("shuffler@example.com");
        List<Command> sent = spyOnEngine();
        binding(editor).toolsLayout.getChildAt(0).performClick();
        AppStart.run(300);
        Resources.PlayPose pose = null;
        for (Command c : sent) {
            if (c.getMain() == Command.Method.PlayPose) pose = c.getDetails().unpack(Resources.PlayPose.class);
        }
        assertNotNull(pose);
        assertEquals(SceneLoader.poseList, new ArrayList<>(pose.getActorsList()));
        boolean known = false;
        for (Object data : UnityUiHelper.poseList) known |= ((RenleFenPoseData) data).getIcon().equals(pose.getPose());
        assertTrue(known);
    }

    @Test
    public void steepCameraShowsTheAngleWarningWhichOpensTheFaq() throws Exception {
        UnityActivity editor = openEditor("tilter@example.com");
        ActivityLayoutBinding b = binding(editor);
        View player = b.unityContentLayout.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 2, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, player.getHeight() - 2, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, player.getHeight() - 2, 0));
        AppStart.run(1000);
        assertTrue(editor.getAngleWarningFlag());
        assertEquals(1f, b.cameraWarningAngleLayout.getAlpha(), 0.01f);
        b.cameraWarningAngleLayout.performClick();
        AppStart.run(1000);
        assertNotNull(find(editor.getWindow().getDecorView(), LegalPageDialog.class));
    }

    @Test
    public void backLeavesTheEditorAndResetsIt() throws Exception {
        UnityActivity editor = openEditor("leaver@example.com");
        ActivityLayoutBinding b = binding(editor);
        b.back.performClick();
        AppStart.run(500);
        assertTrue(shadowOf(editor).isTaskMovedToBack());
        assertEquals(View.VISIBLE, b.splashBoard.getVisibility());
        assertEquals(0, b.unityContentLayout.getChildCount());
        assertEquals(AspectRatio.NONE, editor.getUnityMaskType());
        assertTrue(SceneLoader.poseList.isEmpty());
    }

    @Test
    public void stylePickListsTheModuleStylesAndShowsThePickedName() throws Exception {
        UnityActivity editor = openEditor("picker@example.com");
        binding(editor).aiStyleSelect.performClick();
        AppStart.run(1500);
        AIStyleFragment styles = (AIStyleFragment) editor.getSupportFragmentManager().findFragmentByTag("AIStyleFragment");
        AiStyleBinding sb = (AiStyleBinding) styles.getBinding();
        assertTrue(sb.aiStyleRec.getAdapter().getItemCount() > 1);
        // The third style (the second is for VIP members only).
        sb.aiStyleRec.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppStart.run(300);
        assertTrue(sb.confirm.isEnabled());
        sb.confirm.performClick();
        AppStart.run(1000);
        assertEquals("Mono", binding(editor).aiStyleName.getText().toString());
        assertEquals(0, editor.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void queueButtonOpensTheArchiveHistoryOfTheModule() throws Exception {
        UnityActivity editor = openEditor("archivist@example.com");
        GenerateTest.pickStyle(editor);
        long style = editor.getSelectedAIStyle().getId();
        for (int i = 0; i < 2; i++) {
            await(c -> ApiClient.getInstance().post("/api/ai/draw", ApiClient.buildParams(true, "aiStyle", style, "height", 1024,
                    "width", 768, "mid", 1L, "originalImg", "", "poseImg", "", "depthImg", "", "normalImg", "", "replaceParams", ""), c), GlobalBean.class);
        }
        binding(editor).aiStyleSelect.performClick();
        AppStart.run(1500);
        AIStyleFragment styles = (AIStyleFragment) editor.getSupportFragmentManager().findFragmentByTag("AIStyleFragment");
        ((AiStyleBinding) styles.getBinding()).generateQueueLayout.performClick();
        AppStart.run(2000);
        CreatorArchiveFragment archive = (CreatorArchiveFragment) editor.getSupportFragmentManager().findFragmentByTag("CreatorArchiveFragment_false");
        // A date header and the two results.
        assertEquals(3, ((ListBinding) archive.getBinding2()).aiStyleRec.getAdapter().getItemCount());
    }

    @Test
    public void queueCardAfterAGenerationListsThisSessionsResults() throws Exception {
        UnityActivity editor = openEditor("session@example.com");
        GenerateTest.pickStyle(editor);
        GenerateTest.swipe(binding(editor).swipeConfirm);
        GenerateTest.awaitResult(editor).generateQueueLayout.performClick();
        AppStart.run(1500);
        CreatorArchiveFragment archive = (CreatorArchiveFragment) editor.getSupportFragmentManager().findFragmentByTag("CreatorArchiveFragment_true");
        // A date header and the one result of this session.
        assertEquals(2, ((ListBinding) archive.getBinding2()).aiStyleRec.getAdapter().getItemCount());
    }

    /** Puts a recorder in front of the stand-in engine: the commands it gets are kept, in order. */
    static List<Command> spyOnEngine() throws Exception {
        java.lang.reflect.Field f = UnityMessageBridge.class.getDeclaredField("m2u3dListener");
        f.setAccessible(true);
        UnityListener engine = (UnityListener) f.get(UnityMessageBridge.getInstance());
        List<Command> sent = new ArrayList<>();
        UnityMessageBridge.getInstance().registerCallback(bytes -> {
            try {
                sent.add(Command.parseFrom(bytes));
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw new AssertionError(e);
            }
            engine.m2u3d(bytes);
        });
        return sent;
    }
}
