/*
 * Glide request listener whose integer type selects what happens after an image load. Type 0 fits
 * a style cover to its item view's width and bottom edge, and type 1 releases an activity's
 * postponed enter transition. Type 2 makes a GIF play once with a playback callback, type 3 hands
 * the drawable to a runnable on the UI thread, and other types save the bitmap to storage.
 * onResourceReady routes every type except 2 through onResource, and each path returns false.
 */
package ai.moduledetail;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.base.BaseActivity;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.AIModuleDetailActivity;
import com.renlefen.ai.ui.MainActivity;

import app.core.AppContextHolder;

import app.ui2.AppUtils;

import app.ui.home.ArchiveDetailFragment;

import com.bumptech.glide.load.engine.GlideException;

import playback.PlaybackCallback;

import app.ui.scroll.PermissionCallback;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

import app.tasks2.DispatchRunnable;

import app.util.bitmap.BitmapUtils;
import app.io.FileUtils;

import app.databinding.AIModuleDetailBinding;
import com.renlefen.ai.databinding.ProgressBinding;

import java.util.ArrayList;

public final class ImageResourceListener implements RequestListener<Drawable> {
    /**
     * The object the callback acts on; the class it must have depends on type, and a mismatch
     * fails with a ClassCastException at the cast.
     */
    public final Object owner;
    // Selects which image callback this instance stands for.
    public final int type;

    public ImageResourceListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Handles the loaded drawable for types 0, 1 and 3 and for the saving default.
     */
    public final boolean onResource(Drawable drawable) {
        int i = this.type;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj;
                ProgressBinding model = (ProgressBinding) bindingViewHolder.binding;
                int width = model.img.getWidth();
                int height = model.img.getHeight();
                // If the drawable cannot be turned into a bitmap, no matrix is set and the views
                // keep their previous one.
                Bitmap bitmap = BitmapUtils.toBitmap(drawable);
                if (bitmap != null) {
                    int width1 = bitmap.getWidth();
                    int height1 = bitmap.getHeight();
                    ProgressBinding model1 = (ProgressBinding) bindingViewHolder.binding;
                    float f = width;
                    // Example: a 300x400 view and a 600x1000 bitmap give a scale of 0.5, a scaled
                    // height of 500 and a y shift of 400 - 500 = -100, so the top 100 pixels are
                    // cut off. The same matrix goes on img and img2 so the two layers line up.
                    float f2 = f / ((float) width1);
                    Matrix matrix = new Matrix();
                    matrix.setScale(f2, f2);
                    // Scale to the view's width and align the image to the bottom edge.
                    matrix.postTranslate(0.0f, ((float) height) - (((float) height1) * f2));
                    model1.img.setImageMatrix(matrix);
                    model1.img2.setImageMatrix(matrix);
                }
                return false;
            }
            case 1: {
                AIModuleDetailActivity context = (AIModuleDetailActivity) obj;
                ((AIModuleDetailBinding) context.getBinding()).revealLayout.setOutsideControl(true);
                // Starts the enter transition that the activity postponed until its image arrived.
                context.supportStartPostponedEnterTransition();
                return false;
            }
            case 3: {
                ((BaseActivity) obj).runOnUiThread(new DispatchRunnable(11, drawable, (BaseActivity) obj));
                return false;
            }
            default: {
                if (drawable instanceof BitmapDrawable) {
                    int i2 = Build.VERSION.SDK_INT;
                    // Below API 29 the save goes through the storage permission request and
                    // PermissionCallback. With no host activity, nothing is saved and no
                    // message is shown.
                    if (i2 < 29) {
                        BaseActivity hostActivity = ((ArchiveDetailFragment) obj).getHostActivity();
                        if (hostActivity != null) {
                            hostActivity.requestPermissions(new PermissionCallback(drawable, 0), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    } else {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        // The file name is the current time in milliseconds plus .png, and a null
                        // return from saveBitmap shows the failure message.
                        if (FileUtils.saveBitmap(bitmap, System.currentTimeMillis() + ".png") != null) {
                            AppContextHolder.getToastHelper().showMessage(AppUtils.getLocalizedString(R.string.save_success));
                        } else {
                            AppContextHolder.getToastHelper().showMessage(AppUtils.getLocalizedString(R.string.save_failed));
                        }
                    }
                } else {
                    // Only BitmapDrawable results are saved; any other drawable type shows the
                    // generic error message.
                    AppContextHolder.getToastHelper().showMessage(AppUtils.getLocalizedString(R.string.system_error_try_again_later));
                }
                return false;
            }
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        // Only type 1 reacts to a failed load. It still starts the postponed transition, so the
        // activity does not keep waiting for an image that will not come.
        if (this.type == 1) {
            ((AIModuleDetailActivity) this.owner).supportStartPostponedEnterTransition();
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataOrigin, boolean isFirstResource) {
        // Returning false lets Glide go on and place the resource into the target itself.
        int i = this.type;
        switch (i) {
            case 0: {
                onResource((Drawable) resource);
                return false;
            }
            case 1: {
                onResource((Drawable) resource);
                return false;
            }
            case 2: {
                // Type 2 bypasses onResource, and the resource is cast to GifDrawable, so this
                // type must only be attached to GIF loads.
                com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) resource;
                gifDrawable.setLoopCount(1);
                PlaybackCallback callback = new PlaybackCallback((MainActivity) this.owner, 1);
                gifDrawable.registerAnimationCallback(callback);
                return false;
            }
            case 3: {
                onResource((Drawable) resource);
                return false;
            }
            default: {
                onResource((Drawable) resource);
                return false;
            }
        }
    }
}
