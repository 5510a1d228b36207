/*
 * Bundles many small no-argument actions into one callable: the kind number picks the action, and
 * target is cast to whatever type that action needs. invoke is the entry point. Kinds 0, 1, 2, 4,
 * 5, 7, 12, 13 and 14 return a value: a registered data file, a saved-state holder, a view
 * binding, a touch slop, a scale animator or a certificate list. Every other kind runs perform and
 * returns Unit. perform holds the side-effect actions: reflective SDK setup followed by a category
 * request, checkbox drawables, a UnityActivity back block, an account-delete confirm, an
 * extra-image request and an HTTP/2 ping. The object keeps only target and kind, but kinds 0 and 3
 * read and change process-wide state behind locks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kind 1 reads lifecycle's internal savedStateHandlesVM

package app.datastore

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.viewbinding.ViewBinding
import app.account.AiGenerateSlideView
import app.account.BalanceCheckCallback
import app.account.DeleteAccountConfirmSheet
import app.account.DeleteAccountDialog
import app.base.BaseActivity
import app.base.CategoryFilterCallback
import app.base.ResultCallback2
import app.base.UnityCanvasCallback
import app.callback.ContentProvider
import api.ApiClient
import app.core.AppContextHolder
import app.databinding.LoginBinding
import app.databinding.GenerateBinding
import app.databinding.ShareLayoutBinding
import app.editor.UnityUiHelper
import app.ui.home.ArchiveDetailFragment
import app.ui.home.BaseFragment
import app.ui.home.LoginFragment
import app.ui.home.MagicResultFragment
import app.ui2.ScaleAnimator
import app.util.anim.AnimUtils
import app.util.drawable.BackgroundStyle
import app.util.drawable.RoundBackground
import com.fenredex.ui.widget.ClipRadiusLayout
import com.renlefen.ai.net.data.ImageExtraBean
import com.renlefen.ai.ui.MainActivity
import com.renlefen.ai.ui.UnityActivity
import kotlin.jvm.internal.Lambda
import app.sdkutil.SdkGlobals
import app.sharelog.ShareLog
import app.tencent.TencentClient
import d7.InitState
import f7.Scheduler
import f7.Uploader
import s7.DeviceUtils
import s7.SilentMode
import org.json.JSONObject
import z6.y0_2
import java.io.File
import java.security.cert.X509Certificate

/**
 * target is untyped and each kind casts it to its own type, so a target that does not match the
 * kind fails with ClassCastException on the first cast. kind is fixed at construction and selects
 * the same branch on every call. Extending Lambda with arity 0 and implementing () -> Any? lets
 * the object be passed wherever a no-argument function is expected.
 */
