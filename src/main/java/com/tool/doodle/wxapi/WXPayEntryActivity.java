/*
 * Receives the WeChat payment result. The activity builds an IWXAPI without signature check and
 * passes both the launching Intent and any later one to the SDK, which calls back onResp. For pay
 * responses it posts an AccountEvent of kind 2 with true on success and false on failure. It posts
 * nothing when the user cancels, and it finishes in all three cases.
 */
package com.tool.doodle.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AccountEvent;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest Intent when the running activity is
        // reused instead of created again.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Non-payment responses leave the activity open without finishing.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 支付成功
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                AccountEvent.post(new AccountEvent(2, true));
            }
            // 支付取消
            else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            }
            // 支付失败
            else {
                AccountEvent.post(new AccountEvent(2, false));
            }
            finish();
        }
    }
}
