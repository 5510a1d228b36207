package app.listeners;

import android.content.Context;
import android.widget.TextView;

import com.renlefen.ai.PofiApplication;

import app.ui2.RichTextRunnable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * The application context for code without one at hand, and the ways app code runs coroutine
 * blocks: waiting for the result (execute) or in the background (launch).
 */
public final class AppContextStore {
    /** The application context; PofiApplication's until store() sets another. */
    public static Context context = PofiApplication.instance;

    private AppContextStore() {
    }

    public static void store(Context newContext) {
        context = newContext.getApplicationContext() != null ? newContext.getApplicationContext() : newContext;
    }

    /** Runs block (a suspend (CoroutineScope) -> T) on the calling thread until it completes. */
    public static Object execute(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Starts block (a suspend (CoroutineScope) -> Unit) on the IO dispatcher and returns at once. */
    public static Job launch(Function2 block) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    /** Shows html (links and images) in textView once it is laid out, images fitting its width. */
    public static void setRichText(TextView textView, String html) {
        textView.post(() -> new RichTextRunnable(textView.getWidth(), null, textView, html, null, false).run());
    }
}
