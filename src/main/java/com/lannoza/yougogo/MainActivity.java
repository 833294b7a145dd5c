/*
 * Hosts the React Native app and registers the Login and Share native modules. Results from
 * activities those modules start come back through onActivityResult and go to Umeng's UMShareAPI,
 * which runs the share and login listeners.
 */
package com.lannoza.yougogo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;
import com.lannoza.yougogo.login.LoginMoudle;
import com.lannoza.yougogo.share.ShareMoudle;
import com.umeng.socialize.UMShareAPI;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends ReactActivity {
  public static Activity activity;
  public static Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate, so both already point at this instance while the base class does
    // its setup.
    activity = this;
    context = this;
    super.onCreate(savedInstanceState);
  }

  @Override
  protected List<ReactPackage> getPackages() {
    return Arrays.asList(reactContext -> Arrays.asList(new LoginMoudle(reactContext), new ShareMoudle(reactContext)));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }
}
