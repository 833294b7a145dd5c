// Stand-in for React Native's ReactActivity.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactActivity extends Activity {
  public final ReactApplicationContext reactContext = new ReactApplicationContext();

  protected abstract List<ReactPackage> getPackages();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    for (ReactPackage reactPackage : getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        // Same-named modules overwrite each other here, while React Native rejects duplicates.
        reactContext.modules.put(module.getName(), module);
      }
    }
  }
}
