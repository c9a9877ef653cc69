/*
 * Application class. At process start it publishes itself through the static instance field and
 * initializes Session with it. Then, only when Session reports a logged-in user, it registers the
 * WeChat API and starts the map SDK, the map only when PrefsStore.isPrivacyAgreed() is true.
 */
package com.control.parent;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import c.c.a.Session;
import app.handler.PrefsStore;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class App extends MultiDexApplication{
    public static App instance;

    /**
     * Result comes straight from PrefsStore, and onCreate checks it before calling initMap.
     */
    public static boolean canInitMap() {
        return PrefsStore.isPrivacyAgreed();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public final void initMap() {
        //初始化地图
        SDKInitializer.initialize(this);
        // 使用GCJ-02坐标
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }


    public final void registerWeChat() {
        // This reads the static instance rather than this, so it works only after onCreate has
        // assigned that field.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(instance, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance has to be assigned before Session.init and isLoggedIn, because both of them read it.
        instance = this;
        Session.init(instance);
        if (isLoggedIn()) {
            // 注册微信
            registerWeChat();
            // 初始化地图
            if (canInitMap()) {
                initMap();
            }
        }
    }

    public final boolean isLoggedIn() {
        return Session.get(instance).isLoggedIn();
    }
}
