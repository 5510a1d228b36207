/*
 * Click handler for the module detail screen: mode 0 closes the activity, and any other mode
 * toggles the module's like. The like path needs a logged-in user and opens a LoginSheet
 * otherwise. It also needs a moduleId extra and does nothing when the intent lacks one. It flips
 * the activity's liked flag, posts the new state to the server and updates the shown count without
 * waiting for the response.
 */
package app.base;

import android.view.View;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.AIModuleDetailActivity;

import api.ApiClient;
import api.GlobalCallback;
import app.account.LoginSheet;
import app.ui2.ToastHelper;
import app.databinding.AIModuleDetailBinding;
import app.ui2.AppUtils;

public final class ModuleDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final AIModuleDetailActivity activity;

    public ModuleDetailClickListener(AIModuleDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int mode = this.mode;
        AIModuleDetailActivity activity = this.activity;
        switch (mode) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                if (!AppUtils.isLoggedIn(activity)) {
                    new LoginSheet(activity, true).display();
                } else {
                    // -1 is the default when the intent has no moduleId, and the check below turns
                    // that case into a no-op.
                    long moduleId = activity.getIntent().getLongExtra("moduleId", -1L);
                    if (moduleId != -1L) {
                        // Toggle the like state locally, then report it to the server
                        activity.setLiked(!activity.liked);
                        ApiClient apiClient = ApiClient.getInstance();
                        // liked is read after setLiked, so the request carries the new state: a
                        // module that was not liked sends state 1.
                        int state = activity.liked ? 1 : 0;
                        GlobalCallback callback = new GlobalCallback();
                        apiClient.post("/api/mold/like",
                                ApiClient.buildParams(true, "state", state, "tid", String.valueOf(moduleId)), callback);
                        // Only a new like shows the toast and raises likeCount, an unlike lowers it,
                        // and the count text is rewritten in both cases.
                        if (activity.liked) {
                            // For example, a count of 10 becomes 11 on a like and goes back to 10
                            // on the following unlike.
                            ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.like_module_success));
                            activity.clickCount++;
                        } else {
                            activity.clickCount--;
                        }
                        ((AIModuleDetailBinding) activity.getBinding()).likeCountText
                                .setText(AIModuleDetailActivity.formatCount(activity.clickCount));
                    }
                }
                break;
            }
        }
    }
}
