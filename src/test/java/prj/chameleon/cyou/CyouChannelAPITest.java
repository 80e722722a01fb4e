/*
 * Robolectric tests that drive the channel API through this SDK against a local account server.
 * setUp starts the server from the channel properties, signs in account 58001, sets billing to
 * unpaid, configures the API and runs onCreate and then init, recording the init code. The tests
 * then check callback codes, toasts, log lines and whether the process was killed. Login callbacks
 * come from another thread, so login() and logged() wait instead of reading at once.
 */
package prj.chameleon.cyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;

import com.vqs.sdk.VqsManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.alvinex.sdk.api.common.SDKControler;
import net.alvinex.sdk.qishi.QiShiPlugin;
import net.alvinex.sdk.server.AccountServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import prj.chameleon.channelapi.IDispatcherCb;

@RunWith(RobolectricTestRunner.class)
public class CyouChannelAPITest {
    private Activity activity;
    private AccountServer server;
    private CyouChannelAPI api;
    /**
     * A blocking queue because the callback may come from another thread; the first test polls
     * without waiting, so init must answer during setUp.
     */
    private final BlockingQueue<Integer> initCodes = new LinkedBlockingQueue<Integer>();
    private Integer loginCode;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = AccountServer.start(activity);
        // The sign-in manager is a process-wide singleton that outlives each test, so its account
        // and paid flag are reset here.
        VqsManager.getInstance().signIn("58001", "alice");
        VqsManager.getInstance().setPaid(false);
        api = new CyouChannelAPI();
        api.config.appID = "10086";
        api.config.appKey = "test-app-key";
        api.config.landscape = true;
        api.mChannelId = "cyou";
        api.onCreate(activity);
        api.init(activity, false, new IDispatcherCb() {
            @Override
            public void onFinished(int retCode, JSONObject data) {
                initCodes.add(retCode);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void initLoadsQiShiPluginFromChannelSettings() {
        assertEquals(Integer.valueOf(0), initCodes.poll());
        assertTrue(SDKControler.getSDKPlugin() instanceof QiShiPlugin);
    }

    @Test
    public void loginGivesEachAccountItsUidAndToken() throws Exception {
        JSONObject alice = login();
        assertEquals("qishi_58001", alice.getString("uid"));
        assertEquals("alice", alice.getString("name"));

        VqsManager.getInstance().signIn("58002", "bob");
        JSONObject bob = login();
        assertEquals("qishi_58002", bob.getString("uid"));
        assertEquals("bob", bob.getString("name"));
        assertFalse(alice.getString("token").isEmpty());
        // Tokens come from the account server for each login, so two logins must give two
        // different, non-empty tokens.
        assertNotEquals(alice.getString("token"), bob.getString("token"));
    }

    @Test
    public void loginFailsWithoutAccountOrAccountServer() throws Exception {
        // With no signed-in account, the login callback is expected with code 4 and null data,
        // plus the login-failure log line.
        VqsManager.getInstance().signIn(null, null);
        assertNull(login());
        assertEquals(Integer.valueOf(4), loginCode);
        assertTrue(logged("登录失败"));

        // Cleared so that the checks below cannot match the failure line logged above.
        ShadowLog.reset();
        // With the server gone the request throws, which is expected to log the login-exception
        // line before the failure line.
        server.stop();
        VqsManager.getInstance().signIn("58001", "alice");
        assertNull(login());
        assertEquals(Integer.valueOf(4), loginCode);
        assertTrue(logged("登录异常"));
        assertTrue(logged("登录失败"));
    }

    @Test
    public void buyAndChargeAreUnpaidUnlessTheBillingServicePays() throws Exception {
        final BlockingQueue<Integer> payCodes = new LinkedBlockingQueue<Integer>();
        IDispatcherCb cb = new IDispatcherCb() {
            @Override
            public void onFinished(int retCode, JSONObject data) {
                payCodes.add(retCode);
            }
        };
        login();
        api.buy(activity, "order-1", "role-7", "Hero", "3", "Gems", "gem_60", "", 1, 600, "", cb);
        // Unpaid billing is expected to show a toast of errorID: followed by the unpaid error
        // code, and the callback gets 4.
        assertEquals("errorID:" + VqsManager.ERROR_UNPAID, ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(4), payCodes.poll());

        VqsManager.getInstance().setPaid(true);
        api.buy(activity, "order-2", "role-7", "Hero", "3", "Gems", "gem_60", "", 1, 600, "", cb);
        // Once billing pays, both buy and charge log success with their own order id and answer 0.
        assertTrue(logged("支付成功，orderid=order-2"));
        assertEquals(Integer.valueOf(0), payCodes.poll());
        api.charge(activity, "order-3", "role-7", "Hero", "3", "Gold", "", 10, 300, false, "", cb);
        assertTrue(logged("支付成功，orderid=order-3"));
        assertEquals(Integer.valueOf(0), payCodes.poll());
    }

    @Test
    public void logoutAndExitAnswerTheGameAndExitEndsTheSession() throws Exception {
        final BlockingQueue<Object[]> answers = new LinkedBlockingQueue<Object[]>();
        IDispatcherCb cb = new IDispatcherCb() {
            @Override
            public void onFinished(int retCode, JSONObject data) {
                answers.add(new Object[] {retCode, data});
            }
        };
        api.logout(activity, cb);
        assertEquals(22, answers.poll()[0]);

        api.exit(activity, cb);
        Object[] exit = answers.poll();
        // Exit answers 25, with data holding content 32 and the exit-game message.
        assertEquals(25, exit[0]);
        JSONObject data = (JSONObject) exit[1];
        assertEquals(32, data.getInt("content"));
        assertEquals("退出游戏", data.getString("msg"));

        // after release the SDK delivers no more events
        assertNull(login());
        // No callback arrives at all, so loginCode stays null instead of taking a failure code.
        assertNull(loginCode);
        // SDKHelper.sendEvent logs event 1 before it finds no handler, which shows the plugin
        // still reported the login while nothing reached the game.
        assertTrue(logged("event 1"));
        assertFalse(logged("登录成功"));
    }

    @Test
    public void uploadUserDataHandsOnEnteringAServer() throws Exception {
        JSONObject role = new JSONObject();
        role.put("action", 1);
        role.put("roleName", "Hero");
        role.put("vipLevel", 2);
        role.put("serverID", "3");
        api.uploadUserData(activity, role);
        // Action 1 with a role and a server id is expected to produce the enter-server log line.
        assertTrue(logged("cyou enter server"));
    }

    @Test
    public void onDestroySignsOutWithoutEndingTheProcess() throws Exception {
        login();
        api.onDestroy(activity);
        // onDestroy must sign out but leave the process alive, unlike the sign-out in the next
        // test.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(login());
        assertTrue(logged("登录失败"));
    }

    @Test
    public void signOutFromTheLoginServiceEndsTheProcess() throws Exception {
        login();
        VqsManager.getInstance().loginCancel();
        // A sign-out coming through the sign-in manager's cancel listener is expected to kill the
        // process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Logs in; the login callback's JSON, null on a failure or when no callback comes while the
     * login's events run. loginCode keeps the callback's code, null when none comes.
     */
    private JSONObject login() throws InterruptedException {
        final BlockingQueue<Object[]> answers = new LinkedBlockingQueue<Object[]>();
        api.login(activity, new IDispatcherCb() {
            @Override
            public void onFinished(int retCode, JSONObject data) {
                answers.add(new Object[] {retCode, data});
            }
        }, null);
        // Waits at most one second and returns as soon as the callback comes; with no callback, as
        // after exit, the test pauses for the full second.
        Object[] answer = answers.poll(1, TimeUnit.SECONDS);
        loginCode = answer == null ? null : (Integer) answer[0];
        return answer == null ? null : (JSONObject) answer[1];
    }

    /** Whether a log line holds the text; login events come from QiShiPlugin's thread, so wait a while. */
    private static boolean logged(String text) throws InterruptedException {
        // 50 rounds of 20 ms give about one second; every log since the last ShadowLog.reset
        // counts, so an earlier line in the same test also matches.
        for (int i = 0; i < 50; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.msg.contains(text)) {
                    return true;
                }
            }
            Thread.sleep(20);
        }
        return false;
    }
}
