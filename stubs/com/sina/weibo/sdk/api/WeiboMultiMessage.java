// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core): a share message.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public ImageObject imageObject;
}
