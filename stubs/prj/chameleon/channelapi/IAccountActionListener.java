package prj.chameleon.channelapi;

/**
 * Stand-in for the host game's channel framework: the game's listener for account actions,
 * handed to login. CyouChannelAPI calls none of its members.
 */
public interface IAccountActionListener {
}
