/*
 * Builds the host the way the app does. It runs the splash and idles the paused main looper for
 * two seconds so the delayed launch fires. It then builds MainActivity from the intent the splash
 * started, so the host has its modules registered.
 */
package com.lannoza.yougogo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Start {
  static MainActivity launch() {
    LoadingActivity splash = buildActivity(LoadingActivity.class).setup().get();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    return buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivityForResult().intent).setup().get();
  }

  @Test
  public void start() {
    System.out.println(launch().reactContext.modules.keySet());
  }
}
