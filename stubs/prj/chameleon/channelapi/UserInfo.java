package prj.chameleon.channelapi;

/**
 * Stand-in for the host game's channel framework: the signed-in user that a channel keeps.
 */
public class UserInfo {
    public String uid;
    public String name;
    public String sessionID;

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", name=" + name + ", sessionID=" + sessionID + "}";
    }
}
