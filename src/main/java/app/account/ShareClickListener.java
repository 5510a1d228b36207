/*
 * Handles the share dialog's buttons by index. Index 0 closes the dialog. Indexes 1 to 5 render
 * the dialog's generateImgLayout into a Bitmap and hand it to WeChat, Weibo or QqShareHelper. Any
 * other index saves the Bitmap as a PNG and reports the result in a toast. The image is captured
 * at click time, so it shows whatever the layout currently displays, and only index 0 dismisses
 * the dialog.
 */
package app.account;

public final class ShareClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the action in onClick: 0 closes, 1 and 2 send to WeChat with scenes 0 and 1, 3 sends
     * to Weibo, 4 and 5 call QqShareHelper with true and false, and other values save to a file.
     */
    public final int index;

    public final app.account.ShareDialog host;

    public ShareClickListener(app.account.ShareDialog shareDialog, int i) {
        this.index = i;
        this.host = shareDialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        app.account.ShareDialog shareDialog = this.host;
        switch (this.index) {
            case 0:
                app.util.view.ViewUtils.checkParameterNotNull(shareDialog, "this$0");
                shareDialog.dismiss();
                break;
            case 1: {
                app.util.view.ViewUtils.checkParameterNotNull(shareDialog, "this$0");
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ((app.databinding.ShareDialogBinding) shareDialog.getBinding()).generateImgLayout;
                app.util.view.ViewUtils.checkNotNullWithSuffix(constraintLayout, "binding.generateImgLayout");
                // A new bitmap is drawn from the layout on every click, so repeated shares reflect
                // any change in the dialog's content.
                android.graphics.Bitmap bitmap = app.util.bitmap.BitmapUtils.viewToBitmap(constraintLayout);
                // The bitmap travels as a WXImageObject inside a WXMediaMessage, which is sent as
                // a SendMessageToWX.Req through the application's WeChat API object.
                com.tencent.mm.opensdk.modelmsg.WXImageObject wXImageObject = new com.tencent.mm.opensdk.modelmsg.WXImageObject(bitmap);
                com.tencent.mm.opensdk.modelmsg.WXMediaMessage wXMediaMessage = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
                wXMediaMessage.mediaObject = wXImageObject;
                com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
                // In the WeChat Open SDK, scene 0 is WXSceneSession, sharing into a chat.
                req.scene = 0;
                req.message = wXMediaMessage;
                com.renlefen.ai.PofiApplication pofiApplication = com.renlefen.ai.PofiApplication.instance;
                // The API object is fetched from the application held by AppContextHolder, so it
                // must be set up before any share button is pressed.
                app.core.AppContextHolder.getApp().getWxApi().sendReq(req);
                break;
            }
            case 2: {
                app.util.view.ViewUtils.checkParameterNotNull(shareDialog, "this$0");
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ((app.databinding.ShareDialogBinding) shareDialog.getBinding()).generateImgLayout;
                app.util.view.ViewUtils.checkNotNullWithSuffix(constraintLayout, "binding.generateImgLayout");
                android.graphics.Bitmap bitmap = app.util.bitmap.BitmapUtils.viewToBitmap(constraintLayout);
                com.tencent.mm.opensdk.modelmsg.WXImageObject wXImageObject = new com.tencent.mm.opensdk.modelmsg.WXImageObject(bitmap);
                com.tencent.mm.opensdk.modelmsg.WXMediaMessage wXMediaMessage = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
                wXMediaMessage.mediaObject = wXImageObject;
                com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
                // Scene 1 is WXSceneTimeline, posting to Moments; apart from this value the branch
                // matches case 1.
                req.scene = 1;
                req.message = wXMediaMessage;
                com.renlefen.ai.PofiApplication pofiApplication = com.renlefen.ai.PofiApplication.instance;
                app.core.AppContextHolder.getApp().getWxApi().sendReq(req);
                break;
            }
            case 3: {
                app.util.view.ViewUtils.checkParameterNotNull(shareDialog, "this$0");
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ((app.databinding.ShareDialogBinding) shareDialog.getBinding()).generateImgLayout;
                app.util.view.ViewUtils.checkNotNullWithSuffix(constraintLayout, "binding.generateImgLayout");
                android.graphics.Bitmap bitmap = app.util.bitmap.BitmapUtils.viewToBitmap(constraintLayout);
                com.sina.weibo.sdk.api.WeiboMultiMessage weiboMultiMessage = new com.sina.weibo.sdk.api.WeiboMultiMessage();
                // Weibo takes the bitmap through ImageObject.setImageData on a WeiboMultiMessage
                // rather than a WeChat-style media object.
                com.sina.weibo.sdk.api.ImageObject imageObject = new com.sina.weibo.sdk.api.ImageObject();
                imageObject.setImageData(bitmap);
                weiboMultiMessage.imageObject = imageObject;
                com.renlefen.ai.PofiApplication pofiApplication = com.renlefen.ai.PofiApplication.instance;
                // The application's currentActivity is passed as the Activity that starts the
                // Weibo share, so it must be non-null when this button is pressed.
                app.core.AppContextHolder.getApp().getWbApi().shareMessage(app.core.AppContextHolder.getApp().currentActivity, weiboMultiMessage, false);
                break;
            }
            case 4: {
                app.util.view.ViewUtils.checkParameterNotNull(shareDialog, "this$0");
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ((app.databinding.ShareDialogBinding) shareDialog.getBinding()).generateImgLayout;
                app.util.view.ViewUtils.checkNotNullWithSuffix(constraintLayout, "binding.generateImgLayout");
                // Cases 4 and 5 differ only in the boolean passed to QqShareHelper.shareImage.
                app.ui2.QqShareHelper.shareImage(app.util.bitmap.BitmapUtils.viewToBitmap(constraintLayout), true);
                break;
            }
            case 5: {
                app.util.view.ViewUtils.checkParameterNotNull(shareDialog, "this$0");
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ((app.databinding.ShareDialogBinding) shareDialog.getBinding()).generateImgLayout;
                app.util.view.ViewUtils.checkNotNullWithSuffix(constraintLayout, "binding.generateImgLayout");
                app.ui2.QqShareHelper.shareImage(app.util.bitmap.BitmapUtils.viewToBitmap(constraintLayout), false);
                break;
            }
            default: {
                app.util.view.ViewUtils.checkParameterNotNull(shareDialog, "this$0");
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ((app.databinding.ShareDialogBinding) shareDialog.getBinding()).generateImgLayout;
                app.util.view.ViewUtils.checkNotNullWithSuffix(constraintLayout, "binding.generateImgLayout");
                // The file name is the current epoch milliseconds plus ".png", for example
                // 1234567890123.png. A null result from saveBitmap is treated as failure and shows
                // save_failed, while any non-null result shows save_success.
                if (app.io.FileUtils.saveBitmap(app.util.bitmap.BitmapUtils.viewToBitmap(constraintLayout), java.lang.System.currentTimeMillis() + ".png") != null) {
                    app.lazyinit.LazyValue toastHolder = app.ui2.ToastHelper.lazyInstance;
                    app.core.AppContextHolder.getToastHelper().showMessage(app.ui2.AppUtils.getLocalizedString(com.renlefen.ai.R.string.save_success));
                    break;
                } else {
                    app.lazyinit.LazyValue toastHolder = app.ui2.ToastHelper.lazyInstance;
                    app.core.AppContextHolder.getToastHelper().showMessage(app.ui2.AppUtils.getLocalizedString(com.renlefen.ai.R.string.save_failed));
                    break;
                }
            }
        }
    }

}
