/*
 * Dispatches numbered messages into session, identity, envelope and debug-option work, mostly
 * through SessionManager, SessionTracker, SessionHolder.session and SharedPreferences writes. The
 * session-start cases set pending flags on the shared SessionManager under its lock.
 * rebuildPendingPackets later reads those flags and posts follow-up messages through Scheduler to
 * EventRouter.instance. The static appContext is set once by initContext, and SessionManager.get
 * uses it to find the manager for this class and its envelope methods. Most cases catch Throwable,
 * so a malformed payload ends only that message's work and never escapes handleMessage.
 */
package analytics.dispatch;

import a7.DrawableHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.g_2;

import c2.BitmapUtils;
import c2.FileUtils;
import c7.DebugOptions;
import app.config.RemoteConfig;
import f7.EnvelopeSource;
import f7.MessageHandler;
import f7.Scheduler;
import f7.Uploader;
import i7.EventRouter;
import i7.IdentityStore;
import n7.FallbackSender;
import s1.ActivityTracker;
import s7.DeviceUtils;
import s7.SilentMode;
import t8.AppContextStore;

import z6.ApiFragment;
import z6.RateStatusCallback;
import z6.EventStore;
import z6.ReportUploader;
import z6.SessionHolder;
import z6.SessionManager;
import z6.SessionTracker;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements MessageHandler to receive dispatched messages and EnvelopeSource to hand envelope
 * building and caching to SessionManager.
 */
public final class SessionEventHandler implements MessageHandler, EnvelopeSource {

    /**
     * Application context shared by every instance. Only initContext sets it, and only while it is
     * still null, so the first non-null context wins. Before that, SessionManager.get receives
     * null here.
     */
    public static Context appContext;

