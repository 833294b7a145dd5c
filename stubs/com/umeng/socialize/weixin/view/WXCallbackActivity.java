// Stand-in for Umeng's WXCallbackActivity: WeChat answers as Weibo does.
package com.umeng.socialize.weixin.view;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WXCallbackActivity extends WBShareCallBackActivity {
}
