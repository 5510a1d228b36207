/*
 * Click handler for GalleryShareDialog. Type 0 closes the owning dialog. Any other type reports
 * n_mygallery_data_sharing and opens a new ShareDialog on the owner's activity.
 */
package app.account;

import android.view.View;

import app.base.BaseActivity;
import app.ui2.AppUtils;

public final class ShareClickListener2 implements View.OnClickListener {
    public final int type;
    public final GalleryShareDialog owner;
    public ShareClickListener2(GalleryShareDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                owner.dismiss();
                break;
            default:
                // The owner stays open on this path; the only new window is the ShareDialog.
                BaseActivity activity = owner.activity;
                AppUtils.reportEvent(activity, "n_mygallery_data_sharing", null);
                new ShareDialog(activity).show();
                break;
        }
    }
}
