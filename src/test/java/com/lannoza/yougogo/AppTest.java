/*
 * Robolectric tests run the app end to end: the splash timing, then sharing and sign-in through
 * the registered Share and Login modules. Start.launch supplies the host activity. share picks a
 * platform in the latest dialog and returns the intent that was started. lastEvent reads the
 * newest emitted event and checks its name before returning its map.
 */
package com.lannoza.yougogo;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.content.Intent;

import com.lannoza.yougogo.login.LoginMoudle;
import com.lannoza.yougogo.share.ShareMoudle;
import com.lannoza.yougogo.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void splashOpensTheHostAfterTwoSeconds() {
    LoadingActivity splash = buildActivity(LoadingActivity.class).setup().get();
    // Idling 1900 ms and then 100 ms brackets the two-second delay: the splash must still be
    // running just before it and finishing at 2000 ms.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
    assertFalse(splash.isFinishing());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    assertTrue(splash.isFinishing());
    assertEquals(".MainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
  }

  @Test
  public void shareAnswersReachJs() {
    MainActivity main = Start.launch();
    // Index 2 is WEIXIN, and the text before "--" must become the description and the text after
    // it the url.
    Intent request = share(main, "好文--http://a.b/c", 2);
    assertEquals("WEIXIN", request.getAction());
    assertEquals("http://a.b/c", request.getStringExtra("url"));
    assertEquals("好文", request.getStringExtra("description"));
    assertTrue(getLatestAlertDialog().isShowing());
    // Creating the WeChat entry activity with RESULT_OK gives a success answer, so the success
    // event must follow and the dialog shown since the pick must close.
    buildActivity(WXEntryActivity.class, new Intent().putExtra("resultCode", RESULT_OK)).setup();
    assertEquals("分享成功", lastEvent(main, "shareEvent").get("msg"));
    assertFalse(getLatestAlertDialog().isShowing());
    share(main, "a--b", 0);
    buildActivity(WBShareActivity.class, new Intent().putExtra("resultCode", RESULT_CANCELED)).setup();
    assertEquals("分享取消", lastEvent(main, "shareEvent").get("msg"));
    // Index 1 is QQ. Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the
    // forwarded result takes the error branch.
    shadowOf(main).receiveResult(share(main, "a--b", 1), 1, null);
    assertEquals("分享失败", lastEvent(main, "shareEvent").get("msg"));
  }

  @Test
  public void signInEmitsTheUsersInfo() {
    MainActivity main = Start.launch();
    LoginMoudle login = (LoginMoudle) main.reactContext.modules.get("Login");
    // umlogin("fb") must start no activity, while "qq" must start one whose action is QQ.
    login.umlogin("fb");
    assertNull(shadowOf(main).getNextStartedActivityForResult());
    login.umlogin("qq");
    Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals("QQ", request.getAction());
    Intent answer = new Intent().putExtra("uid", "7").putExtra("name", "Li").putExtra("gender", "女").putExtra("iconurl", "i");
    shadowOf(main).receiveResult(request, RESULT_OK, answer);
    Map<?, ?> user = lastEvent(main, "loginEvent");
    // Every string extra of the answer must reach the loginEvent map unchanged.
    for (String key : answer.getExtras().keySet()) {
      assertEquals(answer.getStringExtra(key), user.get(key));
    }
  }

  private static Intent share(MainActivity main, String shareData, int platform) {
    ((ShareMoudle) main.reactContext.modules.get("Share")).umshare(shareData);
    // The list follows SHARE_MEDIA declaration order, which gives 0 SINA, 1 QQ, 2 WEIXIN, 3
    // WEIXIN_CIRCLE.
    assertArrayEquals(new String[] {"SINA", "QQ", "WEIXIN", "WEIXIN_CIRCLE"}, shadowOf(getLatestAlertDialog()).getItems());
    shadowOf(getLatestAlertDialog()).clickOnItem(platform);
    return shadowOf(main).getNextStartedActivityForResult().intent;
  }

  private static Map<?, ?> lastEvent(MainActivity main, String name) {
    // With no events yet, the index is -1 and get throws.
    Object[] event = main.reactContext.events.get(main.reactContext.events.size() - 1);
    assertEquals(name, event[0]);
    return (Map<?, ?>) event[1];
  }
}
