/*
 * Click handler for two MainActivity actions, selected by kind at construction. Kind 0 opens the
 * image gallery, but only for a logged-in user; everyone else gets the login sheet. Any other kind
 * opens the user center.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import app.account.LoginSheet;
import app.account.UserCenterView;
import app.ui2.AppUtils;
import com.renlefen.ai.ui.AICreatorImageGalleryActivity;
import com.renlefen.ai.ui.MainActivity;
import app.util.view.ViewUtils;

public final class MainClickListener implements View.OnClickListener{
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v){
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch(kind){
            case 0 :
                    int defaultState0 = MainActivity.defaultState;
                    ViewUtils.checkParameterNotNull(activity, "this$0");
                    if(AppUtils.isLoggedIn(activity)){
                        Intent intent = new Intent(activity, AICreatorImageGalleryActivity.class);
                        activity.startActivity(intent);
                    }else{
                        // Nothing is queued for after login, so once logged in the user has to
                        // click again to reach the gallery.
                        new LoginSheet(activity, true).show();
                    }
                    return;
            default :
                    int defaultState = MainActivity.defaultState;
                    ViewUtils.checkParameterNotNull(activity, "this$0");
                    (new UserCenterView(activity)).show();
                    return;
        }
    }
}
