/*
 * Splash screen: shows the loading layout, then after a two-second delay starts MainActivity and
 * finishes itself so Back does not return here.
 */
package com.lannoza.yougogo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class LoadingActivity extends Activity {
  private Handler handler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loading);

    //新建handler 
    handler = new Handler();
    handler.postDelayed(new splashhandler(), 2000);   //延迟两秒执行  
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Passing null removes every pending callback and message, so destroying the activity within
    // two seconds cancels the launch of MainActivity.
    handler.removeCallbacksAndMessages(null);
  }

  class splashhandler implements Runnable {

    @Override
    public void run() {
      Intent intent = new Intent(LoadingActivity.this.getApplication(), MainActivity.class); //启动主界面
      startActivity(intent);
      LoadingActivity.this.finish();
    }
  }
}
