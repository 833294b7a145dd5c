/*
 * Empty subclass; all of its behaviour is inherited from WBShareCallBackActivity.
 */
package com.lannoza.yougogo;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
