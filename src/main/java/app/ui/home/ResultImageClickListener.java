/*
 * Handles clicks on a result image, with two actions chosen by mode. Mode 0 records
 * uv_picture_forward and, when the fragment has a host activity, loads imageUrl through Glide with
 * an ImageResourceListener tied to that activity. Every other mode records n_picture_Download and
 * loads the same URL with a listener tied to the fragment. Only those listeners consume the loaded
 * image.
 */
package app.ui.home;

import android.content.Context;
import android.view.View;

import app.base.BaseActivity;
import app.ui2.AppUtils;
import ai.moduledetail.ImageResourceListener;

import kotlin.jvm.internal.Intrinsics;
public final class ResultImageClickListener implements View.OnClickListener {

    public ResultImageClickListener(ArchiveDetailFragment fragment, String imageUrl, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                int i = ArchiveDetailFragment.classInit;
                // Fails at click time if the fragment or URL given to the constructor was null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(imageUrl, "$resultImageUrl");
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The event is recorded before the activity check, so it counts even when no load
                // starts.
                AppUtils.reportEvent(context, "uv_picture_forward", null);
                BaseActivity activity = fragment.getHostActivity();
                if (activity != null) {
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    Context context2 = fragment.requireContext();
                    com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context2)
                            .load(imageUrl).listener(new ImageResourceListener(activity, 3));
                    requestBuilder.getClass();
                    // Each click gets its own target, so loads from repeated clicks do not share
                    // state. The result is handled by the listener attached above.
                    // submit() loads into a RequestFutureTarget on Glide's direct executor.
                    requestBuilder.submit();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(imageUrl, "$resultImageUrl");
                Context context3 = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "it.context");
                AppUtils.reportEvent(context3, "n_picture_Download", null);
                int i2 = ArchiveDetailFragment.classInit;
                // Unlike mode 0 there is no host activity check, so a detached fragment makes
                // requireContext throw IllegalStateException.
                Context context4 = fragment.requireContext();
                com.bumptech.glide.RequestBuilder requestBuilder2 = com.bumptech.glide.Glide.with(context4)
                        .load(imageUrl).listener(new ImageResourceListener(fragment, 4));
                requestBuilder2.getClass();
                // submit() loads into a RequestFutureTarget on Glide's direct executor.
                requestBuilder2.submit();
                return;
        }
    }

    public final ArchiveDetailFragment fragment;
    public final String imageUrl;
    public final int mode;
}
