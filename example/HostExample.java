/*
 * Runs one full game session against the adapter in an emulated Android activity and prints each
 * step's name, followed by every callback the game receives. The game's init, login and payment
 * listeners are registered first, so every later step can report back. The steps then follow the
 * order the host uses: create, login, resume, role data, the two payment paths, exit, logout,
 * pause and destroy. Each step runs in isolation, so a step that throws is printed and the session
 * carries on.
 */
import android.app.Activity;

import com.belsanex.cn.ganga.base.PayExtendInfo;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.sdk57k.stub.AdapterFactory;
import com.belsanex.cn.ganga.sdk57k.stub.InitListenerFactory;
import com.belsanex.cn.ganga.sdk57k.stub.PayExtendFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host framework's part: loads the adapter's three entry classes and drives one game
 * session through them, printing what the game hears. Run with mvn -q test -Dtest=HostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Sends android.util.Log output to the console. Each SDK call is logged under
        // HuosdkManager.TAG, so the printed session also shows what the SDK was asked.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AdapterFactory adapter = new AdapterFactory();
        PayExtendFactory payExtend = new PayExtendFactory();
        // The init listener is set before onCreate, so the result of the SDK init in onCreate
        // reaches the game.
        new InitListenerFactory().setInitListener(activity, (result, message) -> game("init " + result + " " + message));
        adapter.userManager().setUserListener(activity, new SFOnlineLoginListener() {
            public void onLogout(Object info) {
                game("onLogout " + info);
            }

            public void onLoginSuccess(SFOnlineUser user, Object info) {
                game("onLoginSuccess " + user.channelUserId + " token " + user.token + " " + info);
            }

            public void onLoginFailed(String message, Object info) {
                game("onLoginFailed " + message + " " + info);
            }
        });
        PayInfo.PayCallback payCallback = new PayInfo.PayCallback() {
            public void onSuccess(String message) {
                game("pay onSuccess " + message);
            }

            public void onFailed(String message) {
                game("pay onFailed " + message);
            }
        };
        PayInfo payInfo = new PayInfo();
        payInfo.itemName = "gold";
        payInfo.unitPrice = 600;
        payInfo.defaultCount = 1;
        payInfo.payCallback = payCallback;
        PayExtendInfo extendInfo = new PayExtendInfo();
        extendInfo.itemName = "gold";
        extendInfo.itemCode = "gold.600";
        extendInfo.unitPrice = 600;
        extendInfo.defaultCount = 1;
        extendInfo.payCallback = payCallback;

        // onCreate has to come before login. The tests show that a login before init only logs
        // "init fail" and never opens the SDK login.
        step("onCreate", () -> adapter.activityStub().onCreate(activity));
        step("login", () -> adapter.userManager().login(activity, null));
        // Resume comes after login on purpose: the tests show the floating view is only shown on
        // resume once a user is logged in.
        step("onResume", () -> adapter.activityStub().onResume(activity));
        step("setData", () -> adapter.extend().setData(activity, "enterServer",
                "{\"roleId\":\"r1\",\"roleName\":\"hero\",\"roleLevel\":\"12\",\"zoneId\":\"1\",\"zoneName\":\"s1\"}"));
        // The tests show that pay reaches the SDK only when the loaded config has a billing point
        // matching "gold" at this total. With no match, nothing is shown and payCallback is never
        // called.
        step("pay", () -> adapter.charger().pay(activity, payInfo));
        // The tests show payExtend sends itemCode as the product id and needs no billing point
        // from the config.
        step("payExtend", () -> payExtend.payExtend(activity, extendInfo));
        step("exit", () -> adapter.exiter().exit(activity, () -> game("onNoExiterProvide")));
        step("logout", () -> adapter.userManager().logout(activity, null));
        step("onPause", () -> adapter.activityStub().onPause(activity));
        step("onDestroy", () -> adapter.activityStub().onDestroy(activity));
    }

    /**
     * Catches only RuntimeException, so one failing adapter call is printed as "threw" while the
     * remaining steps still run; checked exceptions cannot arise from a Runnable.
     */
    private static void step(String name, Runnable action) {
        System.out.println("== " + name);
        try {
            action.run();
        } catch (RuntimeException e) {
            System.out.println("   " + name + " threw " + e);
        }
    }

    private static void game(String heard) {
        System.out.println("   game hears: " + heard);
    }
}
