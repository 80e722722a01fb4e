/*
 * Runs the whole game flow once in a fixed order under Robolectric and prints each callback and
 * toast to standard output, with no assertions. The steps are init, a login as 58001, an unpaid
 * buy and charge, entering a server, logout, a login with no account, a login as 58002, exit,
 * onDestroy, and a report of whether the process was killed.
 */
package prj.chameleon.cyou;

import android.app.Activity;

import com.vqs.sdk.VqsManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.alvinex.sdk.server.AccountServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import prj.chameleon.channelapi.IDispatcherCb;

/**
 * The start: does what the game that loads CyouChannelAPI does, and prints what comes back.
 * Run with: mvn -q test -Dtest=CyouChannelExample
 */
@RunWith(RobolectricTestRunner.class)
public class CyouChannelExample {

    @Test
    public void run() throws Exception {
        // Routes Robolectric log output to standard output, so plugin and helper log lines
        // interleave with the printed callbacks.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Started before any API call so that login requests have a server, and stopped in finally
        // so that a failing step still frees the address.
        AccountServer server = AccountServer.start(activity);
        try {
            CyouChannelAPI api = new CyouChannelAPI();
            api.config.appID = "10086";
            api.config.appKey = "example-app-key";
            api.config.landscape = true;
            api.mChannelId = "cyou";

            api.onCreate(activity);
            api.init(activity, true, print("init"));

            System.out.println("== login as account 58001 (alice)");
            VqsManager.getInstance().signIn("58001", "alice");
            login(api, activity);

            System.out.println("== buy 6.00 and charge 3.00 (the billing stand-in answers unpaid)");
            api.buy(activity, "order-1", "role-7", "Hero", "3", "Gems", "gem_60", "", 1, 600, "", print("buy"));
            // Shows only the latest toast; if charge shows none, the second print repeats the buy
            // toast.
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            api.charge(activity, "order-2", "role-7", "Hero", "3", "Gold", "", 10, 300, false, "", print("charge"));
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

            System.out.println("== enter server");
            JSONObject role = new JSONObject();
            role.put("action", 1);
            role.put("roleName", "Hero");
            role.put("vipLevel", 2);
            role.put("serverID", "3");
            api.uploadUserData(activity, role);

            api.logout(activity, print("logout"));

            System.out.println("== login with no account signed in");
            // With no account signed in, this login is expected to print a failure callback with
            // code 4 instead of a user.
            VqsManager.getInstance().signIn(null, null);
            login(api, activity);

            System.out.println("== login as account 58002 (bob)");
            VqsManager.getInstance().signIn("58002", "bob");
            login(api, activity);

            api.exit(activity, print("exit"));
            api.onDestroy(activity);
            System.out.println("process killed: " + ShadowProcess.wasKilled(android.os.Process.myPid()));
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a callback that labels its line with the call name; for example, print("buy") on an
     * unpaid buy prints buy callback: 4 followed by the data.
     */
    private static IDispatcherCb print(final String call) {
        return new IDispatcherCb() {
            @Override
            public void onFinished(int retCode, JSONObject data) {
                System.out.println(call + " callback: " + retCode + " " + data);
            }
        };
    }

    /** The login callback comes from QiShiPlugin's own thread: wait for it a while. */
    private static void login(CyouChannelAPI api, Activity activity) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        api.login(activity, new IDispatcherCb() {
            @Override
            public void onFinished(int retCode, JSONObject data) {
                System.out.println("login callback: " + retCode + " " + data);
                done.countDown();
            }
        }, null);
        // await gives false after 3 seconds without a callback, and a late callback can still
        // print during the next step.
        if (!done.await(3, TimeUnit.SECONDS)) {
            System.out.println("login: no callback");
        }
    }
}
