/*
 * Settings the game hands to SFPlatform.init, which keeps the object as given; the setters accept
 * any value without checks.
 */
package net.alvinex.sdk.api;

/**
 * 游戏传给SDK的配置
 */
public class SDKConfig {
    private long mAppId;
    private String mAppKey;
    // 0 = landscape, 1 = portrait
    private int mOrientation;

    public void setAppId(long appId) {
        mAppId = appId;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }
}
