/*
 * Base for view-binding activities. On attach it rebuilds the context with a locale taken from the
 * saved pofi_lang preference. On create it installs the binding root as content, hides the action
 * bar, adjusts window flags and then calls the subclass's initActivity. It also keeps a stack of
 * slide sheets that key code 4 closes one at a time, and on restart runs a mode check that may
 * open UnityActivity or finish. Permission requests store a PermissionCallback, and when every
 * permission is granted, onPermissionResult$lambda$1 saves that callback's bitmap.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.UnityActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import app.compat.ForwardingCallback;
import app.core.AppContextHolder;
import app.datastore.DispatchTask;
import app.event.EventUtils;
import app.io.FileUtils;
import app.panel.SlideSheetLayout;
import app.account.SharePopup;
import app.ui.scroll.PermissionCallback;
import app.ui2.AppUtils;
import app.ui2.PrefsKt;
import app.ui2.ToastHelper;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    private static final String LOWERCASE_CHECK = "this as java.lang.String).toLowerCase(Locale.ROOT)";

    private PermissionCallback permissionCallback;
    /**
     * getBinding casts this delegate to y7.f_2 and returns the result of its a() call. The
     * DispatchTask is built from this activity and the value 2.
     */
    private final y7.b_2 binding$delegate = new y7.f_2(new DispatchTask(this, 2));
    /**
     * Subclasses push sheets here through getSlideViewStack, and onKeyDown pops them from the top.
     */
    private final Stack<SlideSheetLayout> slideViewStack = new Stack<>();
    private final ActivityResultLauncher<String[]> permissionRequestContract = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ForwardingCallback(this, 3));

    /**
     * The grants are combined with AND: once any value is false, z stays false and later entries
     * are not read. An empty map leaves z true, so the save still runs. Nothing happens when
     * permissionCallback is null.
     */
    public static void onPermissionResult$lambda$1(BaseActivity baseActivity, Map granted) {
        Iterator it = granted.keySet().iterator();
        boolean z = true;
        while (it.hasNext()) {
            String key = (String) it.next();
            if (z) {
                Object obj = granted.get(key);
                z = ((Boolean) obj).booleanValue();
            }
        }
        PermissionCallback callback = baseActivity.permissionCallback;
        if (z && callback != null) {
            // Action 0 carries a BitmapDrawable;
            // any other action carries a SharePopup.
            PermissionCallback saveCallback = callback;
            int action = saveCallback.action;
            int i = R.string.save_success;
            Object resource = saveCallback.resource;
            switch (action) {
                case 0: {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    ToastHelper toastHelper;
                    // A null return from saveBitmap counts as failure. The file is named by the
                    // current millisecond time plus .png, and on failure the toast text switches
                    // from save_success to save_failed.
                    if (FileUtils.saveBitmap(bitmap, System.currentTimeMillis() + ".png") != null) {
                        toastHelper = AppContextHolder.getToastHelper();
                    } else {
                        toastHelper = AppContextHolder.getToastHelper();
                        i = R.string.save_failed;
                    }
                    toastHelper.showMessage(AppUtils.getLocalizedString(i));
                    break;
                }
                default: {
                    ToastHelper toastHelper2;
                    if (FileUtils.saveBitmap(((SharePopup) resource).getBitmap(), System.currentTimeMillis() + ".png") != null) {
                        toastHelper2 = AppContextHolder.getToastHelper();
                    } else {
                        toastHelper2 = AppContextHolder.getToastHelper();
                        i = R.string.save_failed;
                    }
                    toastHelper2.showMessage(AppUtils.getLocalizedString(i));
                    break;
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // A null base skips locale handling and is passed straight to the superclass.
        if (newBase == null) {
            super.attachBaseContext(null);
            return;
        }
        String str2 = "";
        Locale locale;
        // Language and region come from the saved "pofi_lang" preference, e.g. "zh_cn"
        if (((CharSequence) PrefsKt.readPref(newBase, "pofi_lang", "")).length() == 0) {
            locale = Locale.getDefault();
        } else {
            String savedLang = (String) PrefsKt.readPref(newBase, "pofi_lang", "");
            Locale locale2 = Locale.ROOT;
            // The preference is lowercased with Locale.ROOT, so matching does not depend on the
            // device locale. Any value outside the five listed falls back to language en.
            String lowerLang = savedLang.toLowerCase(locale2);
            String str;
            if (EventUtils.equalsIgnoreCaseLocale(lowerLang, LOWERCASE_CHECK, "zh_cn", locale2, LOWERCASE_CHECK, lowerLang)) {
                str = "zh";
            } else if (EventUtils.equalsIgnoreCaseLocale(lowerLang, LOWERCASE_CHECK, "zh_hk", locale2, LOWERCASE_CHECK, lowerLang)) {
                str = "zh";
            } else if (EventUtils.equalsIgnoreCaseLocale(lowerLang, LOWERCASE_CHECK, "ja_jp", locale2, LOWERCASE_CHECK, lowerLang)) {
                str = "ja";
            } else if (EventUtils.equalsIgnoreCaseLocale(lowerLang, LOWERCASE_CHECK, "ko_kr", locale2, LOWERCASE_CHECK, lowerLang)) {
                str = "ko";
            } else if (EventUtils.equalsIgnoreCaseLocale(lowerLang, LOWERCASE_CHECK, "es_es", locale2, LOWERCASE_CHECK, lowerLang)) {
                str = "es";
            } else {
                str = "en";
            }
            // The region is chosen from the same preference, read again. For zh_hk this gives
            // language zh and region hk. An unmatched value such as fr_fr leaves str2 empty,
            // giving new Locale("en", "").
            String $this$lowercase$iv = (String) PrefsKt.readPref(newBase, "pofi_lang", "");
            String lowerRegion = $this$lowercase$iv.toLowerCase(locale2);
            if (EventUtils.equalsIgnoreCaseLocale(lowerRegion, LOWERCASE_CHECK, "zh_cn", locale2, LOWERCASE_CHECK, lowerRegion)) {
                str2 = "cn";
            } else if (EventUtils.equalsIgnoreCaseLocale(lowerRegion, LOWERCASE_CHECK, "zh_hk", locale2, LOWERCASE_CHECK, lowerRegion)) {
                str2 = "hk";
            } else if (EventUtils.equalsIgnoreCaseLocale(lowerRegion, LOWERCASE_CHECK, "ja_jp", locale2, LOWERCASE_CHECK, lowerRegion)) {
                str2 = "jp";
            } else if (EventUtils.equalsIgnoreCaseLocale(lowerRegion, LOWERCASE_CHECK, "ko_kr", locale2, LOWERCASE_CHECK, lowerRegion)) {
                str2 = "kr";
            } else if (EventUtils.equalsIgnoreCaseLocale(lowerRegion, LOWERCASE_CHECK, "es_es", locale2, LOWERCASE_CHECK, lowerRegion)) {
                str2 = "es";
            }
            locale = new Locale(str, str2);
        }
        // The chosen locale is written into the base context's configuration, and a configuration
        // context built from it is attached. An exception thrown by this step is caught and
        // discarded.
        Resources resources = newBase.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        try {
            super.attachBaseContext(newBase.createConfigurationContext(configuration));
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before initActivity runs, so subclasses can already use
        // getBinding() there.
        setContentView(getBinding().getRoot());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        View decorView = getWindow().getDecorView();
        // XOR toggles the bits of 1280, so any of those bits already set on the decor view are
        // cleared rather than added.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() ^ 1280);
        getWindow().setStatusBarColor(0);
        getBinding().getRoot().setBackgroundColor(-1);
        initActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For key code 4, sheets are popped until one is expanded; that sheet is dismissed and the
        // key is consumed. Sheets that are not expanded are popped on the way and stay removed. If
        // none is expanded, the stack ends empty and the superclass handles the key.
        if (keyCode == 4) {
            while (!this.slideViewStack.isEmpty()) {
                SlideSheetLayout slideSheetLayout = this.slideViewStack.pop();
                SlideSheetLayout slideSheetLayout2 = slideSheetLayout;
                if (slideSheetLayout2.expanded) {
                    slideSheetLayout2.dismiss();
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Mode 1 skips the check. Otherwise a checkMode result of 1 opens UnityActivity with
        // no_reload set to true, 2 finishes this activity, and any other value does nothing.
        if (PofiApplication.mode != 1) {
            int action = app.io.FileUtils.checkMode(PofiApplication.mode);
            if (action != 1) {
                if (action != 2) {
                    return;
                }
                finish();
                return;
            }
            Intent intent = new Intent(this, UnityActivity.class);
            intent.putExtra("no_reload", true);
            startActivity(intent);
        }
    }

    public final VB getBinding() {
        return (VB) ((y7.f_2) this.binding$delegate).a();
    }

    public final Stack<SlideSheetLayout> getSlideViewStack() {
        return this.slideViewStack;
    }

    public abstract ViewBinding getViewBinding();

    public abstract void initActivity();

    /**
     * Only one callback is held at a time, so a second request made before the first result
     * arrives replaces it. The varargs array is copied before launch.
     */
    public final void requestPermissions(PermissionCallback permissionCallback, String... permissions) {
        this.permissionCallback = permissionCallback;
        this.permissionRequestContract.launch(Arrays.copyOf(permissions, permissions.length));
    }
}
