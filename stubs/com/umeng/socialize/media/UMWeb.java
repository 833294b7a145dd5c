// Stand-in for Umeng's UMWeb.
package com.umeng.socialize.media;

import android.os.Bundle;

public class UMWeb {
  public final Bundle extras = new Bundle();

  public UMWeb(String url) {
    extras.putString("url", url);
  }

  public void setTitle(String title) {
    extras.putString("title", title);
  }

  public void setThumb(UMImage thumb) {
    extras.putString("thumb", thumb.url);
  }

  public void setDescription(String description) {
    extras.putString("description", description);
  }
}
