/*
 * Receives the WeChat login callback. On creation it builds an IWXAPI for the app id, registers
 * it, and hands the launching Intent to the SDK, which calls back onResp with this activity as
 * handler. onResp acts only on send-auth responses. It wraps each outcome in an AuthResult: the
 * authorization code on success, otherwise a message and 0. It posts the result as an AccountEvent
 * of kind 1, then finishes so the screen that started login comes back.
 */
package com.tool.doodle.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AccountEvent;
import unnamed.AuthResult;

/**
 * 微信授权登陆，结果在onResp方法中被回调
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument true turns on the SDK's app signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored, and the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            int errCode = resp.errCode;
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // On success only the code is passed on, through the one-argument AuthResult.
                    String code = resp.code;
                    AuthResult result = new AuthResult(code);
                    AccountEvent.post(new AccountEvent(1, result));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // Every non-success case posts the same event kind 1 with 0, so listeners tell
                    // the outcomes apart by the message.
                    result = new AuthResult("用户取消微信授权登录", 0);
                    AccountEvent.post(new AccountEvent(1, result));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = new AuthResult("用户拒绝微信授权登录", 0);
                    AccountEvent.post(new AccountEvent(1, result));
                    finish();
                    break;
                default:
                    result = new AuthResult("微信授权登录失败", 0);
                    AccountEvent.post(new AccountEvent(1, result));
                    finish();
                    break;
            }
        }
    }
}