class DispatchTask(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any?, ContentProvider {

    /**
     * Value-producing kinds return directly from their branch. Side-effect kinds delegate to
     * perform and return Unit, so a caller always gets a non-throwing return unless a cast or a
     * call inside the branch fails.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // produceFile is called on every invocation, so each call resolves the file afresh
                // before it is registered.
                val file = (target as FileStore).produceFile.invoke()
                val absolutePath = file.absolutePath
                // Doing the contains check and the add under FileStore.LOCK makes them one atomic
                // step, so two threads opening the same path cannot both pass the check.
                synchronized(FileStore.LOCK) {
                    val activeFiles = FileStore.openFiles
                    // On a duplicate path, check throws IllegalStateException with this message
                    // and the path is not added again; the first registration stays in place.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            // Kind 1 returns the owner's saved-state handles holder through the internal extension
            // property.
            1 -> return (target as ViewModelStoreOwner).savedStateHandlesVM
            2, 5 -> {
                // Kind 2 asks the activity for its binding and kind 5 asks the fragment to create
                // one; both come back typed only as ViewBinding.
                val binding: ViewBinding = when (kind) {
                    2 -> (target as BaseActivity<*>).getViewBinding()
                    else -> (target as BaseFragment<*>).createBinding()
                }
                return binding
            }
            // These kinds exist only for their side effects, so the value handed back is Unit.
            3, 6, 8, 9, 10, 11 -> {
                perform()
                return Unit
            }
            // requireContext throws IllegalStateException when the fragment is not attached. The
            // slop is a pixel distance already scaled for the device density.
            4 -> return ViewConfiguration.get((target as ArchiveDetailFragment).requireContext()).scaledTouchSlop
            7 -> {
                // requireBinding is cast to GenerateBinding, so this kind works only while the
                // fragment's binding is of that layout.
                val macroBlock: ClipRadiusLayout =
                    ((target as MagicResultFragment).requireBinding() as GenerateBinding).clipMagicResultImgStroke
                // Each call builds a new animator around the clip layout with these two scale
                // factors; nothing is cached between calls.
                return ScaleAnimator(macroBlock, 0.95f, 1.02f)
            }
            // Kind 12 hands back the target list unchanged, while kind 14 maps the handshake's
            // certificates in getCertificates.
            12, 14 -> return getCertificates()
            // The !! turns a connection without a handshake into a NullPointerException. The
            // certificates are returned as they are, without the X509Certificate cast that kind 14
            // applies.
            13 -> return (target as okhttp3.internal.connection.RealConnection).handshake()!!.peerCertificates
            else -> {
                perform()
                return Unit
            }
        }
    }

    /**
     * Runs the side-effect action for kind 3, 6, 8, 9, 10 or 11. Any other kind reaches the final
     * else branch and treats target as an HTTP/2 connection.
     */
    fun perform() {
        when (kind) {
            // Kind 3 runs three stages in a fixed order: reflective SDK setup, creation of the
            // sharing client plus persistence of the device model, and finally the category
            // request.
            3 -> {
                AppContextHolder.getApp()
                val context: Context = AppContextHolder.getApp()

                // Umeng SDK initialization
                run umengInit@{
                    // Any Throwable from the core setup is swallowed here. Control then moves on
                    // to the remote-config step, which sits in its own try.
                    try {
                        // inited is set only at the very end of the block. Once it is true, every
                        // later kind-3 run skips the whole block.
                        if (InitState.inited) {
                            return@umengInit
                        }
                        val applicationContext = context.applicationContext
                        androidx.fragment.app.g_2.g(applicationContext)
                        // In silent mode, setup passes the same pre-init gate, posts message 32802
                        // and leaves. That path never reaches finishInit, so inited stays false
                        // and the next run goes through the block again.
                        if (SilentMode.isSilent()) {
                            val lock = InitState.preInitLock
                            // The pre-init flag is read under its lock both before and after
                            // InitState.init. If it is still false afterwards, setup stops here.
                            val preInited = synchronized(lock) { InitState.preInited }
                            if (!preInited) {
                                InitState.init(applicationContext)
                                val preInitedNow = synchronized(lock) { InitState.preInited }
                                if (!preInitedNow) {
                                    return@umengInit
                                }
                            }
                            Scheduler.post(applicationContext, 32802, g7.b_2.a(applicationContext).c, null)
                            return@umengInit
                        }

                        // A failure while resolving this class is swallowed by the catch below and
                        // setup goes on. When the lookup yields null, the code logs, starts d7.a_2
                        // with code 0 and leaves the block.
                        try {
                            val asmsClass: Class<*>? = try {
                                u7.a_2::class.java
                            } catch (unused: ClassNotFoundException) {
                                null
                            }
                            if (asmsClass == null) {
                                Log.e(
                                    "UMConfigure",
                                    "--->>> SDK \u521d\u59cb\u5316\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u662f\u5426\u96c6\u6210umeng-asms-1.2.x.aar\u5e93\u3002<<<--- "
                                )
                                d7.a_2(applicationContext, 0).start()
                                return@umengInit
                            }
                        } catch (unused: Throwable) {
                        }

                        try {
                            // forName throws when the class is absent, and the inner catch turns
                            // that into null so the check below is skipped.
                            val pushAgentClass: Class<*>? = try {
                                Class.forName("com.umeng.message.PushAgent")
                            } catch (unused: ClassNotFoundException) {
                                null
                            }
                            if (pushAgentClass != null) {
                                // getDeclaredField throws NoSuchFieldException rather than
                                // returning null, so a class without the field gives false. The
                                // log and the start of d7.a_2 with code 1 then run, and setup
                                // continues either way.
                                val supported = try {
                                    pushAgentClass.getDeclaredField("isZyb") != null
                                } catch (unused: Throwable) {
                                    false
                                }
                                if (!supported) {
                                    Log.e(
                                        "UMLog",
                                        "\u57fa\u7840\u7ec4\u4ef6\u5e939.3.x\u7248\u672c\u4ec5\u652f\u63016.2.0\u53ca\u66f4\u9ad8\u7248\u672c\u63a8\u9001SDK\u30017.1.0\u53ca\u66f4\u9ad8\u7248\u672c\u5206\u4eabSDK\u3002"
                                    )
                                    d7.a_2(applicationContext, 1).start()
                                }
                            }
                        } catch (unused: Throwable) {
                        }

                        try {
                            // Same field check as above, applied to the share API class; a failed
                            // check starts d7.a_2 with code 2.
                            val shareApiClass: Class<*>? = try {
                                Class.forName("com.umeng.socialize.UMShareAPI")
                            } catch (unused: ClassNotFoundException) {
                                null
                            }
                            if (shareApiClass != null) {
                                val supported = try {
                                    shareApiClass.getDeclaredField("isZyb") != null
                                } catch (unused: Throwable) {
                                    false
                                }
                                if (!supported) {
                                    Log.e(
                                        "UMLog",
                                        "\u57fa\u7840\u7ec4\u4ef6\u5e939.3.x\u7248\u672c\u4ec5\u652f\u63016.2.0\u53ca\u66f4\u9ad8\u7248\u672c\u63a8\u9001SDK\u30017.1.0\u53ca\u66f4\u9ad8\u7248\u672c\u5206\u4eabSDK\u3002"
                                    )
                                    d7.a_2(applicationContext, 2).start()
                                }
                            }
                        } catch (unused: Throwable) {
                        }

                        // InitState.init runs only when pre-init has not happened yet. If the flag
                        // is still false after init, the block ends before any key, channel or
                        // module is set up.
                        val lock = InitState.preInitLock
                        val preInited = synchronized(lock) { InitState.preInited }
                        if (!preInited) {
                            InitState.init(applicationContext)
                            val preInitedNow = synchronized(lock) { InitState.preInited }
                            if (!preInitedNow) {
                                return@umengInit
                            }
                        }
                        // The uploader is prepared before the app key and channel are written to
                        // DeviceUtils.
                        Uploader.prepare(applicationContext)
                        DeviceUtils.setAppKey(applicationContext, InitState.appKey)
                        val savedAppKey = DeviceUtils.getLastAppKey(applicationContext)
                        // The remembered last app key is overwritten only when the current key is
                        // non-empty and differs from it. An equal key leaves the stored value
                        // untouched.
                        if (!TextUtils.isEmpty(InitState.appKey) && InitState.appKey != savedAppKey) {
                            TextUtils.isEmpty(savedAppKey)
                            DeviceUtils.setLastAppKey(applicationContext, InitState.appKey)
                        }
                        // The channel is written on every run that gets this far, whether or not
                        // it changed.
                        DeviceUtils.setChannel(applicationContext, InitState.channel)

                        try {
                            // getDeclaredMethod throws NoSuchMethodException instead of returning
                            // null, and forName throws on a missing class. Either failure jumps to
                            // the catch and skips every later step of this try. For example, when
                            // the game agent class is absent, init has already run but the
                            // scenario and exception-catch calls do not. For static methods, the
                            // Class object passed as receiver is ignored.
                            val initMethod = x6.c_2::class.java.getDeclaredMethod("init", Context::class.java)
                            if (initMethod != null) {
                                initMethod.isAccessible = true
                                initMethod.invoke(x6.c_2::class.java, applicationContext)
                                // This flag decides which message is logged and whether y0_2's d()
                                // is triggered after init.
                                if (e7.b_2.d("header_first_resume")) {
                                    c2.b_2.G("MobclickRT", "--->>> FirstResumeTrigger enabled.")
                                    y0_2.a(applicationContext).d()
                                } else {
                                    c2.b_2.G("MobclickRT", "--->>> FirstResumeTrigger disabled.")
                                }
                            }
                            Class.forName("com.umeng.analytics.game.UMGameAgent")
                            val gameMethod =
                                x6.c_2::class.java.getDeclaredMethod("setGameScenarioType", Context::class.java)
                            if (gameMethod != null) {
                                gameMethod.isAccessible = true
                                gameMethod.invoke(x6.c_2::class.java, applicationContext)
                            }
                            // disableExceptionCatch is called only when the string m7.c_2.d
                            // contains the letter e.
                            if (m7.c_2.d.indexOf("e") >= 0) {
                                val disableMethod = x6.c_2::class.java.getDeclaredMethod("disableExceptionCatch")
                                if (disableMethod != null) {
                                    disableMethod.isAccessible = true
                                    disableMethod.invoke(x6.c_2::class.java)
                                }
                            }
                        } catch (unused: Throwable) {
                        }

                        try {
                            // This try catches only Exception. An Error raised while loading or
                            // initializing the class passes to the outer catch and ends the rest
                            // of the core setup.
                            val prefsClass = Class.forName("com.umeng.message.MessageSharedPrefs")
                            val getInstance = prefsClass.getDeclaredMethod("getInstance", Context::class.java)
                            if (getInstance != null) {
                                val prefs = getInstance.invoke(prefsClass, applicationContext)
                                if (prefs != null) {
                                    val setAppKey = prefsClass.getDeclaredMethod("setMessageAppKey", String::class.java)
                                    if (setAppKey != null) {
                                        setAppKey.isAccessible = true
                                        setAppKey.invoke(prefs, InitState.appKey)
                                    }
                                    val setChannel =
                                        prefsClass.getDeclaredMethod("setMessageChannel", String::class.java)
                                    if (setChannel != null) {
                                        setChannel.isAccessible = true
                                        setChannel.invoke(prefs, InitState.channel)
                                    }
                                    if (!TextUtils.isEmpty("")) {
                                        val setSecret =
                                            prefsClass.getDeclaredMethod("setMessageAppSecret", String::class.java)
                                        if (setSecret != null) {
                                            setSecret.isAccessible = true
                                            setSecret.invoke(prefs, "")
                                        }
                                    }
                                }
                            }
                        } catch (unused: Exception) {
                        }

                        try {
                            val shareApiClass: Class<*>? = try {
                                Class.forName("com.umeng.socialize.UMShareAPI")
                            } catch (unused: ClassNotFoundException) {
                                null
                            }
                            // setShareKey is called even when the share API class is missing, and
                            // it runs before that class's init.
                            InitState.setShareKey(shareApiClass, InitState.appKey)
                            if (shareApiClass != null) {
                                val initMethod =
                                    shareApiClass.getDeclaredMethod("init", Context::class.java, String::class.java)
                                if (initMethod != null) {
                                    initMethod.isAccessible = true
                                    initMethod.invoke(shareApiClass, applicationContext, InitState.appKey)
                                }
                            }
                        } catch (unused: Throwable) {
                        }
                        m7.a_2.b = 1
                        try {
                            // Each module lookup sits in its own try, so a missing class or method
                            // here does not stop the next module from initializing.
                            val errorClass = Class.forName("com.umeng.error.UMError")
                            val initMethod = errorClass.getDeclaredMethod("init", Context::class.java)
                            if (initMethod != null) {
                                initMethod.isAccessible = true
                                initMethod.invoke(errorClass, applicationContext)
                            }
                        } catch (unused: Throwable) {
                        }
                        try {
                            // Crash reporting receives both the app key and the channel read from
                            // InitState.
                            val crashClass = Class.forName("com.umeng.umcrash.UMCrash")
                            val initMethod = crashClass.getDeclaredMethod(
                                "init", Context::class.java, String::class.java, String::class.java
                            )
                            if (initMethod != null) {
                                initMethod.isAccessible = true
                                initMethod.invoke(crashClass, applicationContext, InitState.appKey, InitState.channel)
                            }
                        } catch (unused: Throwable) {
                        }
                        try {
                            // Unlike the other lookups, this one does not call setAccessible, so
                            // the call succeeds only if the method is already accessible. The
                            // receiver is null because the method is static, and the success
                            // message is logged only after invoke returns.
                            val initMethod = Class.forName("com.umeng.vt.facade.EventFacade").getDeclaredMethod(
                                "init", Application::class.java, String::class.java, String::class.java,
                                Int::class.javaPrimitiveType, String::class.java
                            )
                            if (initMethod != null) {
                                initMethod.invoke(null, applicationContext, InitState.appKey, InitState.channel, 1, "")
                                c2.b_2.G("MobclickRT", "--->>>\u521d\u59cb\u5316 EventFacade \u6210\u529f.")
                            }
                        } catch (unused: Throwable) {
                        }
                        try {
                            val initMethod = Class.forName("com.umeng.vt.common.VTTracker")
                                .getDeclaredMethod("init", Application::class.java, String::class.java)
                            if (initMethod != null) {
                                initMethod.invoke(null, applicationContext, InitState.appKey)
                                c2.b_2.G("MobclickRT", "--->>>\u521d\u59cb\u5316 VTTracker \u6210\u529f.")
                            }
                        } catch (unused: Throwable) {
                        }
                        // Nothing runs inside this block; it only waits until no other thread
                        // holds InitState.initLock.
                        synchronized(InitState.initLock) {}
                        // The two policy fields are always 0 in this report; only preInitInvoked
                        // carries InitState.state.
                        if (InitState.policyGrantMissing(applicationContext)) {
                            synchronized(InitState.lock) {
                                if (InitState.state == 0) {
                                    Log.e(
                                        "UMConfigure",
                                        "\u68c0\u6d4b\u5230SDK\u521d\u59cb\u5316\u8fc7\u7a0b\u9057\u6f0fUMConfigure.preInit\u51fd\u6570\uff0c\u8bf7\u53c2\u8003\u3010\u53cb\u76df+\u3011\u5408\u89c4\u6307\u5357: https://developer.umeng.com/docs/119267/detail/182050"
                                    )
                                }
                                Log.e(
                                    "UMConfigure",
                                    "\u68c0\u6d4b\u5230\u672a\u8c03\u7528\u9690\u79c1\u6388\u6743API\uff0c\u8be6\u60c5\u89c1\uff1ahttps://developer.umeng.com/docs/119267/detail/182050"
                                )
                                // A failure while building or posting the report is swallowed, and
                                // the lock is still released when the synchronized block exits.
                                try {
                                    val jSONObject = JSONObject().apply {
                                        put("preInitInvoked", InitState.state)
                                        put("policyGrantInvoked", 0)
                                        put("policyGrantResult", 0)
                                    }
                                    Scheduler.post(
                                        applicationContext, 32793,
                                        g7.b_2.a(applicationContext).c, jSONObject
                                    )
                                } catch (unused: Throwable) {
                                }
                            }
                        }
                        // Exactly one path is chosen. A pending first report posts message 32781.
                        // Otherwise message 32791 is posted only when e7.b_2.b is true, and when
                        // it is false nothing is posted.
                        if (InitState.needsFirstReport(applicationContext)) {
                            c2.b_2.A("MobclickRT", "--->>> \u8d70\u96f6\u53f7\u62a5\u6587\u53d1\u9001\u903b\u8f91")
                            val workData = g7.b_2.a(applicationContext).c
                            Scheduler.post(applicationContext, 32781, workData, null)
                        } else {
                            c2.b_2.A("MobclickRT", "--->>> \u8d70\u6b63\u5e38\u903b\u8f91.")
                            // The readiness flag is read under its own lock, so the value seen
                            // here matches what other threads wrote under that lock.
                            val ready = synchronized(e7.b_2.c) { e7.b_2.b }
                            if (ready) {
                                val workData = g7.b_2.a(applicationContext).c
                                Scheduler.post(applicationContext, 32791, workData, null)
                            }
                        }
                    } catch (unused: Throwable) {
                    }

                    // Remote config sits in its own try, so it still runs after the core setup has
                    // thrown, but not after any return@umengInit.
                    try {
                        val applicationContext = context.applicationContext
                        val remoteConfigClass = Class.forName("com.umeng.cconfig.UMRemoteConfig")
                        val getInstance = remoteConfigClass.getDeclaredMethod("getInstance")
                        if (getInstance != null) {
                            val remoteConfig = getInstance.invoke(remoteConfigClass)
                            if (remoteConfig != null) {
                                val initMethod = remoteConfigClass.getDeclaredMethod("init", Context::class.java)
                                if (initMethod != null) {
                                    initMethod.isAccessible = true
                                    initMethod.invoke(remoteConfig, applicationContext)
                                }
                            }
                        }
                    } catch (unused: Exception) {
                    }
                    // Because these two steps come last, any early exit above leaves inited false,
                    // and the whole block is attempted again on the next kind-3 run.
                    InitState.finishInit(context.applicationContext)
                    if (!InitState.inited) {
                        InitState.inited = true
                    }
                }

                // Tencent SDK instance with the app's file provider authority
                val application = AppContextHolder.getApp()
                // The authority is the package name plus a fixed suffix; for package app.demo it
                // is app.demo.fileprovider.
                val authority = "${AppContextHolder.getApp().packageName}.fileprovider"
                // Creation runs under the class monitor of TencentClient. When createInstance
                // returns null, no authority is set and null is stored on the application.
                val tencent = synchronized(TencentClient::class.java) {
                    val instance = TencentClient.createInstance(application)
                    ShareLog.info(
                        "openSDK_LOG.Tencent",
                        "createInstance()  -- start, appId = YOUR_QQ_APP_ID, authorities=" + authority
                    )
                    TencentClient.reportApi("createInstance_authority", "appid", "YOUR_QQ_APP_ID", "authorities", authority)
                    if (instance != null) {
                        instance.authorities = authority
                    } else {
                        ShareLog.info("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail")
                    }
                    instance
                }
                application.mTencentQQ = tencent

                ShareLog.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true")

                val instance = SdkGlobals.instance
                // load must run before permissionValue is read below, since that value comes from
                // the loaded globals.
                instance.load(t8.AppContextStore.context)

                // The stored model comes first and Build.MODEL is the fallback. A blank result
                // becomes null and sets TencentClient.permissionGranted to false.
                var str = instance.permissionValue as String?
                if (str == null || str.isEmpty()) {
                    str = Build.MODEL
                }
                ShareLog.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = $str")

                // z records whether the chosen model is non-blank. A Build.MODEL made only of
                // whitespace still ends with str null and the permission flag false.
                val z: Boolean
                if (str != null && !str.trim().isEmpty()) {
                    z = true
                } else {
                    ShareLog.error("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [$str]")
                    str = null
                    z = false
                }
                TencentClient.permissionGranted = z

                // When this context is null, the in-memory value below still changes but the
                // shared preferences are not touched.
                val ctx: Context? = t8.AppContextStore.context

                ShareLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = $str")

                // The stored value is written only when it differs from str. str already equals
                // the stored value whenever that value was non-empty, so a write happens only when
                // the stored model was null or empty and Build.MODEL was taken instead.
                if (str != null && !str.trim().isEmpty()) {
                    val storedModel = instance.permissionValue as String?
                    if (storedModel != null && storedModel == str) {
                        ShareLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.")
                    } else {
                        instance.permissionValue = str
                        if (ctx != null) {
                            // Mode 4 is Context.MODE_MULTI_PROCESS. commit writes synchronously,
                            // and its boolean result is ignored.
                            ctx.getSharedPreferences("device_info_file", 4).edit()
                                .putString("build_model", instance.permissionValue as String?).commit()
                            ShareLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.")
                        }
                    }
                } else {
                    // A blank model clears the in-memory value and removes the stored key, so the
                    // next run falls back to Build.MODEL again.
                    instance.permissionValue = ""
                    if (ctx != null) {
                        ctx.getSharedPreferences("device_info_file", 4).edit().remove("build_model").commit()
                    }
                }

                // Runs after the SDK setup. The target must be a MainActivity.
                val mainActivity = target as MainActivity
                // The categories request goes out on every kind-3 run, after all the setup above,
                // whether or not the SDK block finished.
                val api = ApiClient.getInstance()
                // The callback holds the activity, so the response is handled against that same
                // MainActivity instance.
                val callback = CategoryFilterCallback(mainActivity)
                api.post("/api/index/categories", ApiClient.buildParams(true, "library", 1), callback)
            }
            // Kind 6 redraws the agreement checkbox from the fragment's current agreementChecked
            // flag.
            6 -> {
                val fragment = target as LoginFragment
                val imageView: ImageView
                val drawable: RoundBackground
                // When checked, the drawable has a black fill, an 8dp radius, a white 3dp style
                // and a black 2dp style. When unchecked, it has a white fill, the same radius and
                // one black 2dp style. All sizes are converted from dp with the fragment's
                // context.
                if (fragment.agreementChecked) {
                    imageView = (fragment.requireBinding() as LoginBinding).agreementCheck
                    val radius = AnimUtils.dpToPx(fragment.requireContext(), 8.0f)
                    val strokeWidth = AnimUtils.dpToPx(fragment.requireContext(), 3.0f)
                    val shadowWidth = AnimUtils.dpToPx(fragment.requireContext(), 2.0f)
                    drawable = RoundBackground(
                        Color.BLACK, radius,
                        BackgroundStyle(Color.WHITE, strokeWidth),
                        BackgroundStyle(Color.BLACK, shadowWidth)
                    )
                } else {
                    imageView = (fragment.requireBinding() as LoginBinding).agreementCheck
                    val radius = AnimUtils.dpToPx(fragment.requireContext(), 8.0f)
                    val strokeWidth = AnimUtils.dpToPx(fragment.requireContext(), 2.0f)
                    drawable = RoundBackground(
                        Color.WHITE, radius,
                        BackgroundStyle(Color.BLACK, strokeWidth)
                    )
                }
                // A new drawable is built on every call and reflects the flag only at that moment,
                // so this must run after the flag changes.
                imageView.setImageDrawable(drawable)
            }
            8 -> {
                val activity = target as UnityActivity
                // blockBack is set first, so it is already true when the Unity events are
                // subscribed with a callback for the same activity.
                activity.blockBack = true
                UnityUiHelper.subscribeEvents(activity, UnityCanvasCallback(activity, 1))
            }
            9 -> {
                (target as DeleteAccountConfirmSheet).confirm()
            }
            10 -> {
                // Same checkbox logic as kind 6, but for the delete-account dialog: it reads
                // checkAgreement, uses a ShareLayoutBinding and converts dp with the dialog's
                // context.
                val dialog = target as DeleteAccountDialog
                val imageView: ImageView
                val drawable: RoundBackground
                if (dialog.checkAgreement) {
                    imageView = (dialog.getBinding() as ShareLayoutBinding).agreementCheck
                    val radius = AnimUtils.dpToPx(dialog.context, 8.0f)
                    val strokeWidth = AnimUtils.dpToPx(dialog.context, 3.0f)
                    val shadowWidth = AnimUtils.dpToPx(dialog.context, 2.0f)
                    drawable = RoundBackground(
                        Color.BLACK, radius,
                        BackgroundStyle(Color.WHITE, strokeWidth),
                        BackgroundStyle(Color.BLACK, shadowWidth)
                    )
                } else {
                    imageView = (dialog.getBinding() as ShareLayoutBinding).agreementCheck
                    val radius = AnimUtils.dpToPx(dialog.context, 8.0f)
                    val strokeWidth = AnimUtils.dpToPx(dialog.context, 2.0f)
                    drawable = RoundBackground(
                        Color.WHITE, radius,
                        BackgroundStyle(Color.BLACK, strokeWidth)
                    )
                }
                imageView.setImageDrawable(drawable)
            }
            11 -> {
                val view = target as AiGenerateSlideView
                // A null id is treated as 0, and with id 0 or no current selection nothing happens
                // at all.
                val id: Long? = view.result.id
                val longValue = id ?: 0L

                if (longValue != 0L && view.currSelectExtra != null) {
                    val selectImage = view.currSelectExtra!!

                    // The request runs in two stages. While prevCheckSuccess is false, only a
                    // balance check for the selection's cost is sent. Once the flag is true, the
                    // flag is cleared and the extra-image request is sent.
                    if (!view.prevCheckSuccess) {
                        val prev = view.currSelectExtra
                        if (prev != null) {
                            ApiClient.getInstance().getSelfInfo(BalanceCheckCallback(prev.cost, view))
                        }
                    } else {
                        // Clearing the flag before the post means the next run starts again with a
                        // balance check.
                        view.prevCheckSuccess = false
                        val api = ApiClient.getInstance()
                        val callback = ResultCallback2(view, selectImage, ImageExtraBean::class.java, 6)
                        // For id 42, a selection with isHires true and upscale value u, the params
                        // are id=42, isHr=1 and upscalingResize=u. The response is parsed as
                        // ImageExtraBean by the callback.
                        api.post(
                            "/api/ai/extra",
                            ApiClient.buildParams(
                                true,
                                "id", longValue,
                                "isHr", if (selectImage.isHires) 1 else 0,
                                "upscalingResize", selectImage.upscale
                            ),
                            callback
                        )
                    }
                }
            }
            else -> {
                // Reached only for kinds outside 0–14. An IOException from the write goes to
                // the connection's failure handling instead of to the caller.
                val connection = target as okhttp3.internal.http2.Http2Connection
                connection.writePing(false, 2, 0)
            }
        }
    }

    /**
     * Only kind 12 returns the target list unchanged; every other kind treats target as a
     * Handshake.
     */
    fun getCertificates(): List<*> {
        when (kind) {
            12 -> {
                return target as List<*>
            }
            else -> {
                // Each peer certificate is cast to X509Certificate, so a non-X509 entry throws
                // ClassCastException. The result is a new list built by map.
                val certificates = (target as okhttp3.Handshake).peerCertificates
                return certificates.map { it as X509Certificate }
            }
        }
    }
}
