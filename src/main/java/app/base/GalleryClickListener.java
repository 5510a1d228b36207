/*
 * Click handler for the image gallery screen, with its action chosen by kind at construction. Kind
 * 0, kind 2 and every value other than 1 finish the activity. Kind 1 reports an event and then
 * opens the share dialog.
 */
package app.base;

import android.view.View;

import com.renlefen.ai.ui.AICreatorImageGalleryActivity;
import app.account.GalleryShareDialog;
import app.ui2.AppUtils;
import app.util.view.ViewUtils;

public final class GalleryClickListener implements View.OnClickListener{
    /**
     * Selects the branch in onClick. Values other than 0, 1 and 2 behave like 0.
     */
    public final int kind;
    public final AICreatorImageGalleryActivity gallery;

    @Override
    public final void onClick(View v){
        int kind = this.kind;
        AICreatorImageGalleryActivity gallery = this.gallery;
        switch(kind){
            case 0 :
                    int defaultFlag0 = AICreatorImageGalleryActivity.DEFAULT_FLAG;
                    ViewUtils.checkParameterNotNull(gallery, "this$0");
                    gallery.finish();
                    return;
            case 1 :
                    int defaultFlag2 = AICreatorImageGalleryActivity.DEFAULT_FLAG;
                    ViewUtils.checkParameterNotNull(gallery, "this$0");
                    // The event named uv_mygallery_data is reported before the dialog is shown,
                    // with null as the third argument. A new GalleryShareDialog owned by the
                    // gallery activity is then shown.
                    AppUtils.reportEvent(gallery, "uv_mygallery_data", null);
                    new GalleryShareDialog(gallery).show();
                    return;
            case 2 :
                    int defaultFlag = AICreatorImageGalleryActivity.DEFAULT_FLAG;
                    ViewUtils.checkParameterNotNull(gallery, "this$0");
                    gallery.finish();
                    return;
            default :
                ViewUtils.checkParameterNotNull(gallery, "this$0");
                gallery.finish();
                return;
        }
    }

    public GalleryClickListener(AICreatorImageGalleryActivity gallery, int kind){
        this.kind = kind;
        this.gallery = gallery;
    }
}
