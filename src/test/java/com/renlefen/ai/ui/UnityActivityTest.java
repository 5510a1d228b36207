/*
 * Drives the 3D editor activity end to end under Robolectric. Each test logs in with its own
 * email, claims the free gift, taps create-now on module 1's detail screen and builds the editor
 * from the intent that tap starts. Helpers reach the editor's binding, the style pick fragment and
 * the grown tool panel. AppStart.run is called after every tap so that animations and server
 * replies have finished before the assertions read the screen. spyOnEngine records the protobuf
 * commands the editor sends to the engine bridge, in order, and still passes each one on to the
 * engine.
 */
package com.renlefen.ai.ui;

import static com.renlefen.ai.TestSupport.await;
import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.logIn;
import static com.renlefen.ai.TestSupport.pressBack;
import static com.renlefen.ai.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.widget.ImageView;

import app.account.LegalPageDialog;
import app.databinding.AiStyleBinding;
import app.databinding.GenerateBinding;
import app.databinding.ListBinding;
import app.editor.UnityUiHelper;
import app.util.anim.AnimUtils;
import app.ui.home.AIStyleFragment;
import app.ui.home.CreatorArchiveFragment;
import app.ui.home.MagicResultFragment;

import com.renlefen.ai.TestSupport;
import com.renlefen.ai.net.data.RenleFenPoseData;
import com.renlefen.create.unity.UnityListener;
import com.selratec.tools.bridge.UnityMessageBridge;

