/*
 * Click listener that sends a delete request for the record id through ApiClient. It passes the
 * result to a GenerateResultCallback in mode 0, which drops the result from this session's list on
 * success.
 */
package app.ui.home;

import android.view.View;

import api.ApiClient;
import com.renlefen.ai.net.data.AIGenerateResult;

// Deletes a generated result on click
public final class ResultDeleteListener implements View.OnClickListener {

    public ResultDeleteListener(long l, AIGenerateResult result) {
        recordId = l;
        this.result = result;
    }

    public final long recordId;
    public final AIGenerateResult result;

    @Override
    public void onClick(View view) {
        String str = ApiClient.baseUrl;
        ApiClient.getClient().deleteAi(recordId, new GenerateResultCallback(result, 0));
    }
}