    @Override
    public void handleMessage(int msg, Object obj) {
        // Fetched before the silent-mode check. Its lock and pending flags are what
        // rebuildPendingPackets inspects later.
        SessionManager sessionManager = SessionManager.get(appContext);

        // in silent mode only the clean request is handled
        if (SilentMode.isSilent()) {
            // While silent, every message except 4357 is dropped. 4357 writes the clean flag and
            // then goes on into the switch, which has no case for it and so ends at default.
            if (msg != 4357) {
                return;
            }
            try {
                FileUtils.debug("MobclickRT",
                        "--->>> clean db in silent mode.");
                // Stores the manager's context before the preference file is opened from the same
                // context.
                AppContextStore.store(SessionManager.context);
                SharedPreferences sp = SessionManager.context.getApplicationContext()
                        .getSharedPreferences("um_slmode_sp",
                                Context.MODE_PRIVATE);
                if (sp != null) {
                    // commit() writes synchronously, so the flag is on disk before the handler
                    // continues. Any failure is swallowed by the empty catch.
                    sp.edit().putBoolean("clean", true)
                            .commit();
                }
            } catch (Throwable t) {
            }
        }

        switch (msg) {
            // If DeviceUtils.isSilent reports true, the payload is stored and readiness is cleared
            // unless its __i field is -1. Otherwise DrawableHolder and Uploader are prepared for
            // the manager's context.
            case 4097: {
                try {
                    if (DeviceUtils.isSilent(SessionManager.context)) {
                        if (obj != null) {
                            sessionManager.store(obj);
                        }
                        // A missing __i does not equal -1, so only an explicit -1 skips the
                        // setReady(false) call below.
                        String _i = ((JSONObject) obj).optString("__i");
                        if ("-1".equals(_i)) {
                            // Returns from handleMessage itself, not just the switch, and leaves
                            // readiness as it was.
                            return;
                        }
                        sessionManager.setReady(false);
                    } else {
                        DrawableHolder.get(SessionManager.context);

                        Uploader.prepare(SessionManager.context);
                        JSONArray array = new JSONArray();
                        array.put(obj);
                    }
                } catch (Throwable t) {

                }
                break;
            }

            // Same store-then-clear-ready step as the silent branch of 4097, but it runs without
            // the DeviceUtils.isSilent check.
            case 4098: {
                try {
                    if (obj != null) {
                        sessionManager.store(obj);
                    }
                    String _i = ((JSONObject) obj).optString("__i");
                    if ("-1".equals(_i)) {
                        return;
                    }
                    sessionManager.setReady(false);
                } catch (Throwable t) {

                }
                break;
            }

            case 4099: {
                ReportUploader.start(SessionManager.context);
                break;
            }

            case 4100: {
                ApiFragment.start(SessionManager.context);
                break;
            }

            // Sign-in: marks the manager pending and flushes it. It then starts a new session
            // unless the payload's provider and uid match the identity already stored.
            case 4101: {
                FileUtils.debug("MobclickRT", "--->>> PROFILE_SIGNIN");

                // Set before the try, so the pending flag stays set even when the payload is empty
                // or malformed.
                sessionManager.setPending(true);

                try {
                    sessionManager.init(SessionManager.context);
                    sessionManager.flush();
                    JSONObject signinJSON = (JSONObject) obj;
                    if (signinJSON != null && signinJSON.length() > 0) {
                        // getString and getLong throw on missing keys, and the outer catch absorbs
                        // the exception. A payload without provider, uid or ts therefore changes
                        // nothing beyond the pending flag and the flush.
                        String provider = signinJSON.getString("provider");
                        String id = signinJSON.getString("uid");
                        long ts = signinJSON.getLong("ts");

                        String[] pu = IdentityStore.read(SessionManager.context);
                        // pu[0] is compared with provider and pu[1] with uid. If stored ("p","u")
                        // equals the payload's ("p","u"), nothing more happens. If either differs,
                        // or nothing is stored, a new session starts.
                        if (pu != null && provider.equals(pu[0]) && id.equals(pu[1])) {
                            return;
                        } else {
                            SharedPreferences sp = BitmapUtils.prefs(SessionTracker.context);
                            if (sp != null) {
                                SharedPreferences.Editor editor = sp.edit();
                                if (editor != null) {
                                    // The sign-in timestamp is saved as session_start_time before
                                    // startSession runs with the same ts.
                                    editor.putLong("session_start_time", ts);
                                    editor.commit();
                                }
                            }
                            String previousSessionId = RateStatusCallback.get().currentSessionId(SessionManager.context);
                            // Binding is checked before IdentityStore.write replaces the identity,
                            // so the result describes the previous profile. A true result makes
                            // flushSession run after the new session has started.
                            boolean mHasProfileBinded = SessionHolder.session.checkProfileBinded(SessionManager.context, ts, false);
                            IdentityStore.write(SessionManager.context, provider, id);
                            FileUtils.debug("MobclickRT", "--->>> onProfileSignIn: force generate new session: session id = " + previousSessionId);
                            SessionHolder.session.startSession(SessionManager.context, ts, true);
                            if (mHasProfileBinded) {
                                SessionHolder.session.flushSession(SessionManager.context);
                            }
                        }
                    }
                } catch (Throwable t) {
                }
                break;
            }

            // Sign-off follows the sign-in steps but acts only when a non-empty provider and uid
            // are stored. It clears the identity instead of writing one.
            case 4102: {
                FileUtils.debug("MobclickRT", "--->>> PROFILE_SIGNOFF");

                sessionManager.setPending(true);

                try {
                    JSONObject signoffJSON = (JSONObject) obj;
                    if (signoffJSON != null && signoffJSON.length() > 0) {
                        // ts is read before init and flush here, so a payload without ts also
                        // skips the flush.
                        long ts = signoffJSON.getLong("ts");

                        sessionManager.init(SessionManager.context);
                        sessionManager.flush();

                        String[] pu = IdentityStore.read(SessionManager.context);
                        if (pu != null && !TextUtils.isEmpty(pu[0]) && !TextUtils.isEmpty(pu[1])) {
                            SharedPreferences sp = BitmapUtils.prefs(SessionTracker.context);
                            if (sp != null) {
                                SharedPreferences.Editor editor = sp.edit();
                                if (editor != null) {
                                    editor.putLong("session_start_time", ts);
                                    editor.commit();
                                }
                            }
                            String previousSessionId = RateStatusCallback.get().currentSessionId(SessionManager.context);
                            FileUtils.debug("MobclickRT", "--->>> onProfileSignIn: force generate new session: session id = " + previousSessionId);
                            boolean mHasProfileBinded = SessionHolder.session.checkProfileBinded(SessionManager.context, ts, false);
                            // Cleared after checkProfileBinded, which therefore still sees the
                            // outgoing profile.
                            IdentityStore.clear(SessionManager.context);
                            SessionHolder.session.startSession(SessionManager.context, ts, true);
                            if (mHasProfileBinded) {
                                SessionHolder.session.flushSession(SessionManager.context);
                            }
                        }

                    }
                } catch (Throwable t) {
                }
                break;
            }

            // Compares the stored versionname with the installed one and takes one of three paths.
            // An upgrade records the previous-version fields. A flagged session change generates a
            // new id. Otherwise the stored session is extended and its activity times reset.
            case 4103: {
                FileUtils.debug("MobclickRT", "--->>> START_SESSION");
                Context context = SessionManager.context;
                try {
                    // Only the application context is kept, and only when the tracker has no
                    // context yet.
                    if (SessionTracker.context == null && context != null) {
                        SessionTracker.context = context.getApplicationContext();
                    }
                    // obj must be a Long; null or any other type throws here and skips all
                    // preference work. initSessionPending below is still set because it sits
                    // outside the try.
                    long startTime = (Long) obj;
                    SharedPreferences sp = BitmapUtils.prefs(SessionTracker.context);
                    if (sp != null) {
                        SharedPreferences.Editor editor = sp.edit();
                        if (editor != null) {
                            String lastVersionName = sp.getString("versionname", "");
                            String versionName = DeviceUtils.getAppVersionName(SessionTracker.context);
                            // An empty stored name counts as a first run, not an upgrade. For
                            // example, stored "1.0" with installed "1.1" takes this branch, while
                            // a stored "" goes to the else branch.
                            if (!TextUtils.isEmpty(lastVersionName) && !lastVersionName.equals(versionName)) {
                                // the app was upgraded since the last session
                                FileUtils.debug("MobclickRT",
                                        "--->>> onStartSessionInternal: upgrade version: " + lastVersionName
                                                + "-> " + versionName);
                                // The old values are read from sp before the editor commits, so
                                // the vers_* and cur_version fields get the pre-upgrade state.
                                int preVersionCode = sp.getInt("versioncode", 0);
                                String preDate = sp.getString("pre_date", "");
                                String preVersion = sp.getString("pre_version", "");
                                String curVersion = sp.getString("versionname", "");
                                // parseInt throws if the version code string is not numeric, and
                                // the catch then ends the rest of this path.
                                editor.putInt("versioncode", Integer.parseInt(DeviceUtils.getAppVersionCode(context)));
                                editor.putString("versionname", versionName);
                                editor.putString("vers_date", preDate);
                                editor.putString("vers_pre_version", preVersion);
                                editor.putString("cur_version", curVersion);
                                editor.putInt("vers_code", preVersionCode);
                                editor.putString("vers_name", lastVersionName);
                                editor.commit();
                                if (SessionTracker.foregroundPending) {
                                    SessionTracker.foregroundPending = false;
                                }
                                // A session change flagged by 4352 is consumed here, so the
                                // binding check and flush run once per change.
                                if (SessionTracker.sessionChanged) {
                                    SessionTracker.sessionChanged = false;
                                    SessionTracker.checkProfileBinded(SessionTracker.context, startTime, true);
                                    SessionTracker.flushSession(SessionTracker.context);
                                }
                            } else {
                                // On a first run, only the current version code and name are
                                // recorded.
                                if (TextUtils.isEmpty(lastVersionName)) {
                                    editor.putInt("versioncode", Integer.parseInt(DeviceUtils.getAppVersionCode(context)));
                                    editor.putString("versionname", versionName);
                                    editor.commit();
                                }
                                if (SessionTracker.sessionChanged) {
                                    SessionTracker.sessionChanged = false;
                                    if (SessionTracker.foregroundPending) {
                                        SessionTracker.foregroundPending = false;
                                    }
                                    // A changed session gets a fresh id and leaves a_start_time
                                    // and a_end_time untouched.
                                    SessionTracker.sessionId = SessionTracker.newSessionId(context);
                                    FileUtils.debug("MobclickRT",
                                            "mSessionChanged flag has been set, Start new session: "
                                                    + SessionTracker.sessionId);
                                } else {
                                    // Extending reuses the persisted session_id, which is null if
                                    // none was stored. The activity window restarts at startTime
                                    // with a_end_time reset to 0.
                                    SessionTracker.sessionId = sp.getString("session_id", null);
                                    editor.putLong("a_start_time", startTime);
                                    editor.putLong("a_end_time", 0L);
                                    editor.commit();
                                    FileUtils.debug("MobclickRT", "Extend current session: " + SessionTracker.sessionId);
                                    // A pending foreground flag is consumed here. If
                                    // header_foreground_count is enabled, initContext makes sure
                                    // appContext is set and a zero-delay Scheduler post follows.
                                    if (SessionTracker.foregroundPending) {
                                        SessionTracker.foregroundPending = false;
                                        if (RemoteConfig.isEnabled("header_foreground_count")) {
                                            Context trackerContext = SessionTracker.context;
                                            initContext(trackerContext);
                                            Scheduler.postDelayed(trackerContext, 0L);
                                        }
                                    }
                                    // init and flush run on the manager for the start context.
                                    // setReady(false) then runs on the manager resolved from the
                                    // tracker context.
                                    SessionManager.get(context).init(context);
                                    SessionManager.get(context).flush();
                                    SessionManager.get(SessionTracker.context).setReady(false);
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                }
                // Set under the manager's lock whatever happened above, so rebuildPendingPackets
                // will post 4354 for this start.
                synchronized (sessionManager.lock) {
                    sessionManager.initSessionPending = true;
                }
                break;
            }

            case 4104: {
                SessionHolder.session.onStopSession(SessionManager.context, obj);
                break;
            }

            case 4105: {
                sessionManager.flush();
                break;
            }

            // Only payloads carrying __ii are stored, as type 2 with the __ii value as key. For
            // example, {"__ii":"abc","k":1} stores "abc" with {"k":1}. The key is removed even
            // when its value is empty, but an empty value stores nothing.
            case 4106: {
                try {
                    JSONObject eventJSON = (JSONObject) obj;
                    if (eventJSON != null && eventJSON.length() > 0 && eventJSON.has("__ii")) {
                        String _ii = eventJSON.optString("__ii");

                        // Removal changes the caller's JSONObject, and obj.toString() below
                        // serializes that same object, now without __ii.
                        eventJSON.remove("__ii");
                        if (!TextUtils.isEmpty(_ii)) {
                            EventStore.get(SessionManager.context).storeEvent(2, _ii, obj.toString());
                        }
                    }
                } catch (Throwable e) {
                }
                break;
            }

            // Instant session start: decides whether a new session is needed and sets
            // sessionChanged for the later 4103 handling.
            case 4352: {
                FileUtils.debug("MobclickRT", "--->>> INSTANT_SESSION_START");
                Context context = SessionManager.context;
                try {
                    if (SessionTracker.context == null) {
                        SessionTracker.context = g_2.f(context);
                    }
                    long now;
                    // A null payload means the current time; a non-null payload must be a Long.
                    if (obj == null) {
                        now = System.currentTimeMillis();
                    } else {
                        now = (Long) obj;
                    }
                    SharedPreferences sp = BitmapUtils.prefs(SessionTracker.context);
                    if (sp != null) {
                        // Read from preferences and cached on the tracker before any branch runs,
                        // even the one that does nothing.
                        SessionTracker.lastActivityEndTime = sp.getLong("a_end_time", 0L);
                        FileUtils.debug("MobclickRT", "------>>> lastActivityEndTime: " + SessionTracker.lastActivityEndTime);
                        String lastVersionName = sp.getString("versionname", "");
                        String versionName = DeviceUtils.getAppVersionName(SessionTracker.context);
                        SharedPreferences.Editor editor = sp.edit();
                        if (editor != null) {
                            // Three outcomes. An upgrade sets the manager pending and starts a
                            // session with the third argument true. A session that
                            // isSessionExpired reports as expired starts one with false. Otherwise
                            // sessionChanged is cleared, so 4103 extends the current session.
                            if (!TextUtils.isEmpty(lastVersionName) && !lastVersionName.equals(versionName)) {
                                FileUtils.debug("MobclickRT",
                                        "--->>> requestNewInstantSessionIf: version upgrade");
                                editor.putLong("session_start_time", now);
                                editor.commit();
                                SessionManager.get(SessionTracker.context).setPending(true);
                                FileUtils.debug("MobclickRT",
                                        "--->>> force generate new session: session id = "
                                                + RateStatusCallback.get().currentSessionId(SessionTracker.context));
                                // sessionChanged makes the following 4103 handling run the upgrade
                                // flush or generate a new id instead of extending.
                                SessionTracker.sessionChanged = true;
                                SessionTracker.startSession(SessionTracker.context, now, true);
                            } else if (RateStatusCallback.get().isSessionExpired(SessionTracker.context)) {
                                FileUtils.debug("MobclickRT",
                                        "--->>> More then 30 sec from last session.");
                                SessionTracker.sessionChanged = true;
                                editor.putLong("session_start_time", now);
                                editor.commit();
                                SessionTracker.startSession(SessionTracker.context, now, false);
                            } else {
                                FileUtils.debug("MobclickRT",
                                        "--->>> less then 30 sec from last session, do nothing.");
                                SessionTracker.sessionChanged = false;
                            }
                        }
                    }
                } catch (Throwable t) {
                }

                // Set outside the try, so even after a failure above, rebuildPendingPackets will
                // post 4353.
                synchronized (sessionManager.lock) {
                    sessionManager.instantSessionPending = true;
                }
                break;
            }

            case 4353: {
                // This is the message rebuildPendingPackets posts for a pending instant session;
                // it only marks the manager pending.
                sessionManager.setPending(true);
                break;
            }

            case 4354: {
                // Posted by rebuildPendingPackets and by 8208. It initialises, flushes and then
                // marks the manager ready, in that order.
                sessionManager.init(SessionManager.context);
                sessionManager.flush();
                sessionManager.setReady(true);
                break;
            }

            // In silent mode, stores and flushes the payload and returns without touching
            // readiness. Otherwise prepares DrawableHolder and Uploader as 4097 does.
            case 4355: {
                try {
                    if (DeviceUtils.isSilent(SessionManager.context)) {
                        if (obj != null) {
                            sessionManager.store(obj);
                            sessionManager.flush();
                        }
                        return;
                    }

                    DrawableHolder.get(SessionManager.context);

                    Uploader.prepare(SessionManager.context);
                    JSONArray array = new JSONArray();
                    array.put(obj);
                } catch (Throwable t) {

                }
                break;
            }

            case 4356: {
                // Acts only when there is a payload and both reflection handles, crashClass and
                // crashSetter, are present.
                if (obj != null && SessionManager.crashClass != null && SessionManager.crashSetter != null) {
                    FileUtils.debug("MobclickRT", "--->>> PROFILE_CHANGE_NOTIFY");

                    try {

                        // The defaults are empty strings, so a JSONObject without uid or without
                        // provider still calls the setter, with two empty values.
                        String puid = "";
                        String provider = "";
                        if (obj instanceof JSONObject) {
                            JSONObject opt = (JSONObject) obj;
                            if (opt.has("uid") && opt.has("provider")) {
                                puid = opt.getString("uid");
                                provider = opt.getString("provider");
                            }
                            if (SessionManager.crashClass != null && SessionManager.crashSetter != null) {
                                try {
                                    // Invoked with crashClass as the receiver, puid before
                                    // provider. A failure is logged as an error and not rethrown.
                                    SessionManager.crashSetter.invoke(SessionManager.crashClass, puid, provider);
                                } catch (Throwable t) {
                                    FileUtils.error("MobclickRT",
                                            "--->>> reflect call setPuidAndProvider method of crash lib failed.");
                                }
                            }
                        }
                    } catch (Throwable t) {
                    }
                }
                break;
            }

            // Runs under the DelayTarget lock, and only when its context is set, the device is
            // silent and the payload is a non-empty String. It then persists target.data as a
            // string under sp_uapp.
            case 8195: {
                DelayTarget target = DelayTargetHolder.target;
                synchronized (target) {
                    try {
                        Context context = DelayTarget.context;
                        if (context != null && DeviceUtils.isSilent(context) && obj != null) {
                            // A payload that is not a String throws ClassCastException, which is
                            // caught below.
                            String value = (String) obj;
                            SharedPreferences.Editor editor = BitmapUtils.prefs(DelayTarget.context).edit();
                            if (editor != null && !TextUtils.isEmpty(value)) {
                                editor.putString("sp_uapp", target.data.toString()).commit();
                            }
                        }
                    } catch (Throwable t) {
                    }
                }
                break;
            }

            // Under the same lock and silent-mode condition, removes the sp_uapp entry that 8195
            // writes.
            case 8196: {
                synchronized (DelayTargetHolder.target) {
                    try {
                        Context context = DelayTarget.context;
                        if (context != null && DeviceUtils.isSilent(context)) {
                            SharedPreferences.Editor editor = BitmapUtils.prefs(DelayTarget.context).edit();
                            editor.remove("sp_uapp");
                            editor.commit();
                        }
                    } catch (Throwable t) {
                    }
                }
                break;
            }

            case 8197: {
                DelayTargetHolder.target.reset();
                break;
            }

            // Both codes attach the payload to the shared target; 8201 attaches null.
            case 8199:
            case 8200: {
                DelayTargetHolder.target.attach(obj);
                break;
            }

            case 8201: {
                DelayTargetHolder.target.attach(null);
                break;
            }

            // Posts 8209 and then 4354 to EventRouter.instance. 8209 clears the pending flag, and
            // 4354 initialises, flushes and marks the manager ready.
            case 8208: {
                FileUtils.debug("MobclickRT", "--->>> receive DELAY_BUILD_ENVELOPE event.");
                // Called before each post so appContext is set; it does nothing once appContext
                // holds a value.
                initContext(SessionManager.context);
                Scheduler.post(SessionManager.context, 8209, EventRouter.instance, null);
                initContext(SessionManager.context);
                Scheduler.post(SessionManager.context, 4354, EventRouter.instance, null);
                break;
            }

            case 8209: {
                sessionManager.setPending(false);
                break;
            }

            case 8210: {
                FileUtils.debug("MobclickRT", "--->>> recv BUILD_ENVELOPE_IMMEDIATELY.");
                try {
                    // Readiness is set only in silent mode, and only when the current sender is
                    // not a FallbackSender.
                    if (DeviceUtils.isSilent(SessionManager.context)
                            && !(sessionManager.senderProvider.getSender() instanceof FallbackSender)) {
                        sessionManager.setReady(true);
                    }
                } catch (Throwable t) {
                }
                break;
            }

            case 8213: {
                // With header_foreground_count enabled, fg_count is bumped only while
                // ActivityTracker has a current activity. The five-second post is scheduled either
                // way.
                if (RemoteConfig.isEnabled("header_foreground_count")) {
                    Context context = SessionManager.context;
                    if (ActivityTracker.current() != null) {
                        SharedPreferences sp = BitmapUtils.prefs(SessionTracker.context);
                        if (sp != null) {
                            // For example, a stored count of 3 becomes 4, and a missing key goes
                            // from 0 to 1.
                            long foreground_count = sp.getLong("fg_count", 0);
                            SharedPreferences.Editor editor = sp.edit();
                            if (editor != null) {
                                editor.putLong("fg_count", foreground_count + 1).commit();
                            }

                        }
                    }

                    initContext(SessionManager.context);
                    Scheduler.postDelayed(SessionManager.context, 5000L);// 5 sec delay
                }
                break;
            }

            case 8214: {
                // The instanceof test also rejects null, and such payloads return from
                // handleMessage.
                if (obj == null || !(obj instanceof JSONObject)) {
                    return;
                }
                try {
                    String startTime = ((JSONObject) obj).optString("startTime");
                    String period = ((JSONObject) obj).optString("period");
                    String debugkey = ((JSONObject) obj).optString("debugkey");
                    // All three values must be non-empty or none is written, so the stored debug
                    // options stay all-or-nothing.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(period) && !TextUtils.isEmpty(debugkey)) {
                        DebugOptions.put(SessionManager.context, "startTime", startTime);
                        DebugOptions.put(SessionManager.context, "period", period);
                        DebugOptions.put(SessionManager.context, "debugkey", debugkey);
                    }
                } catch (Throwable t) {
                }
                break;
            }

            case 8215: {
                // Clears the debug options that 8214 writes.
                DebugOptions.clear(SessionManager.context);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Reposts work for session starts that left a pending flag: 4353 for instant sessions and 4354
     * for normal starts. Each flag is read under the manager's lock and is not cleared here.
     * Nothing happens while SessionManager.context is null.
     */
    public void rebuildPendingPackets() {
        SessionManager sessionManager = SessionManager.get(appContext);

        if (SessionManager.context != null) {
            synchronized (sessionManager.lock) {
                if (sessionManager.instantSessionPending) {
                    FileUtils.debug("MobclickRT", "--->>> network is now available, rebuild instant session data packet.");
                    initContext(SessionManager.context);
                    Scheduler.post(SessionManager.context, 4353, EventRouter.instance, null);
                }
            }

            synchronized (sessionManager.lock) {
                if (sessionManager.initSessionPending) {
                    initContext(SessionManager.context);
                    Scheduler.post(SessionManager.context, 4354, EventRouter.instance, null);
                }
            }
        }
    }

    /**
     * Keeps the application context of the first non-null context passed in; later calls change
     * nothing.
     */
    public static void initContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    @Override
    public JSONObject buildEnvelope(long now) {
        // Uses the manager resolved from appContext, which is null unless initContext has already
        // been called with a context.
        return SessionManager.get(appContext).buildEnvelope(now);
    }

    @Override
    public void cacheEnvelope(JSONObject envelope) {
        // The manager returned here is not used; SessionManager.save is a static call that
        // receives the envelope directly.
        SessionManager.get(appContext);
        SessionManager.save(envelope);
    }
}