import dalledor.CommandOuterClass.Command;
import dalledor.Common;
import dalledor.Resources;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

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

    /**
     * A JUnit rule wraps every test method in this class, so each test's ApiClient calls run
     * inside what the rule sets up.
     */
    @Rule
    public final TestRule server = TestSupport.standInServer();

    /** Logs in, takes the new-user gift, and opens the editor with the intent module detail's create-now builds. */
    static UnityActivity openEditor(String email) throws Exception {
        logIn(email);
        // Claims the gift through the same API client the app uses; await blocks until the
        // callback answers and parses the reply as a GlobalBean.
        await(c -> ApiClient.getInstance().post("/api/user/receive/free", ApiClient.buildParams(true), c), GlobalBean.class);
        AIModuleDetailActivity activity = TestSupport.openModuleDetail(1L);
        tap(((AIModuleDetailBinding) activity.getBinding()).createNow);
        // Lets the create-now tap finish its work so that the activity it starts is recorded
        // before the shadow is asked for it.
        AppStart.run(1500);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // setup runs create, start and resume, and visible attaches the window, so later taps and
        // drags reach the editor's views.
        UnityActivity editor = Robolectric.buildActivity(UnityActivity.class, started).setup().visible().get();
        // The 4000 ms cover the scene load and the opening of the style pick; the tests rely on
        // both being done when this returns.
        AppStart.run(4000);
        return editor;
    }

    static ActivityLayoutBinding binding(UnityActivity activity) {
        return (ActivityLayoutBinding) activity.getBinding();
    }

    /** The style pick on screen: the editor opens with it once the scene is in. */
    static AiStyleBinding styles(UnityActivity editor) {
        // The lookup result is cast and dereferenced at once, so this only works once the style
        // fragment has been added under that tag.
        return (AiStyleBinding) ((AIStyleFragment) editor.getSupportFragmentManager().findFragmentByTag("AIStyleFragment")).getBinding();
    }

    /** Taps the style button and returns the style pick once it has slid in. */
    static AiStyleBinding openStyles(UnityActivity editor) throws InterruptedException {
        tap(binding(editor).aiStyleSelect);
        AppStart.run(1500);
        return styles(editor);
    }

    /** Picks a style, which closes the style pick, then taps the tool panel's toggle, which grows the panel to show the tools. */
    static ActivityLayoutBinding openTools(UnityActivity editor) throws InterruptedException {
        // A style is picked first, as the method's comment says, and the 600 ms let the panel
        // finish growing before the tools are read.
        GenerateTest.pickStyle(editor);
        tap(binding(editor).actionImg);
        AppStart.run(600);
        return binding(editor);
    }

    @Test
    public void openWithModuleIdLoadsTheSceneAndAppliesTheMask() throws Exception {
        UnityActivity editor = openEditor("editor@example.com");
        ActivityLayoutBinding b = binding(editor);
        assertTrue(editor.getInitComplete());
        // SceneLoader.poseList is static and is filled by the scene load; the back test shows that
        // leaving the editor empties it again.
        assertFalse(SceneLoader.poseList.isEmpty());
        assertEquals(View.GONE, b.splashBoard.getVisibility());
        // Module 1 opens with the vertical 3:4 mask, and the mask view is shown with it.
        assertEquals(AspectRatio.VERTICAL_3_4, editor.getUnityMaskType());
        assertEquals(View.VISIBLE, b.cameraMaskDisplay.getVisibility());
    }

    @Test
    public void rotateToolSwitchesTheControlModeAndHighlightsIt() throws Exception {
        UnityActivity editor = openEditor("rotator@example.com");
        // Tools are found by view tag, so renaming a tag in the tool bar breaks this lookup.
        ImageView rotate = openTools(editor).toolsLayout.findViewWithTag("rotate");
        tap(rotate);
        AppStart.run(300);
        assertEquals(Common.SublineOptMode.Rotate, editor.getUnityControlType());
        // The highlight is checked only as a colour filter being set on the tool's icon.
        assertNotNull(rotate.getColorFilter());
    }

    @Test
    public void ratioToolExpandsThePanelAndPicksASquareMask() throws Exception {
        UnityActivity editor = openEditor("framer@example.com");
        ActivityLayoutBinding b = openTools(editor);
        // The ratio tool is the last button of the tool bar; the panel grows to 410 dp.
        tap(b.toolsLayout.getChildAt(b.toolsLayout.getChildCount() - 1));
        AppStart.run(1500);
        // dpToPxRounded turns 410 dp into pixels at the test density, so the check holds whatever
        // density the test runs with.
        assertEquals(AnimUtils.dpToPxRounded(editor, 410f), b.actionLayout.getHeight());
        tap(b.toolsLayout.findViewWithTag("ratio_1_1"));
        AppStart.run(800);
        assertEquals(AspectRatio.BOX_1_1, editor.getUnityMaskType());
        // For a 1:1 mask the hollow rectangle's width and height match to within 0.5 px.
        assertEquals(b.cameraMaskDisplay.getHollowRect().width(), b.cameraMaskDisplay.getHollowRect().height(), 0.5f);
    }

    @Test
    public void shuffleSendsARandomPoseOfTheListForTheSceneActors() throws Exception {
        UnityActivity editor = openEditor("shuffler@example.com");
        // The recorder is registered after the editor has opened, so only commands from the
        // shuffle tap onwards are collected.
        List<Command> sent = spyOnEngine();
        // The shuffle tool is the first child of the tool bar.
        tap(openTools(editor).toolsLayout.getChildAt(0));
        AppStart.run(300);
        Resources.PlayPose pose = null;
        for (Command c : sent) {
            // If several PlayPose commands are sent, the last one is kept; its details are
            // unpacked from the protobuf Any as PlayPose.
            if (c.getMain() == Command.Method.PlayPose) pose = c.getDetails().unpack(Resources.PlayPose.class);
        }
        assertNotNull(pose);
        // The pose must name the same actors as the scene, in the same order.
        assertEquals(SceneLoader.poseList, new ArrayList<>(pose.getActorsList()));
        boolean known = false;
        // The pose sent must match the icon of at least one entry in UnityUiHelper.poseList; the
        // flag is ORed over every entry.
        for (Object data : UnityUiHelper.poseList) known |= ((RenleFenPoseData) data).getIcon().equals(pose.getPose());
        assertTrue(known);
    }

    @Test
    public void steepCameraShowsTheAngleWarningWhichOpensTheFaq() throws Exception {
        UnityActivity editor = openEditor("tilter@example.com");
        GenerateTest.pickStyle(editor);
        ActivityLayoutBinding b = binding(editor);
        // A finger drags the scene down most of the screen, between the tools and the controls.
        View player = b.unityContentLayout.getChildAt(0);
        float x = player.getWidth() / 2f;
        // Drags at the horizontal centre from 10% to 90% of the view's height, which tilts the
        // camera far enough to raise the warning.
        TestSupport.drag(player, x, player.getHeight() * 0.1f, x, player.getHeight() * 0.9f);
        AppStart.run(1000);
        assertTrue(editor.getAngleWarningFlag());
        // An alpha of 1 means the warning has fully faded in.
        assertEquals(1f, b.cameraWarningAngleLayout.getAlpha(), 0.01f);
        tap(b.cameraWarningAngleLayout);
        AppStart.run(1000);
        // find searches the decor view for a LegalPageDialog, which is what tapping the warning
        // opens.
        assertNotNull(find(editor.getWindow().getDecorView(), LegalPageDialog.class));
    }

    @Test
    public void backLeavesTheEditorAndResetsIt() throws Exception {
        UnityActivity editor = openEditor("leaver@example.com");
        GenerateTest.pickStyle(editor);
        ActivityLayoutBinding b = binding(editor);
        tap(b.back);
        AppStart.run(500);
        // Back moves the task to the back instead of finishing the activity, and the editor then
        // shows its splash board again with no content child.
        assertTrue(shadowOf(editor).isTaskMovedToBack());
        assertEquals(View.VISIBLE, b.splashBoard.getVisibility());
        assertEquals(0, b.unityContentLayout.getChildCount());
        assertEquals(AspectRatio.NONE, editor.getUnityMaskType());
        assertTrue(SceneLoader.poseList.isEmpty());
    }

    @Test
    public void stylePickListsTheModuleStylesAndShowsThePickedName() throws Exception {
        UnityActivity editor = openEditor("picker@example.com");
        AiStyleBinding sb = styles(editor);
        assertTrue(sb.aiStyleRec.getAdapter().getItemCount() > 1);
        // The third style.
        tap(sb.aiStyleRec.findViewHolderForAdapterPosition(2).itemView);
        AppStart.run(300);
        assertTrue(sb.confirm.isEnabled());
        tap(sb.confirm);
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
            // Two drawings are requested straight through the API for module 1 at 768 by 1024 px,
            // with the picked style, without going through the screen.
            await(c -> ApiClient.getInstance().post("/api/ai/draw", ApiClient.buildParams(true, "aiStyle", style, "height", 1024,
                    "width", 768, "mid", 1L, "originalImg", "", "poseImg", "", "depthImg", "", "normalImg", "", "replaceParams", ""), c), GlobalBean.class);
        }
        tap(openStyles(editor).generateQueueLayout);
        AppStart.run(2000);
        // The tag ends in _false when the archive is opened from the style pick, and in _true when
        // it is opened from the result screen.
        CreatorArchiveFragment archive = (CreatorArchiveFragment) editor.getSupportFragmentManager().findFragmentByTag("CreatorArchiveFragment_false");
        // A date header and the two results.
        assertEquals(3, ((ListBinding) archive.getBinding2()).aiStyleRec.getAdapter().getItemCount());
    }

    /** Back from the list re-shows the result, whose card still opens its archive detail. */
    @Test
    public void queueCardAfterAGenerationListsThisSessionsResultsAndBackReturnsToTheResult() throws Exception {
        UnityActivity editor = openEditor("session@example.com");
        GenerateTest.pickStyle(editor);
        // The swipe starts a generation, and awaitResult returns the result screen's binding once
        // it is on screen.
        GenerateTest.swipe(binding(editor).swipeConfirm);
        GenerateBinding result = GenerateTest.awaitResult(editor);
        tap(result.generateQueueLayout);
        AppStart.run(1500);
        CreatorArchiveFragment archive = (CreatorArchiveFragment) editor.getSupportFragmentManager().findFragmentByTag("CreatorArchiveFragment_true");
        // A date header and the one result of this session.
        assertEquals(2, ((ListBinding) archive.getBinding2()).aiStyleRec.getAdapter().getItemCount());
        // Back closes the archive list and brings the result screen back, whose preview card must
        // still respond.
        pressBack();
        AppStart.run(1500);
        tap(result.previewLayout);
        AppStart.run(1000);
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("ArchiveDetailFragment"));
    }

    /**
     * While a picture is being made, the style pick shows the queue card with its progress over
     * the style list, and back from the card's archive list returns to the list.
     */
    @Test
    public void stylePickShowsTheRunningQueueAndBackFromItsArchiveReturnsToIt() throws Exception {
        UnityActivity editor = openEditor("queuer@example.com");
        GenerateTest.pickStyle(editor);
        // The property makes the drawing take 600000 ms, so it stays queued for the whole test;
        // the finally block clears it so later tests get the normal timing.
        System.setProperty("pofi.server.generateMillis", "600000");
        try {
            GenerateTest.swipe(binding(editor).swipeConfirm);
            // The result screen's back comes once the draw request is on its way; the finger
            // goes to it once the server has queued the drawing under its id.
            GenerateBinding[] result = new GenerateBinding[1];
            // waitFor polls until the condition holds, rereading the fragment each time because it
            // may not exist yet.
            TestSupport.waitFor(() -> {
                Fragment screen = editor.getSupportFragmentManager().findFragmentByTag("MagicResultFragment");
                // The binding is read only once the fragment has a view.
                result[0] = screen != null && screen.getView() != null ? (GenerateBinding) ((MagicResultFragment) screen).getBinding2() : null;
                return result[0] != null && result[0].back.isEnabled() && result[0].back.getAlpha() == 1f
                        && !editor.getThisTimeGenerateGID().isEmpty();
            });
            tap(result[0].back);
            AppStart.run(1000);
            AiStyleBinding sb = openStyles(editor);
            AppStart.run(1500);
            // The queue card is fully shown with a running progress, a count of 1, the style clip
            // at its resting place and the style list filled.
            assertEquals(1f, sb.generateQueueLayout.getAlpha(), 0.01f);
            assertTrue(sb.generateProgress.isShown() && sb.generateProgress.getProgress() > 0);
            assertEquals("1", sb.generateQueueCount.getText().toString());
            assertEquals(0f, sb.clipAiStyle.getTranslationY(), 0.01f);
            assertTrue(sb.aiStyleRec.getChildCount() > 0);

            tap(sb.generateQueueLayout);
            AppStart.run(1500);
            assertTrue(editor.getSupportFragmentManager().findFragmentById(binding(editor).fragmentContainer.getId()) instanceof CreatorArchiveFragment);
            pressBack();
            AppStart.run(1500);
            // After back the container must hold the style fragment again; its binding is read
            // anew, since returning from the back stack can rebuild its view.
            AIStyleFragment styles = (AIStyleFragment) editor.getSupportFragmentManager().findFragmentById(binding(editor).fragmentContainer.getId());
            sb = (AiStyleBinding) styles.getBinding();
            assertEquals(0f, sb.clipAiStyle.getTranslationY(), 0.01f);
            assertTrue(sb.aiStyleRec.isShown() && sb.aiStyleRec.getChildCount() > 0);
            // Back from the archive must not close the editor.
            assertFalse(editor.isFinishing());
        } finally {
            System.clearProperty("pofi.server.generateMillis");
        }
    }

    /** Puts a recorder in front of the stand-in engine: the commands it gets are kept, in order. */
    static List<Command> spyOnEngine() throws Exception {
        // Reads the private field holding the engine's listener by reflection, so that the
        // recorder can forward messages to it.
        java.lang.reflect.Field f = UnityMessageBridge.class.getDeclaredField("m2u3dListener");
        f.setAccessible(true);
        UnityListener engine = (UnityListener) f.get(UnityMessageBridge.getInstance());
        List<Command> sent = new ArrayList<>();
        // Each message is parsed as a Command and kept, then the same bytes go to the listener
        // read above, so the engine still answers the editor.
        UnityMessageBridge.getInstance().registerCallback(bytes -> {
            try {
                sent.add(Command.parseFrom(bytes));
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The callback cannot throw a checked exception, so bytes that fail to parse fail
                // the test as an AssertionError.
                throw new AssertionError(e);
            }
            engine.m2u3d(bytes);
        });
        return sent;
    }
}
