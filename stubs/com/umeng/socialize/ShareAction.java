// Stand-in for Umeng's ShareAction.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;

public class ShareAction {
  private final Activity activity;
  private final Intent request = new Intent();
  private SHARE_MEDIA[] displayList;
  private UMShareListener callback;

  public ShareAction(Activity activity) {
    this.activity = activity;
  }

  public ShareAction withMedia(UMWeb web) {
    request.putExtras(web.extras);
    return this;
  }

  public ShareAction setDisplayList(SHARE_MEDIA... list) {
    displayList = list;
    return this;
  }

  public ShareAction setCallback(UMShareListener listener) {
    callback = listener;
    return this;
  }

  public void open() {
    String[] names = Arrays.stream(displayList).map(Enum::name).toArray(String[]::new);
    // Shows a plain list of enum names here instead of Umeng's share board.
    new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
      callback.onStart(displayList[which]);
      UMShareAPI.request(activity, displayList[which], callback, null, request);
    }).show();
  }
}
