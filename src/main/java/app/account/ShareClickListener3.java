/*
 * Click handler for the share popup's buttons, chosen by a type fixed at construction, and every
 * action uses the popup's bitmap. Type 0 closes the popup and type 1 saves the image. Types 2 and
 * 3 send it to WeChat chat and Moments. Type 4 shares to Weibo, and type 5 and all other values
 * share through QqShareHelper with different flags. The WeChat and Weibo paths get their SDK
 * objects from the application held by AppContextHolder.
 */
package app.account;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.renlefen.ai.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import app.io.FileUtils;
import app.core.AppContextHolder;
import app.ui.scroll.PermissionCallback;
import app.ui2.AppUtils;
import app.ui2.QqShareHelper;
import app.ui2.ToastHelper;

public final class ShareClickListener3 implements View.OnClickListener {
    public final int type;

    public final SharePopup owner;

    public ShareClickListener3(SharePopup owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                final SharePopup popup = this.owner;
                popup.dismiss();
                break;
            }
            case 1: {
                final SharePopup popup = this.owner;
                // Below API 29, saving first needs storage permissions, and the popup-bound
                // PermissionCallback handles the result. From API 29 on, the file is saved
                // directly with no request.
                if (Build.VERSION.SDK_INT < 29) {
                    final PermissionCallback permissionCallback = new PermissionCallback(popup, 1);
                    final String[] permissions = { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
                    popup.activity.requestPermissions(permissionCallback, permissions);
                }
                else {
                    // The name is the current time in milliseconds plus ".png", so two saves in
                    // the same millisecond would get the same name.
                    final String displayName = System.currentTimeMillis() + ".png";
                    // A non-null result from saveBitmap counts as success, and the user sees a
                    // localized toast either way.
                    if (FileUtils.saveBitmap(popup.bitmap, displayName) != null) {
                        final ToastHelper toastHelper = AppContextHolder.getToastHelper();
                        toastHelper.showMessage(AppUtils.getLocalizedString(R.string.save_success));
                    }
                    else {
                        final ToastHelper toastHelper2 = AppContextHolder.getToastHelper();
                        toastHelper2.showMessage(AppUtils.getLocalizedString(R.string.save_failed));
                    }
                }
                break;
            }
            case 2: {
                final SharePopup popup = this.owner;
                final Bitmap bitmap = popup.bitmap;
                final WXImageObject mediaObject = new WXImageObject(bitmap);
                final WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = mediaObject;
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Scene 0 is WeChat's WXSceneSession, which sends the image to a chat.
                req.scene = 0;
                req.message = message;
                AppContextHolder.getApp().getWxApi().sendReq(req);
                break;
            }
            case 3: {
                final SharePopup popup = this.owner;
                final Bitmap bitmap = popup.bitmap;
                final WXImageObject mediaObject = new WXImageObject(bitmap);
                final WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = mediaObject;
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Scene 1 is WeChat's WXSceneTimeline, which posts the image to Moments.
                req.scene = 1;
                req.message = message;
                AppContextHolder.getApp().getWxApi().sendReq(req);
                break;
            }
            case 4: {
                final SharePopup popup = this.owner;
                final Bitmap bitmap = popup.bitmap;
                final WeiboMultiMessage message = new WeiboMultiMessage();
                final ImageObject imageObject = new ImageObject();
                imageObject.setImageData(bitmap);
                message.imageObject = imageObject;
                // The share is launched from the app's current activity rather than from the
                // popup's own activity.
                AppContextHolder.getApp().getWbApi().shareMessage(AppContextHolder.getApp().currentActivity, message, false);
                break;
            }
            case 5: {
                final SharePopup popup = this.owner;
                final Bitmap bitmap = popup.bitmap;
                // Type 5 and the default branch differ only in the boolean passed to shareImage.
                QqShareHelper.shareImage(bitmap, true);
                break;
            }
            default: {
                final SharePopup popup = this.owner;
                final Bitmap bitmap = popup.bitmap;
                QqShareHelper.shareImage(bitmap, false);
                break;
            }
        }
    }
}
