// Stand-in for React Native's ReactContext.
package com.facebook.react.bridge;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactContext {
  public final Map<String, NativeModule> modules = new HashMap<>();
  public final List<Object[]> events = new ArrayList<>();

  public <T> T getJSModule(Class<T> type) {
    // Emitted events are only recorded in events here and are not sent to JavaScript.
    return type.cast((DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) -> events.add(new Object[] {name, data}));
  }
}
