// Stand-in for Umeng's UMShareAPI.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
  private static SHARE_MEDIA platform;
  private static UMShareListener shareListener;
  private static UMAuthListener authListener;

  public static UMShareAPI get(Context context) {
    return new UMShareAPI();
  }

  public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
    request(activity, media, null, listener, new Intent());
  }

  /**
   * Starts an activity whose action is the platform name, instead of calling the platform's SDK.
   */
  static void request(Activity activity, SHARE_MEDIA media, UMShareListener share, UMAuthListener auth, Intent intent) {
    platform = media;
    shareListener = share;
    authListener = auth;
    activity.startActivityForResult(intent.setAction(media.name()), 0);
  }

  /**
   * Every result is taken as the answer to the last request, whatever its requestCode.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (shareListener != null) {
      if (resultCode == Activity.RESULT_OK) shareListener.onResult(platform);
      else if (resultCode == Activity.RESULT_CANCELED) shareListener.onCancel(platform);
      else shareListener.onError(platform, new Exception());
    } else if (authListener != null) {
      if (resultCode == Activity.RESULT_OK) authListener.onComplete(platform, 0, info(data));
      else if (resultCode == Activity.RESULT_CANCELED) authListener.onCancel(platform, 0);
      else authListener.onError(platform, 0, new Exception());
    }
  }

  private static Map<String, String> info(Intent data) {
    Map<String, String> info = new HashMap<>();
    Bundle extras = data.getExtras();
    for (String key : extras.keySet()) {
      if (extras.get(key) instanceof String) info.put(key, extras.getString(key));
    }
    return info;
  }
}
