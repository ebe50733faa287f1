/*
 * Exposes methods to JavaScript in a web page: sendParam returns device information as JSON,
 * showInfoFromJs shows a fixed toast, and popView closes the hosting activity.
 */
package com.dalratix.libservice.component.web;

import android.webkit.JavascriptInterface;

import app.state.AppConfig;

import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.libbase.base.activity.BaseActivity;
import com.just.agentweb.AgentWeb;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSBridge
 */

public class JsBridgeProxy extends AbstractJsBridgeProxy {

    public JsBridgeProxy(AgentWeb agent, BaseActivity baseActivity) {
        super(agent, baseActivity);

    }


    /**
     * Returns a JSON string holding deviceType, platform and the status bar height as a string, or
     * an empty string if building the JSON fails.
     */
    @JavascriptInterface
    public String sendParam(String requestStr) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();

            jsonObject.put("deviceType","Android");
            jsonObject.put("platform","1");
            jsonObject.put("statusBarHeight", String.valueOf(AppConfig.getInstance().getStatusHeight()));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }

    }
    @JavascriptInterface
    public void showInfoFromJs(String name) {
        ToastUtils.showShort("JS页面输入内容：");
    }

    @Override
    @JavascriptInterface
    public void popView(String str) {
        super.popView(str);
    }

}
