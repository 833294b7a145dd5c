/*
 * Native module exposed to JavaScript as "Login" that runs a third-party login through the share
 * SDK and reports the user's profile as a "loginEvent". JS calls umlogin with a platform code, the
 * SDK later calls umAuthListener, and its onComplete copies four profile fields into a map that
 * sendResult emits through the device event emitter. Only a completed login produces an event;
 * errors and cancellations send nothing back.
 */
package com.lannoza.yougogo.login;

import android.app.ProgressDialog;
import android.util.Log;

import com.lannoza.yougogo.MainActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.annotation.Nullable;

public class LoginMoudle extends ReactContextBaseJavaModule {
    @Nullable
    private ReactContext mReactContext;
    private ProgressDialog dialog;
    /**
     * Initialised when the module is constructed, so MainActivity.context is read at that moment
     * rather than at login time.
     */
    private UMShareAPI mShareAPI = UMShareAPI.get( MainActivity.context);
    
    //构造方法
    public LoginMoudle(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }
    
    //本js交互的module名
    @Override
    public String getName() {
        return "Login";
    }

    //登陆并返回信息
    @ReactMethod
    public void umlogin(String loginType) {
        Log.v("*****cao****",loginType);
        // Platform codes: "wb" maps to SINA, "qq" to QQ and "wx" to WEIXIN; any other value does
        // nothing, and a null loginType throws at equals.
        if(loginType.equals("wb")){
            mShareAPI.getPlatformInfo(MainActivity.activity, SHARE_MEDIA.SINA, umAuthListener);
        }else if(loginType.equals("qq")){
            mShareAPI.getPlatformInfo(MainActivity.activity, SHARE_MEDIA.QQ, umAuthListener);
        }else if(loginType.equals("wx")){
            mShareAPI.getPlatformInfo(MainActivity.activity, SHARE_MEDIA.WEIXIN, umAuthListener);
        }
         
    }
    
    //对应三方登陆接口的回调
     private UMAuthListener umAuthListener = new UMAuthListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			//授权开始的回调
		}
		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			//授权成功的回调
			WritableMap map = Arguments.createMap();
			// data.get returns null for a missing key, and that null is what gets passed to
			// putString for the field.
			map.putString("uid", data.get("uid"));
			map.putString("name", data.get("name"));
			map.putString("gender", data.get("gender"));
			map.putString("iconurl", data.get("iconurl"));
			sendResult(mReactContext, "loginEvent", map);
		}
		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			//授权错误的回调
		}
		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			//授权取消的回调
		}
	};
    
    /**  
    *接收所有回调事件来发射js事件  
    * @param reactContext  
    * @param eventName  
    * @param params  
    */  
    public void sendResult(ReactContext reactContext,  
                             String eventName,  
                             @Nullable WritableMap params) {  
         // JS receives this by subscribing to the same event name on the device event emitter;
         // params may be null.
         reactContext  
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)  
            .emit(eventName, params);  
    }
}
