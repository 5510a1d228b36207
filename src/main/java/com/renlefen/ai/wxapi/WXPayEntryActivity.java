/*
 * Receives the WeChat Open SDK's callbacks for a payment and turns the result into app work. In
 * both onCreate and onNewIntent, the intent is handed to the shared API from AppContextHolder,
 * which calls back onReq or onResp on this activity. onResp logs the result code of a pay response
 * and, on success, schedules a delayed ConnectionReader task. It then finishes the activity.
 */
package com.renlefen.ai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.core.AppContextHolder;

import tasks.ConnectionReader;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Starting value for the result code in onResp; it stays unchanged only when the response is
     * not a pay command.
     */
    public static final int defaultCode = 0;

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("onReq","onReq" + baseReq.openId+ " ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("onResp","baseResp" + baseResp.errCode+ " " + baseResp.errStr + " " + baseResp.transaction + " " + baseResp.openId+ " ");
        // For a pay response, each switch branch sets i to the response's own errCode, so the
        // value passed on is always the SDK's code.
        int i = defaultCode;
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
        {
            Log.d("onResp", "onResp = " + baseResp.errCode);
            switch (baseResp.errCode)
            {
                case BaseResp.ErrCode.ERR_OK:
                    i = BaseResp.ErrCode.ERR_OK;
                    Log.d("onResp", "支付成功" + i);
                    // The task is queued only when the shared holder has a context; otherwise a
                    // success is only logged. The 2000 ms delay on the main looper means it runs
                    // after this activity has already called finish below.
                    if(AppContextHolder.getInstance().context != null){
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new ConnectionReader(this,i,3)
                                        , 2000
                        );
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    i = BaseResp.ErrCode.ERR_USER_CANCEL;
                    Log.d("onResp", "支付取消" + i);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    i = BaseResp.ErrCode.ERR_COMM;
                    Log.e("onResp", "支付失败" + i);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    i = BaseResp.ErrCode.ERR_AUTH_DENIED;
                    Log.d("onResp", "支付失败" + i);
                    break;
                // Any code not listed above is logged as a failure with its raw value.
                default:
                    i = baseResp.errCode;
                    Log.d("onResp", "支付失败" + i);
                    break;
            }
        }
        // Runs for every response, pay or not, so this activity never stays on screen.
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        Log.d("onResp","wxpayactivity--->onactivityresult");
        Log.d("onResp", "requestCode = " + requestCode);
        Log.d("onResp", "resultCode = " + resultCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the SDK result from the launching intent and dispatches it to onReq
        // or onResp on this handler.
        AppContextHolder.getInstance().getWXpayApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when the activity is reused; dispatch goes through the same shared API as in
        // onCreate.
        AppContextHolder.getInstance().getWXpayApi().handleIntent(getIntent(), this);
    }

}
