// Stand-in for the Umeng share SDK's platform enum.
package com.umeng.socialize.bean;

/**
 * Only two constants; the SDK's enum lists many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
