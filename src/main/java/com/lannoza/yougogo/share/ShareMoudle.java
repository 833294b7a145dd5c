/*
 * Native module exposed to JavaScript as "Share" that opens the share SDK's panel for a web link
 * and reports the outcome as a "shareEvent". umshare builds a UMWeb with a fixed title and
 * thumbnail and opens a ShareAction with shareListener as its callback. onStart shows a progress
 * dialog kept in the dialog field, and the result, error and cancel callbacks each close it and
 * emit a map holding one "msg" string.
 */
package com.lannoza.yougogo.share;

import android.app.ProgressDialog;

import com.lannoza.yougogo.MainActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import javax.annotation.Nullable;

public class ShareMoudle extends ReactContextBaseJavaModule {
    @Nullable
    private ReactContext mReactContext;
    private ProgressDialog dialog;
    
    //构造方法
    public ShareMoudle(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }
    
    //本js交互的module名
    @Override
    public String getName() {
        return "Share";
    }

    //分享链接,参数格式为 "描述--链接"
    @ReactMethod
    public void umshare(String shareData) {
        // String.split treats "--" as a regex with no special characters. For "Great trip--page"
        // text is "Great trip" and link is "page"; segments after a second "--" are ignored, and
        // input without "--" yields a one-element array, so index 1 throws.
        String[] shareArr = shareData.split("--");
        String link = shareArr[1];
        String text = shareArr[0];
        String logoUrl = "http://203.0.113.10/images/YOUGOUGOU_logo120.png";
        UMWeb web = new UMWeb(link);
        web.setTitle("游狗狗资讯");//标题
        web.setThumb(new UMImage(MainActivity.activity, logoUrl));  //缩略图
        web.setDescription(text);//描述

         // The panel offers only these four targets; the user's choice decides which platform the
         // callbacks receive.
         new ShareAction(MainActivity.activity)
            .withMedia(web)
            .setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
            .setCallback(shareListener)
            .open();
        
    }
    
    //对应三方分享接口的回调
    private UMShareListener shareListener = new UMShareListener() {
     	@Override
     	public void onStart(SHARE_MEDIA share_media) {
            // A new dialog replaces the field on every share, so the later callback closes the one
            // shown for the current share.
            dialog = new ProgressDialog(MainActivity.activity);
            SocializeUtils.safeShowDialog(dialog);
     	}
     	@Override
     	public void onResult(SHARE_MEDIA platform) {
            // The msg values differ only by outcome: success here, failure in onError,
            // cancellation in onCancel.
            SocializeUtils.safeCloseDialog(dialog);
            WritableMap map = Arguments.createMap();
            map.putString("msg", "分享成功");
            sendResult(mReactContext, "shareEvent", map);
         }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            WritableMap map = Arguments.createMap();
            map.putString("msg", "分享失败");
            sendResult(mReactContext, "shareEvent", map);
        }
       	@Override
       	public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            WritableMap map = Arguments.createMap();
            map.putString("msg", "分享取消");
            sendResult(mReactContext, "shareEvent", map);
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
         // Same emitter path as the login module; JS tells share outcomes apart only by the msg
         // string.
         reactContext  
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)  
            .emit(eventName, params);  
    }
}
