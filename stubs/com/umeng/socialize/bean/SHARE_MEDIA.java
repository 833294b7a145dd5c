// Stand-in for Umeng's SHARE_MEDIA.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
  /**
   * Only four platforms exist here, while Umeng's SHARE_MEDIA lists many more.
   */
  SINA, QQ, WEIXIN, WEIXIN_CIRCLE
}
