// Stand-in for Umeng's SocializeUtils.
package com.umeng.socialize.utils;

import android.app.Dialog;

public class SocializeUtils {
  public static void safeShowDialog(Dialog dialog) {
    if (dialog != null) dialog.show();
  }

  public static void safeCloseDialog(Dialog dialog) {
    if (dialog != null) dialog.dismiss();
  }
}
