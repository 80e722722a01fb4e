package prj.chameleon.channelapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host game's channel framework: builds the JSON that a channel's login
 * callback hands to the game.
 */
public class JsonMaker {
    public static JSONObject makeLoginResponse(String uid, String name, String sessionID, String channel,
                                               boolean guest, String others) {
        JSONObject json = new JSONObject();
        try {
            json.put("uid", uid);
            json.put("name", name);
            json.put("token", sessionID);
            json.put("channel", channel);
            json.put("guest", guest);
            json.put("others", others);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
