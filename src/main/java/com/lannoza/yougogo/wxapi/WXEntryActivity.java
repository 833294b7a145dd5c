package com.lannoza.yougogo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

//用于处理微信授权登陆新建的WXEntryActivity
public class WXEntryActivity extends WXCallbackActivity {
}
