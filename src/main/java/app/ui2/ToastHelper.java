/*
 * Keeps one shared toast with a custom centred layout, created on first use through a lazy holder,
 * and shows text on it by posting work to the main thread so any thread may call showMessage.
 */
package app.ui2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renlefen.ai.PofiApplication;
import com.renlefen.ai.R;

import app.tasks2.DispatchRunnable;

import app.core.AppContextHolder;

import app.initializers.ToastLazyInitializer;

import app.util.view.ViewUtils;

import app.text.StringChecks;

import app.lazyinit.LazyValue;

public final class ToastHelper {
    /**
     * Built from ToastLazyInitializer; getInstance reads its value, so the toast and view are made
     * on first request, not at class load.
     */
    public static final LazyValue lazyInstance;
    /**
     * The text view inside the inflated toast layout, where messages are written.
     */
    public final TextView messageView;
    public final Toast toast;

    static {
        ToastLazyInitializer initializer = ToastLazyInitializer.INSTANCE;
        lazyInstance = new LazyValue(initializer);
    }

    public ToastHelper() {
        PofiApplication app = PofiApplication.instance;
        PofiApplication application = AppContextHolder.getApp();
        Toast toast = new Toast(application);
        toast.setView(LayoutInflater.from(AppContextHolder.getApp()).inflate(R.layout.toast_view, null));
        // Duration 0 is Toast.LENGTH_SHORT and gravity 17 is Gravity.CENTER with no offset.
        toast.setDuration(0);
        toast.setGravity(17, 0, 0);

        View view;
        String expression;
        // requireViewById exists only from API 28 and fails if the id is missing; older releases
        // use findViewById, whose result is then null-checked. The expression strings serve only
        // as message text for that check.
        if (Build.VERSION.SDK_INT >= 28) {
            View toastView = toast.getView();
            ViewUtils.checkNotNull(toastView);
            view = toastView.requireViewById(R.id.toast_text);
            expression = "{\n            view!!.req\u2026.id.toast_text)\n        }";
        } else {
            View toastView = toast.getView();
            ViewUtils.checkNotNull(toastView);
            view = toastView.findViewById(R.id.toast_text);
            expression = "{\n            view!!.fin\u2026.id.toast_text)\n        }";
        }
        ViewUtils.checkNotNullExpressionValue(view, expression);

        this.messageView = (TextView) view;
        this.toast = toast;
    }

    /**
     * Blank strings are dropped without showing anything; other text is posted to the main looper,
     * so the toast is updated on the UI thread.
     */
    public final void showMessage(String str) {
        ViewUtils.checkParameterNotNull(str, "str");
        if (StringChecks.isBlank(str)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(16, this, str));
    }

    public final void show(String str) {
        showMessage(str);
    }

    /** The shared instance, built on first use. */
    public static ToastHelper getInstance() {
        return (ToastHelper) lazyInstance.getValue();
    }
}
