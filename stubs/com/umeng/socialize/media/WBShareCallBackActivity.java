// Stand-in for Umeng's WBShareCallBackActivity: answers by the int extra resultCode.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;

public class WBShareCallBackActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a resultCode extra, the answer is a cancel.
    UMShareAPI.get(this).onActivityResult(0, getIntent().getIntExtra("resultCode", RESULT_CANCELED), getIntent());
    finish();
  }
}
