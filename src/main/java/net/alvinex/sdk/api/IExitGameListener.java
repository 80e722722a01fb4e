package net.alvinex.sdk.api;

/**
 * 退出回调：2 退出游戏，1 继续游戏
 */
public interface IExitGameListener {
    /**
     * DefaultSDKPlugin.exit never calls this, so only a plugin that overrides exit answers.
     */
    void onExit(int state);
}
