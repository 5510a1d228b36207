/*
 * Deletes an archived AI generation when clicked. Every mode sends the same deleteAi request for
 * archiveId through the shared ApiClient instance. The modes differ only in the number passed to
 * the GenerateResultCallback that receives the reply along with the result.
 */
package app.ui.home;

import android.view.View;

import com.renlefen.ai.net.data.AIGenerateResult;

import api.ApiClient;
import app.util.view.ViewUtils;

public final class ArchiveActionClickListener implements View.OnClickListener {
    public final int mode;
    public final long archiveId;
    public final AIGenerateResult result;

    /**
     * mode picks the callback number: 0 gives 2, 1 gives 1, and any other value gives 3.
     */
    public ArchiveActionClickListener(long archiveId, AIGenerateResult result, int mode) {
        this.mode = mode;
        this.archiveId = archiveId;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int flag = MagicResultFragment.DEFAULT_FLAG;
                String baseUrl = ApiClient.baseUrl;
                ApiClient.getInstance().deleteAi(this.archiveId, new GenerateResultCallback(result, 2));
                return;
            }

            case 1: {
                // Modes other than 0 reject a null result here, before the request is sent.
                ViewUtils.checkParameterNotNull(result, "$result");
                String baseUrl = ApiClient.baseUrl;
                ApiClient.getInstance().deleteAi(this.archiveId, new GenerateResultCallback(result, 1));
                return;
            }

            default: {
                ViewUtils.checkParameterNotNull(result, "$result");
                String baseUrl = ApiClient.baseUrl;
                ApiClient.getInstance().deleteAi(this.archiveId, new GenerateResultCallback(result, 3));
            }
        }
    }
}
