package prj.chameleon.channelapi;

import org.json.JSONObject;

/**
 * Stand-in for the host game's channel framework: the callback that a channel answers the game with.
 */
public interface IDispatcherCb {
    void onFinished(int retCode, JSONObject data);
}
