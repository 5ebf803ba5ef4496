/*
 * Receives WeChat payment results. onCreate and onNewIntent hand each incoming intent to the
 * IWXAPI, which calls back onReq or onResp on this activity. onResp maps the response code to an
 * event number for WXEntryActivity.logEvent and then finishes the activity.
 */
package com.lorsaren.fh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	public static String APP_ID = "YOUR_WECHAT_APP_ID";//申请的APP_ID
	public static String APP_SECRET = "YOUR_WECHAT_APP_SECRET";//申请的APP_SECRET
	public static WXPayEntryActivity actInstance;
	public IWXAPI api;
    String tag = "WXPayEntryActivity"; 

	@Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        actInstance = this;
        // api must be created here before onNewIntent can use it.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.handleIntent(this.getIntent(),actInstance);
        Log.i(actInstance.tag,"onCreate WXPayEntryActivity");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
		Log.i(tag,"onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
        Log.d(tag, "onResp resp.getType:" + resp.getType());
        // errCode 0 logs event 7 and -2 logs event 8. Any other code logs event 9 with the code as
        // text, so -1 becomes "-1".
        if(resp.errCode == 0){
        	Log.d(tag, "支付成功");
            WXEntryActivity.logEvent(7,"");
            
        }else if(resp.errCode == -2){
        	Log.d(tag, "取消支付");
        	WXEntryActivity.logEvent(8,"");
        }else{
        	Log.d(tag, "支付失败");
        	WXEntryActivity.logEvent(9,Integer.toString(resp.errCode));
        }
    	this.finish();
	}
}
