/*
 * Hosts an embedded Unity player for a 3D editing screen and exchanges protobuf Command messages
 * with it as byte arrays through UnityMessageBridge. Outgoing commands go through m2u3d, which
 * wraps a method and optional packed details. addm2u3dQueue parks follow-up commands and callbacks
 * under a method, so they run only when the engine sends a message with that method. Incoming
 * bytes are parsed by the bridge callback built in initActivity, which reacts to a few methods and
 * then flushes the queue for that method. exitTools clears the per-session state and moves the
 * task to the back, and onNewIntent re-attaches the player and queues a scene load.
 */
package com.renlefen.ai.ui

import android.animation.ValueAnimator
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.google.protobuf.Any
import com.selratec.tools.bridge.UnityMessageBridge
import com.renlefen.ai.PofiApplication
import com.renlefen.ai.R
import com.renlefen.ai.net.data.AIGenerateResult
import com.renlefen.ai.net.data.AIStyle
import com.renlefen.ai.net.data.UserSelfBean
import app.databinding.ActivityLayoutBinding
import app.base.BaseActivity
import app.callback.ContentProvider
import app.base.GenerateResultCallback
import app.base.Grid3DUpdateRequest
import app.base.ResultHandler
import app.base.UnityCommandRunnable as UnityActivityTask
import app.base.UnityCanvasCallback
import app.base.UnityPostFunction
import app.base.UnitySkipDebugFunction
import app.command.CommandHolder
import app.editor.AIGenerateManager
import app.editor.AngleWarningRunnable
import app.editor.AspectRatio
import app.editor.SceneLoader
import app.editor.UnityUiHelper
import app.gesture.PinchUnityPlayer
import app.event.LoginEvent
import api.ApiClient
import app.account.LegalPageDialog
import app.util.anim.AnimUtils
import app.util.drawable.DrawableUtils
import app.ui2.AppUtils
import org.greenrobot.eventbus.Subscribe
import dalledor.CommandOuterClass
import dalledor.CommandOuterClass.Command
import dalledor.Common
import dalledor.OperationOuterClass
import dalledor.Painting.CapturePainting
import dalledor.Resources
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class UnityActivity : BaseActivity<ActivityLayoutBinding>() {
    /**
     * While true, onKeyDown consumes the back key once no expanded slide view is left to close;
     * preloadRequestAIPic sets it when a generation starts.
     */
    var blockBack = false
    /**
     * The setter mirrors the style name into aiStyleName, showing an empty string for null;
     * exitTools sets it to null, and onKeyDown dismisses fragments only while it is non-null.
     */
    var selectedAIStyle: AIStyle? = null
        set(value) {
            field = value
            binding.aiStyleName.text = field?.styleName ?: ""
        }
    var userInfo: UserSelfBean? = null
    /**
     * Written as a Long literal and narrowed with toInt, because 0xFFDFD5D2 is above Int.MAX_VALUE
     * and only fits an Int as a negative ARGB value.
     */
    val unityBackgroundColor = 0xFFDFD5D2.toInt()
    private lateinit var mUnityPlayer: PinchUnityPlayer
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    // Only the first VIP entry is checked
    val userIsVIP: Boolean get() = userInfo?.data?.vips?.firstOrNull()?.let { it.funcType == 1 && (it.endTime?:0) != 0L && it.endTime!!>System.currentTimeMillis() }==true
    /**
     * Group IDs from the current session; preloadRequestAIPic shows its size plus one as the queue
     * count, and exitTools clears it together with thisTimeGenerateResult.
     */
    val thisTimeGenerateGID = arrayListOf<Long>()
    val thisTimeGenerateResult = arrayListOf<AIGenerateResult>()
    val unityTimerChecker = AIGenerateManager()
    var initComplete = false
    var isDebuggerSkipUnityMessage = false
    var angleWarningFlag = false
    /**
     * Maps the engine message method being waited for to the holders queued for it; the bridge
     * callback removes entries while UI code adds them, and both sides synchronize on this map.
     */
    val m2u3dQueueMap = HashMap<Command.Method, ArrayList<CommandHolder>>()
    var tempArchiveUUID: String = UUID.randomUUID().toString()
    /**
     * Starts true; onStart and onResume set it to false and onPause sets it back to true.
     */
    var isPaused = true
    lateinit var unityMessageCallback: UnityMessageBridge.MessageCallback
    /**
     * Each assignment, even of the same mode, sends SetSublineOptMode with the new mode; the
     * initial Move is never sent because a property initializer bypasses the setter.
     */
    var unityControlType = Common.SublineOptMode.Move
        set(value) {
            field = value
            m2u3d(
                Command.Method.SetSublineOptMode,
                Any.pack(OperationOuterClass.SetSublineOptMode.newBuilder().apply {
                    mode = field
                }.build())
            )
        }
    /**
     * The early return means that assigning the current ratio again sends no command and starts no
     * animation.
     */
    var unityMaskType = AspectRatio.NONE
        set(value) {
            if (field == value) return
            field = value
            // Mask 1 starts switched on; NONE turns it off, and each other ratio fills w and h in
            // pixels.
            val robj = OperationOuterClass.CameraHollowOutMask.newBuilder().apply {
                index = 1
                isOn = true
            }
            val scopeView = binding.cameraMaskDisplay
            AnimUtils.setVisibleAnimated(scopeView, field != AspectRatio.NONE)
            scopeView.customCanvasClipAction = UnityCanvasCallback(this, 0)
            when (field) {
                AspectRatio.NONE -> {
                    robj.isOn = false
                }
                // Horizontal ratios use the screen width minus 60 dp and derive the height from
                // it; on a 1080 px screen where 60 dp rounds to 180 px, w = 900 and h = 900 *
                // 0.5625 = 506.
                AspectRatio.HORIZONTAL_16_9 -> {
                    robj.w = AnimUtils.getScreenWidth() - AnimUtils.dpToPxRounded(this@UnityActivity, 60F)
                    robj.h = (robj.w * 0.5625f).toInt()
                }
                // Vertical ratios divide the same width by the ratio; if the view's
                // width-to-height ratio is greater than the target ratio, the height becomes the
                // measured height minus 136 dp top and bottom, and the width is derived from it.
                // For example, with a 1080x1800 view and 3 px per dp, 0.6 > 0.5625, so h = 1800 -
                // 816 = 984 and w = 553.
                AspectRatio.VERTICAL_9_16 -> {
                    robj.w = AnimUtils.getScreenWidth() - AnimUtils.dpToPxRounded(this@UnityActivity, 60F)
                    robj.h = (robj.w / 0.5625f).toInt()
                    if (scopeView.measuredWidth.toFloat() / scopeView.measuredHeight > 0.5625f) {
                        robj.h =
                            scopeView.measuredHeight - (AnimUtils.dpToPxRounded(this@UnityActivity, 136F) * 2)
                        robj.w = (robj.h * 0.5625f).toInt()
                    }
                }
                AspectRatio.HORIZONTAL_4_3 -> {
                    robj.w = AnimUtils.getScreenWidth() - AnimUtils.dpToPxRounded(this@UnityActivity, 60F)
                    robj.h = (robj.w * 0.75f).toInt()
                }
                AspectRatio.VERTICAL_3_4 -> {
                    robj.w = AnimUtils.getScreenWidth() - AnimUtils.dpToPxRounded(this@UnityActivity, 60F)
                    robj.h = (robj.w / 0.75f).toInt()
                    if (scopeView.measuredWidth.toFloat() / scopeView.measuredHeight > 0.75f) {
                        robj.h =
                            scopeView.measuredHeight - (AnimUtils.dpToPxRounded(this@UnityActivity, 136F) * 2)
                        robj.w = (robj.h * 0.75f).toInt()
                    }
                }
                AspectRatio.HORIZONTAL_5_4 -> {
                    robj.w = AnimUtils.getScreenWidth() - AnimUtils.dpToPxRounded(this@UnityActivity, 60F)
                    robj.h = (robj.w * 0.8f).toInt()
                }
                AspectRatio.VERTICAL_4_5 -> {
                    robj.w = AnimUtils.getScreenWidth() - AnimUtils.dpToPxRounded(this@UnityActivity, 60F)
                    robj.h = (robj.w / 0.8f).toInt()
                    if (scopeView.measuredWidth.toFloat() / scopeView.measuredHeight > 0.8f) {
                        robj.h =
                            scopeView.measuredHeight - (AnimUtils.dpToPxRounded(this@UnityActivity, 136F) * 2)
                        robj.w = (robj.h * 0.8f).toInt()
                    }
                }
                // The square mask uses the horizontal width for both sides.
                AspectRatio.BOX_1_1 -> {
                    robj.w = AnimUtils.getScreenWidth() - AnimUtils.dpToPxRounded(this@UnityActivity, 60F)
                    robj.h = robj.w
                }
                else -> {
                }
            }
            // Target rect centred on the origin; 900x506 gives (-450, -253, 450, 253).
            val currentRect = RectF(
                robj.w / -2F, robj.h / -2F, robj.w / 2F, robj.h / 2F
            )
            // The current rect is copied as the start value because the update listener changes
            // hollowRect in place on every frame.
            val theRect = RectF(binding.cameraMaskDisplay.hollowRect)
            // The values 1 to 0 are never read; animatedFraction still runs from 0 to 1 after the
            // decelerate interpolation and drives the move from theRect to currentRect.
            ValueAnimator.ofFloat(1f, 0F).apply {
                // Interpolates the hollow rect from the old mask size to the new one
                addUpdateListener {
                    binding.cameraMaskDisplay.hollowRect.set(
                        AppUtils.FLOAT_EVALUATOR.evaluate(it.animatedFraction, theRect.left, currentRect.left),
                        AppUtils.FLOAT_EVALUATOR.evaluate(it.animatedFraction, theRect.top, currentRect.top),
                        AppUtils.FLOAT_EVALUATOR.evaluate(it.animatedFraction, theRect.right, currentRect.right),
                        AppUtils.FLOAT_EVALUATOR.evaluate(it.animatedFraction, theRect.bottom, currentRect.bottom)
                    )
                    binding.cameraMaskDisplay.invalidate()
                }
                // When the old rect has zero width, as before the first mask is shown, a zero
                // duration jumps straight to the target size.
                duration = if (theRect.width() == 0F) 0L else 200L
                interpolator = DecelerateInterpolator()
                start()
            }
            // The final mask size goes to the engine at once, without waiting for the on-screen
            // animation.
            m2u3d(Command.Method.SetCameraHollowOutMask, Any.pack(robj.build()))
        }

    override fun getViewBinding(): ActivityLayoutBinding =
        ActivityLayoutBinding.inflate(layoutInflater)

    /**
     * Assigns the companion's instance first, then builds the bridge callback and registers it
     * before the player is created; the InitComplete holder is queued after that.
     */
    override fun initActivity() {
        instance = this
        PofiApplication.mode = Constant.MODE_3D
        e_2.J(binding.back)
        e_2.J(binding.aiStyleSelect)
        binding.cameraWarningAngleLayout.setAlpha(0F)
        binding.cameraWarningAngleLayout.isEnabled = false
        UnityUiHelper.initializeControls(this, false)
        Glide.with(this).asGif().load(R.mipmap.splash_unity_start)
            .into(binding.splash)
        // Calls the subscriber directly with a new LoginEvent, so user info loads without waiting
        // for a posted event.
        refreshUserInfo(LoginEvent())
        unityMessageCallback = UnityMessageBridge.MessageCallback { bytes ->
            val command = Command.parseFrom(bytes)
            when (command.main) {
                Command.Method.InitComplete -> {
                    // The initComplete flag lets task 2 be posted only for the first InitComplete;
                    // later InitComplete messages still flush the queue below.
                    if (!initComplete) {
                        runOnUiThread(UnityActivityTask(this, 2))
                        initComplete = true
                    }
                }
                Command.Method.LoadAssetFinished -> {
                    // Task 3 runs 1.5 s after LoadAssetFinished.
                    handler.postDelayed(UnityActivityTask(this, 3), 1500L)
                }
                Command.Method.LoadPofiSceneFinished -> {
                    // Answers a finished scene load with a SwitchDisplay SetData command that has
                    // isMini false.
                    m2u3d(Command.Method.SwitchDisplay, Any.pack(OperationOuterClass.SwitchDisplay.newBuilder().apply {
                        operType = OperationOuterClass.SwitchDisplay.OperType.SetData
                        isMini = false
                        disType = 2147475455
                    }.build()))
                }
                Command.Method.SceneSnapshot -> {
                    // Collects the object ids of Actor nodes directly under the snapshot root into
                    // SceneLoader.poseList and skips ids already present; exitTools clears the
                    // list.
                    val sceneSnapshot = Resources.SceneSnapshot.parseFrom(command.details.value)
                    for (node in sceneSnapshot.root.nodesList) {
                        if (node.type == Common.NodeType.Actor) {
                            if (!SceneLoader.poseList.contains(node.`object`)) {
                                SceneLoader.poseList.add(node.`object`)
                            }
                        }
                    }
                }
                Command.Method.AIStatus -> {
                    // Passes the engine's cameraBaned flag to AngleWarningRunnable on the UI
                    // thread.
                    val cameraBaned = OperationOuterClass.AIStatus.parseFrom(command.details.value).cameraBaned
                    runOnUiThread(AngleWarningRunnable(this, cameraBaned))
                }
                else -> {
                }
            }
            // Flush the commands and callbacks waiting for this message
            if (synchronized(m2u3dQueueMap) { m2u3dQueueMap.containsKey(command.main) }) {
                // The whole list is removed under the lock and iterated outside it, so each queued
                // holder fires once for the first matching message. Holders with a method have
                // their details sent again through m2u3d, which accepts null details. Callbacks
                // run later on the UI thread and receive the triggering command.
                synchronized(m2u3dQueueMap) { m2u3dQueueMap.remove(command.main) }?.forEach { holder ->
                    holder.method?.let {
                        m2u3d(it, holder.details)
                    }
                    if (holder.callback != null) {
                        runOnUiThread {
                            holder.callback?.invoke(command)
                        }
                    }
                }
            }
        }
        UnityMessageBridge.setBridgeMessageCallback(unityMessageCallback)
        mUnityPlayer = PinchUnityPlayer(this)
        binding.unityContentLayout.addView(mUnityPlayer)
        mUnityPlayer.requestFocus()
        // The flag starts false unless set earlier. When it is set, it is cleared and InitComplete
        // gets UnitySkipDebugFunction; otherwise InitComplete gets UnityPostFunction, which runs
        // when the engine reports InitComplete.
        if (isDebuggerSkipUnityMessage) {
            isDebuggerSkipUnityMessage = false
            addm2u3dQueue(
                Command.Method.InitComplete,
                CommandHolder(callback = UnitySkipDebugFunction(this))
            )
        } else {
            addm2u3dQueue(
                Command.Method.InitComplete,
                CommandHolder(callback = UnityPostFunction(this))
            )
        }
        binding.scaleUpNow.apply {
            streamerColor = 0xFFFFFFFF.toInt()
            stepTranslateX = 3F
            spacingRoundOnce = 3F
            animating = true
            animationSpeed = 25F
            postInvalidate()
        }
        binding.cameraWarningAngleTipsTitle.background =
            DrawableUtils.roundRect(0xFFFFFFFF.toInt(), AnimUtils.dpToPx(this, 4F))
        binding.swipeConfirm.indicatorView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R.mipmap.ic_ai_generate_confirm_step)
            background = DrawableUtils.roundRect(
                0xFFFFFFFF.toInt(),
                AnimUtils.dpToPx(this@UnityActivity, 34F)
            )
        }
        binding.bottleBackground.apply {
            background = DrawableUtils.roundRect(
                ApiClient.withAlpha(0xFF000000.toInt(), 0.5F),
                AnimUtils.dpToPx(this@UnityActivity, 34F)
            )
        }
        // Opens the photo fragment with _shotcut.png in the cache directory, the same file that
        // preloadRequestAIPic asks the engine to capture into.
        binding.aiStyleSelect.setOnClickListener {
            AppUtils.reportEvent(this, "n_3D_style", null)
            UnityUiHelper.showPhotoFragment(this, File(cacheDir, "_shotcut.png"))
        }
        binding.cameraWarningAngleLayout.setOnClickListener {
            AppUtils.reportEvent(this, "uv_3D_directionFAQ", null)
            LegalPageDialog(
                this@UnityActivity,
                "app-3d-warning-angle", true, 4
            ).show()
        }
        binding.back.setOnClickListener { exitTools() }
        binding.generateQueueCount.background =
            DrawableUtils.roundRect(0xFFFFFFFF.toInt(), AnimUtils.dpToPx(this, 32F))
        // A confirmed swipe starts preloadRequestAIPic; its Unit result is returned as the
        // required kotlin.Any.
        binding.swipeConfirm.confirmAction = object : ContentProvider {
            override fun invoke(): kotlin.Any = preloadRequestAIPic()
        }
        // The animator swings 0, 15, 0, -15, 0 and is handed to GenerateResultCallback; the
        // listener key is a fresh random UUID kept only in this local.
        val floatAnimator = ValueAnimator.ofFloat(0F, 15F, 0F, -15F, 0F)
        val timeCheckerGenerateCallback = GenerateResultCallback(this, floatAnimator)
        val genTimeCheckerUUID = UUID.randomUUID().toString()
        unityTimerChecker.addListener(genTimeCheckerUUID, timeCheckerGenerateCallback)
    }

    /**
     * Resets the application mode to MODE_NONE before destroying the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        PofiApplication.mode = Constant.MODE_NONE
        mUnityPlayer.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Pops slide views until an expanded one is found and dismissed; collapsed views
                // popped on the way are dropped from the stack without any other action.
                while (slideViewStack.isNotEmpty()) {
                    val slideView = slideViewStack.pop()
                    if (slideView.expanded) {
                        slideView.dismiss()
                        return true
                    }
                }
                if (blockBack) {
                    return true
                }

                // While fragments are on the back stack, back is always consumed, but fragments
                // are dismissed only when a style is selected.
                if (supportFragmentManager.backStackEntryCount != 0) {
                    if (selectedAIStyle != null) {
                        UnityUiHelper.dismissFragments(this)
                    }
                    return true
                }

                exitTools()
                return true
            }
        }
        // Every other key goes to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs when the activity already exists, for example after exitTools moved the task to the
     * back.
     */
    override fun onNewIntent(intent: Intent?) {
        PofiApplication.mode = Constant.MODE_3D
        super.onNewIntent(intent)
        // With no_reload, the previous intent's moduleId (-1 if it had none) is copied into the
        // new intent before it replaces this.intent, so the id is kept.
        if (intent?.hasExtra("no_reload") == true) {
            intent.putExtra("moduleId", this.intent.getLongExtra("moduleId", -1))
        }
        this.intent = intent
        // exitTools removes every view from unityContentLayout, so the player is added back here
        // only when it has no parent.
        if (mUnityPlayer.parent == null) {
            binding.unityContentLayout.addView(mUnityPlayer)
        }
        binding.unityContentLayout.visibility = View.VISIBLE
        mUnityPlayer.requestFocus()
        if (!this.intent.getBooleanExtra("no_reload", false)) {
            // Passing a null method makes addm2u3dQueue send the load-scene command at once when
            // its holder carries both a method and details.
            addm2u3dQueue(null, SceneLoader.buildLoadSceneCommand(this@UnityActivity))
        }
        refreshUserInfo(LoginEvent())
    }

    override fun onResume() {
        super.onResume()
        mUnityPlayer.resume()
        isPaused = false
        // Only MODE_2D starts BlankActivity; every other mode just resumes the player.
        when (PofiApplication.mode) {
            Constant.MODE_2D -> {
                startActivity(Intent(this@UnityActivity, BlankActivity::class.java))
            }
        }
    }

    /**
     * Hides the back button and action bar, blocks back, hides the panel and deselects all objects
     * (object -1), then asks the engine for two captures at the root view's measured size.
     */
    fun preloadRequestAIPic() {
        binding.back.animate().alpha(0F).setDuration(300L).start()
        binding.actionLayout.animate().alpha(0F).setDuration(300L).start()
        blockBack = true
        // Shows the number of generations including this one; two earlier IDs display "3".
        binding.generateQueueCount.text =
            (thisTimeGenerateGID.size + 1).toString()
        UnityUiHelper.setPanelVisible(this, false)
        m2u3d(Command.Method.UnSelectObject, Any.pack(OperationOuterClass.UnSelectObject.newBuilder().apply {
            `object` = -1
        }.build()))
        val shotcutImage = File(cacheDir, "_shotcut.png")
        val poseImage = File(cacheDir, "_pose.png")
        // The UpdateGrid3D callback is queued before the capture commands are sent, so it is
        // already registered when any UpdateGrid3D message arrives afterward.
        addm2u3dQueue(
            Command.Method.UpdateGrid3D,
            CommandHolder(callback = Grid3DUpdateRequest(this, shotcutImage))
        )
        // The first capture writes a mask image to _pose.png (isMask true), and the second writes
        // the regular shot to _shotcut.png.
        m2u3d(Command.Method.CapturePainting, Any.pack(CapturePainting.newBuilder().apply {
            size = Common.Size.newBuilder().apply {
                width = binding.root.measuredWidth
                height = binding.root.measuredHeight
            }.build()
            showGuides = false
            showBgColor = true
            shotType = CapturePainting.ShotType.Shotcut
            path = poseImage.absolutePath
            isMask = true
        }.build()))
        m2u3d(Command.Method.CapturePainting, Any.pack(CapturePainting.newBuilder().apply {
            size = Common.Size.newBuilder().apply {
                width = binding.root.measuredWidth
                height = binding.root.measuredHeight
            }.build()
            showGuides = false
            showBgColor = true
            shotType = CapturePainting.ShotType.Shotcut
            path = shotcutImage.absolutePath
        }.build()))
    }

    /**
     * Sets MODE_TOOLS, moves the task behind other tasks and pauses the player, then clears
     * everything kept for the session: style, generation lists, timer checker, queue badge, player
     * view, layout heights, mask, tool buttons, pose list and angle warning.
     */
    fun exitTools() {
        PofiApplication.mode = Constant.MODE_TOOLS
        moveTaskToBack(true)
        realPauseUnity()
        binding.splashBoard.apply {
            AnimUtils.animateVisible(this)
        }
        selectedAIStyle = null
        thisTimeGenerateGID.clear()
        thisTimeGenerateResult.clear()
        unityTimerChecker.reset()
        binding.generateQueueCount.apply {
            AnimUtils.animateGone(this)
            text = ""
        }
        binding.unityContentLayout.removeAllViews()

        binding.actionLayout.apply {
            layoutParams = layoutParams.apply {
                height = AnimUtils.dpToPxRounded(this@UnityActivity, 64F)
            }
        }
        binding.actorActionLayout.apply {
            setAlpha(0F)
            layoutParams = layoutParams.apply {
                height = 0
            }
        }
        // Sends a mask-off command unless the mask is already NONE, because the setter returns
        // early on an unchanged value.
        unityMaskType = AspectRatio.NONE
        UnityUiHelper.buildToolButtons(this@UnityActivity)
        UnityUiHelper.initializeControls(this@UnityActivity, false)
        SceneLoader.poseList.clear()
        binding.cameraWarningAngleLayout.setAlpha(0F)
        binding.cameraWarningAngleLayout.isEnabled = false
        angleWarningFlag = false
    }

    fun addm2u3dQueue(method: Command.Method?, holder: CommandHolder?) {
        // With the debug flag set, the callback runs right away through UnityRunnable mode 0, and
        // the holder is still queued or sent below.
        if (isDebuggerSkipUnityMessage && holder?.callback != null) {
            runOnUiThread(app.base.UnityRunnable(holder, 0))
        }
        // A null holder is ignored.
        holder ?: return
        // Without a method to wait for, a complete command is sent right away
        if (method == null) {
            holder.method?.let { holderMethod ->
                holder.details?.let { details ->
                    m2u3d(holderMethod, details)
                    holder.callback?.let {
                        runOnUiThread(app.base.UnityRunnable(holder, 1))
                    }
                    return
                }
            }
        }
        // Appends the holder to the list for its method, or creates that list; holders for one
        // method fire in the order they were added.
        synchronized(m2u3dQueueMap) {
            m2u3dQueueMap[method]?.let {
                it.add(holder)
                m2u3dQueueMap.put(method!!, it)
            } ?: run {
                m2u3dQueueMap.put(method!!, arrayListOf(holder))
            }
        }
    }

    /**
     * Copies the asset fileName into the cache directory under the same relative path, creating
     * parent folders for nested names. Any old copy is deleted first, so the file always holds the
     * current asset. Returns the absolute path, or an empty string on IOException.
     */
    fun getAssetsCacheFile(context: Context, fileName: String): String {
        val file = File(context.cacheDir, fileName)
        File(file.parent).mkdirs()
        if (file.exists()) {
            file.delete()
        }
        try {
            context.assets.open(fileName).use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var byteCount: Int
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    while (inputStream.read(buffer).also { byteCount = it } > 0) {
                        outputStream.write(buffer, 0, byteCount)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
        return file.absolutePath
    }

    /**
     * Drops the command while the debug flag is set or when method is null; null details leave the
     * details field unset. The built Command is serialized and handed to the bridge singleton.
     */
    fun m2u3d(method: Command.Method?, any: Any?) {
        if (isDebuggerSkipUnityMessage) return
        method ?: return
        UnityMessageBridge.getInstance().sendToUnity(CommandOuterClass.Command.newBuilder().apply {
            main = method
            any?.let {
                details = it
            }
        }.build().toByteArray())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer.configurationChanged(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer.lowMemory()
    }

    override fun onPause() {
        super.onPause()
        realPauseUnity()
        isPaused = true
    }

    /**
     * Registers with EventBus before super.onStart, and onStop unregisters, so refreshUserInfo
     * receives LoginEvent only between start and stop.
     */
    override fun onStart() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        super.onStart()
        mUnityPlayer.resume()
        isPaused = false
    }

    override fun onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded to the player; every other trim level
        // goes only to the superclass.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer.windowFocusChanged(hasFocus)
    }

    /**
     * Shared by onPause and exitTools.
     */
    fun realPauseUnity() {
        mUnityPlayer.pause()
    }


    /**
     * When logged out, userInfo is cleared at once and no request is made; when logged in, the
     * self-info request goes to ResultHandler mode 1, and this method does not assign userInfo
     * itself.
     */
    @Subscribe
    fun refreshUserInfo(event: LoginEvent) {
        if (!AppUtils.isLoggedIn(this)) {
            userInfo = null
            return
        }
        ApiClient.getClient().getSelfInfo(
            ResultHandler(this, UserSelfBean::class.java, 1)
        )
    }

    /**
     * Reading instance before initActivity has run throws UninitializedPropertyAccessException,
     * and handleUnityMessage likewise needs unityMessageCallback to be initialized.
     */
    companion object {
        /** Set in initActivity; Java reads the field (UnityActivityHolder.getInstance()). */
        lateinit var instance: UnityActivity

        /** Handles one engine message as the bridge callback does (Java callers). */
        @JvmStatic
        fun handleUnityMessage(activity: UnityActivity, bytes: ByteArray) = activity.unityMessageCallback.u3d2m(bytes)
    }
}
