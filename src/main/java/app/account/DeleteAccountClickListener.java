/*
 * Routes clicks from the account-deletion confirmation sheet. Actions 0, 1 and 2 only dismiss the
 * sheet. Any other action posts buildParams(true) to the user logout endpoint and gives the reply
 * to a ResultHandler bound to the sheet with GlobalBean and code 4. The sheet wires back to 0,
 * close to 1, cancel to 2 and the confirm button to 3.
 */
package app.account;

import android.view.View;

import com.renlefen.ai.net.data.GlobalBean;

import api.ApiClient;
import app.base.ResultHandler;
import app.util.view.ViewUtils;

public final class DeleteAccountClickListener implements View.OnClickListener {
    // one listener class serves several buttons; action picks the button
    public final int action;
    public final DeleteAccountConfirmSheet sheet;

    public DeleteAccountClickListener(DeleteAccountConfirmSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        String str = "this$0";
        DeleteAccountConfirmSheet obj = this.sheet;
        switch (this.action) {
            case 0:
                ViewUtils.checkParameterIsNotNull(obj, str);
                obj.dismiss();
                return;
            case 1:
            case 2:
                ViewUtils.checkParameterIsNotNull(obj, str);
                obj.dismiss();
                return;
            // Action 3 ends up here, and the sheet is not dismissed in this branch, so it stays
            // open while the request runs.
            default:
                ViewUtils.checkParameterIsNotNull(obj, str);
                String baseUrl = ApiClient.baseUrl;
                ApiClient apiService = ApiClient.getClient();
                ResultHandler resultHandler = new ResultHandler(obj, GlobalBean.class, 4);
                apiService.post("/api/user/info/logout", ApiClient.buildParams(true), resultHandler);
                return;
        }
    }
}
