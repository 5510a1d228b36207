/*
 * Runs one of several small jobs chosen by kind; the three Object fields hold that job's
 * arguments, and each branch casts them to the types it needs. The jobs are: delivering font and
 * callback results, running a Callable and posting its result back through a Handler, finishing
 * queued fragment operations, starting an Intent for a payment session, showing an alert dialog,
 * attaching an overlay view, and loading a generated image with Glide. Any other kind prepares an
 * image file for sharing and reports the outcome to a Handler. Kind 2 builds a kind 1 runnable to
 * finish its work, so those two branches must agree on field layout.
 */
package app.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k_2;
import androidx.fragment.app.l1_2;

import app.ui.home.BaseFragment;
import app.ui.home.MagicResultFragment;

import app.base.UnityActivityHolder;

import app.listeners.AppContextStore;

import callback.ResultCallback;

import com.bumptech.glide.RequestBuilder;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.GenerateBinding;

import dialogs.ConfirmClickListener;
import dialogs.KeyBlockingListener;

import effects.StateApplier;

import fonts.FontCallbackRef;

import log.SdkLog;

import overlay.OverlayController;

import payment.PaymentSession;

import paymentsupport.PaymentErrors;

import app.shareapi.ShareConstants;

import fonts.FontCallback;

import app.io.FileUtils;
import utils.StatRecorder;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 9 have their own cases; any other value runs the
     * image-sharing branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in field order. The five-argument constructor below takes them in a
     * different order.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object callResult = null;
        switch (this.kind) {
            case 0: {
                FontCallbackRef callbackRef = (FontCallbackRef) this.second;
                Typeface typeface = (Typeface) this.third;
                // The reference may hold a null callback, in which case the loaded typeface is
                // dropped without error.
                FontCallback target = (FontCallback) callbackRef.callback;
                if (target != null) {
                    target.onFontLoaded(typeface);
                }
                return;
            }
            // Delivers third as the result to the callback in second. Kind 2 posts this case to a
            // Handler.
            case 1:
                ((ResultCallback) this.second).onResult(this.third);
                return;
            case 2: {
                // runs the callable and posts its result to the callback on the handler's thread
                try {
                    // If call throws, the exception is swallowed and null is posted as the result,
                    // so the callback still receives a value.
                    callResult = ((Callable) this.second).call();
                } catch (Exception e) {
                }
                // The follow-up runnable uses kind 1, with this runnable as its first field, the
                // callback as second and the result as third. Posting it makes the callback run on
                // the Handler's looper thread instead of the calling thread.
                ResultCallback callback = (ResultCallback) this.third;
                ((Handler) this.first).post(new TaskRunnable(this, callback, callResult, 1));
                return;
            }
            case 3: {
                List<?> awaiting = (List<?>) this.second;
                l1_2 operation = (l1_2) this.third;
                // The operation is acted on only while it is still in the awaiting list. Removing
                // it first means a second run for the same operation does nothing.
                if (awaiting.contains(operation)) {
                    awaiting.remove(operation);
                    View view = operation.c.getView();
                    StateApplier.apply(operation.a, view);
                }
                return;
            }
            case 4:
                ((k_2) this.second).b();
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + (l1_2) this.third + "has completed");
                }
                return;
            case 5: {
                try {
                    PaymentSession session = (PaymentSession) this.first;
                    // The session's activity is tried first. Without one, the error is recorded
                    // and the Intent is started from the bizContext's context; if that context is
                    // also null, nothing is started.
                    if (session.activity != null) {
                        session.activity.startActivity((Intent) this.second);
                    } else {
                        StatRecorder.recordError(session.bizContext, "biz", "ErrActNull2", "");
                        Context context = ((PaymentSession) this.first).bizContext.context;
                        if (context != null) {
                            context.startActivity((Intent) this.second);
                        }
                    }
                } catch (Throwable e) {
                    StatRecorder.recordException(((PaymentSession) this.first).bizContext, "biz", "ErrActEx2", e);
                    PaymentSession session = (PaymentSession) this.first;
                    PaymentErrors.report(session.activity, session.bizContext, "startActivityEx");
                    // notify requires holding the monitor of third, so result is set and waiters
                    // are woken inside this block. A thread waiting on third then sees result as
                    // scheme_failed.
                    synchronized (this.third) {
                        try {
                            ((PaymentSession) this.first).result = "scheme_failed";
                            this.third.notify();
                        } catch (Throwable e1) {
                            StatRecorder.recordException(((PaymentSession) this.first).bizContext, "biz", "BSAResultEx", e1);
                        }
                    }
                }
                return;
            }
            case 6: {
                Activity activity = (Activity) this.second;
                ConfirmClickListener clickListener = new ConfirmClickListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty(null);
                // The dialog gets a single negative button wired to ConfirmClickListener, which
                // receives this runnable. A touch outside the dialog does not close it, and key
                // events go to KeyBlockingListener.
                if (!TextUtils.isEmpty("\u786e\u5b9a")) {
                    builder.setNegativeButton("\u786e\u5b9a", clickListener);
                }
                builder.setTitle("\u5b89\u5168\u8b66\u544a");
                builder.setMessage("\u5b89\u5168\u8fde\u63a5\u8bc1\u4e66\u6821\u9a8c\u65e0\u6548\uff0c\u5c06\u65e0\u6cd5\u4fdd\u8bc1\u8bbf\u95ee\u6570\u636e\u7684\u5b89\u5168\u6027\uff0c\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u540e\u91cd\u8bd5\u3002");
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new KeyBlockingListener());
                // If show throws, the error is logged under the mspl tag and the dialog is simply
                // not shown.
                try {
                    dialog.show();
                } catch (Throwable e) {
                    FileUtils.log("mspl", "showDialog ");
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    writer.toString();
                }
                return;
            }
            case 7:
                return;
            // Hands the view in second and the frame layout in third to the overlay controller in
            // first.
            case 8:
                ((OverlayController) this.first).attach((View) this.second, (FrameLayout) this.third);
                return;
            case 9: {
                // Touch on the result layout is blocked before the image request starts.
                BaseFragment fragment = (MagicResultFragment) this.second;
                ((GenerateBinding) fragment.getBinding()).blockTouchLayout.setBlockTouch(true);
                UnityActivity activity = UnityActivityHolder.getInstance();
                RequestBuilder request = com.bumptech.glide.Glide.with(activity).load((String) this.third);
                AIGenerateResult result = (AIGenerateResult) this.first;
                Integer width = result.getWidth();
                // Width and height fall back to the result image view's current size when the
                // result omits them, and both are doubled. For example, a result width of 512
                // requests a 1024-pixel-wide image.
                int targetWidth = (width != null ? width.intValue() : ((GenerateBinding) fragment.getBinding()).resultImage.getWidth()) * 2;
                // Both memory and disk caching are skipped, so the URL in third is fetched and
                // decoded afresh on every load.
                Integer height = result.getHeight();
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.override(targetWidth, (height != null ? height.intValue() : ((GenerateBinding) fragment.getBinding()).resultImage.getHeight()) * 2))
                        .skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(((GenerateBinding) fragment.getBinding()).resultImage);
                return;
            }
            // Decodes the image path in second and may compress or copy it into an app directory.
            // It then reports to the Handler in third: message what 101 with a two-path list on
            // success, or what 102 with arg1 3 on failure.
            default:
                try {
                    Bitmap bitmap = FileUtils.decodeBitmap((String) this.second);
                    if (bitmap != null) {
                        File[] array;
                        String str;
                        String cachePath = null;
                        Context context = AppContextStore.context;
                        File file2 = null;
                        // The first external files directory for Images is preferred, with the app
                        // cache directory as the fallback. cachePath is set only on the fallback
                        // route, and that later decides whether a copy is attempted.
                        if (context != null) {
                            array = context.getExternalFilesDirs("Images");
                            if (array != null && array.length > 0) {
                                file2 = array[0];
                            }
                        }
                        if (file2 != null) {
                            str = file2.getAbsolutePath() + File.separator + ShareConstants.tempDirName + File.separator;
                        }
                        else {
                            Context context2 = AppContextStore.context;
                            File cacheDir;
                            if (context2 != null) {
                                cacheDir = context2.getCacheDir();
                            }
                            else {
                                cacheDir = null;
                            }
                            // With no cache directory either, a message with arg1 102 is sent and
                            // the method returns before the shared failure message at the end.
                            if (cacheDir == null) {
                                SdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() getCacheDir = null,return error");
                                Message obtainMessage = ((Handler) this.third).obtainMessage();
                                obtainMessage.arg1 = 102;
                                ((Handler) this.third).sendMessage(obtainMessage);
                                return;
                            }
                            cachePath = cacheDir.getAbsolutePath();
                            str = cachePath + File.separator + ShareConstants.tempDirName + File.separator;
                            SdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() use cache dir=" + str);
                        }
                        // The target file name is share2qq_temp, followed by e_2.u of the source
                        // path, followed by .jpg.
                        final StringBuilder sb = new StringBuilder();
                        sb.append("share2qq_temp");
                        sb.append(com.bumptech.glide.e_2.u((String) this.second));
                        sb.append(".jpg");
                        final String string = sb.toString();
                        String s2 = (String) this.second;
                        // Only images that FileUtils.isOutOfBound flags are compressed into the
                        // target directory. If compression returns an empty path, the original
                        // path is kept.
                        if (FileUtils.isOutOfBound((String) this.second)) {
                            SdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() out of bound,compress!");
                            final String compressedPath = FileUtils.compressBitmap(bitmap, str, string);
                            if (!TextUtils.isEmpty(compressedPath)) {
                                s2 = compressedPath;
                            }
                        }
                        else {
                            SdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() not out of bound,not compress!");
                        }
                        // The result of e_2.D on the chosen path is logged as isAppSpecificDir and
                        // decides how the second path is produced. When it is true, both list
                        // entries are the same path.
                        boolean b = com.bumptech.glide.e_2.D(s2);
                        SdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() check file isAppSpecificDir=" + b);
                        final ArrayList<String> list = new ArrayList<>(2);
                        String s3 = s2;
                        // When b is false, the cache-directory route leaves the second path null.
                        // The external route copies the file into the target directory and uses
                        // the copy's path, or null if the source file is missing or copying fails.
                        if (!b) {
                            if (!TextUtils.isEmpty(cachePath)) {
                                s3 = null;
                            }
                            else {
                                final String s4 = str + string;
                                final File file3 = new File(s2);
                                boolean copied = false;
                                String s6;
                                if (file3.exists()) {
                                    try {
                                        copied = com.bumptech.glide.e_2.i(file3, com.bumptech.glide.e_2.C(s4));
                                    }
                                    catch (final IOException ex) {
                                        final StringBuilder sb2 = new StringBuilder();
                                        sb2.append("copy fail from ");
                                        sb2.append(s2);
                                        sb2.append(" to ");
                                        sb2.append(s4);
                                        sb2.append(" ");
                                        final String s5 = sb2.toString();
                                        SdkLog.getInstance().log(2, "openSDK_LOG.Util", s5, ex);
                                        copied = false;
                                    }
                                }
                                SdkLog.info("openSDK_LOG.Util", "copyFileByCheckPermission() copy success:" + copied);
                                final StringBuilder sb3 = new StringBuilder();
                                sb3.append("scaleCompressImage() sd permission not denied. copy to app sepcific:");
                                sb3.append(s4);
                                sb3.append(",isSuccess=");
                                sb3.append(copied);
                                SdkLog.info("openSDK_LOG.AsynScaleCompressImage", sb3.toString());
                                if (copied) {
                                    s6 = s4;
                                }
                                else {
                                    s6 = null;
                                }
                                s3 = s6;
                            }
                        }
                        list.add(s2);
                        list.add(s3);
                        // The size check always passes here, so success needs only one non-null
                        // path. Otherwise execution falls through to the failure message below.
                        if (list.size() >= 2 && (list.get(0) != null || list.get(1) != null)) {
                            final StringBuilder sb4 = new StringBuilder();
                            sb4.append("scaleCompressImage() return success ! destFilePath=[");
                            sb4.append(list.get(0));
                            sb4.append(",");
                            sb4.append(list.get(1));
                            sb4.append("]");
                            SdkLog.info("openSDK_LOG.AsynScaleCompressImage", sb4.toString());
                            Message successMessage = ((Handler) this.third).obtainMessage(101);
                            successMessage.obj = list;
                            ((Handler) this.third).sendMessage(successMessage);
                            return;
                        }
                    }
                }
                catch (Exception ex2) {
                    // An exception anywhere above ends up reporting the same what 102, arg1 3
                    // failure as a bitmap that could not be decoded.
                    SdkLog.exception("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage runnable exception e:", ex2);
                }
                SdkLog.error("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return failed!");
                Handler handler = (Handler) this.third;
                Message message = handler.obtainMessage(102);
                message.arg1 = 3;
                handler.sendMessage(message);
                return;
        }
    }

    /**
     * Fills the same fields as the four-argument constructor, but takes them in the order second,
     * third, first.
     */
    public TaskRunnable(Object second, Object third, Object first, int kind, int variant) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }
}
