/*
 * Tests the adapter by calling it the way the host does, then checks two records: the messages the
 * game's listeners receive, and the SDK calls logged under HuosdkManager.TAG. setUp resets every
 * piece of static and singleton state the adapter and the SDK keep, then registers the game's
 * listeners and clears the log. Each test therefore sees only its own effects. Helpers add billing
 * points to the shared config and build payment requests whose callbacks are tagged with a name,
 * so assertions can tell which request a result reached.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belsanex.cn.ganga.base.PayExtendInfo;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.sdk57k.config.ConfigLoader;
import com.belsanex.cn.ganga.sdk57k.config.ProductEntry;
import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.RoleInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

// Drives the adapter as the host does and watches what the game hears and what the SDK is asked.
@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {
    /**
     * Every message the game's listeners receive, in arrival order; login success adds two
     * entries, the summary then the token.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private AdapterFactory adapter;
    private ConfigLoader config;

    /**
     * The adapter keeps its state in static fields and the SDK and config are singletons, so all
     * of them are reset here; otherwise one test's login or billing points would leak into the
     * next.
     */
    @Before
    public void setUp() {
        ActivityStubImpl.initialized = false;
        ActivityStubImpl.loggedIn = false;
        ActivityStubImpl.PaySdk = null;
        UserManagerImpl.userListener = null;
        ExtendImpl.lastRoleInfo = new RoleInfo();
        // recycle drops the login and logout listeners registered by earlier tests, and
        // answerPaid(false) makes showPay report failure unless a test changes it.
        HuosdkManager.getInstance().recycle();
        HuosdkManager.getInstance().answerPaid(false);
        config = ConfigLoader.getInstance();
        config.products.clear();
        config.exchangeRate = null;
        config.loginType = 0;
        activity = Robolectric.buildActivity(Activity.class).create().get();
        adapter = new AdapterFactory();
        new InitListenerFactory().setInitListener(activity, (result, message) -> heard.add("init " + result));
        adapter.userManager().setUserListener(activity, new SFOnlineLoginListener() {
            public void onLogout(Object info) {
                heard.add("logout " + info);
            }

            public void onLoginSuccess(SFOnlineUser user, Object info) {
                heard.add("login " + user.channelUserId + " " + info);
                heard.add(user.token);
            }

            public void onLoginFailed(String message, Object info) {
                heard.add("failed " + message + " " + info);
            }
        });
        // Cleared last, so anything the listener setup logged is not counted as an SDK call by the
        // tests.
        ShadowLog.clear();
    }

    /**
     * Each SDK method logs its name first, followed by its arguments, so every entry begins with
     * the name of the call.
     */
    private List<String> sdkCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(HuosdkManager.TAG))
            calls.add(item.msg);
        return calls;
    }

    /**
     * Returns the latest matching call or null, so a test can assert that a call never happened.
     */
    private String lastSdkCall(String prefix) {
        String found = null;
        for (String call : sdkCalls())
            if (call.startsWith(prefix))
                found = call;
        return found;
    }

    private void addProduct(String name, int price, String id) {
        ProductEntry pe = new ProductEntry();
        pe.productName = name;
        pe.price = price;
        pe.productId = id;
        // This currency is what showPay receives as currency_name for a matched billing point.
        pe.currency = "元宝";
        config.products.add(pe);
    }

    /**
     * Generic so the same helper fills a PayExtendInfo. callbackName prefixes each result, giving
     * messages such as "pay failed pay failed".
     */
    private <T extends PayInfo> T payInfo(T info, String name, int unitPrice, int count, String callbackName) {
        info.itemName = name;
        info.unitPrice = unitPrice;
        info.defaultCount = count;
        info.payCallback = new PayInfo.PayCallback() {
            public void onSuccess(String message) {
                heard.add(callbackName + " success " + message);
            }

            public void onFailed(String message) {
                heard.add(callbackName + " failed " + message);
            }
        };
        return info;
    }

    /**
     * Clears what the game heard and the SDK log after login, so the assertions that follow see
     * only the step under test.
     */
    private void createAndLogin() {
        adapter.activityStub().onCreate(activity);
        adapter.userManager().login(activity, null);
        heard.clear();
        ShadowLog.clear();
    }

    // Jobs

    @Test
    public void initSetsTheFlagAndInitErrorClearsIt() {
        adapter.activityStub().onCreate(activity);
        assertTrue(sdkCalls().get(0).startsWith("initSdk"));
        assertTrue(ActivityStubImpl.initialized);
        // The probe class's name stays hidden, so the game is not told.
        assertTrue(heard.isEmpty());

        // An init error clears the flag without telling the game either.
        new InitSdkListenerImpl((ActivityStubImpl) adapter.activityStub(), activity).initError("0", "down");
        assertFalse(ActivityStubImpl.initialized);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void loginHandsTheGameAUserWithAUrlSafeToken() {
        adapter.activityStub().onCreate(activity);
        adapter.userManager().login(activity, null);

        // With loginType left at 0, the login is shown with quick login on; the later test shows
        // loginType 2 gives false.
        assertEquals("showLogin true", lastSdkCall("showLogin"));
        assertTrue(ActivityStubImpl.loggedIn);
        assertTrue(heard.get(0).matches("login guest\\d+ login"));
        // The second entry is the token: URL-safe Base64 of the SDK's user_token, which is a
        // 36-character UUID.
        String token = heard.get(1);
        assertTrue(token.matches("[A-Za-z0-9_-]+"));
        String sdkToken = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        assertTrue(sdkToken.matches("[0-9a-f-]{36}"));
    }

    @Test
    public void logoutTellsTheGame() {
        createAndLogin();
        adapter.userManager().logout(activity, null);
        assertEquals("logout", lastSdkCall("logout"));
        assertEquals(List.of("logout normal logout success"), heard);
    }

    @Test
    public void payAndChargeShowTheMatchedBillingPoint() {
        addProduct("Gold", 1200, "p1");
        config.exchangeRate = "10";
        createAndLogin();

        // 600 fen times 2 is 1200 fen, which matches the "Gold" point ignoring case and is shown
        // as 12.0 yuan with product_count 1 and the point's id.
        adapter.charger().pay(activity, payInfo(new PayInfo(), "gold", 600, 2, "pay"));
        String shown = lastSdkCall("showPay");
        assertTrue(shown, shown.contains("product_price=12.0, product_count=1, product_id=p1"));
        assertTrue(shown, shown.contains("exchange_rate=10, currency_name=元宝"));
        // showPay reports "unpaid", yet the game hears the adapter's own message "pay failed".
        assertEquals(List.of("pay failed pay failed"), heard);

        HuosdkManager.getInstance().answerPaid(true);
        adapter.charger().charge(activity, payInfo(new PayInfo(), "gold", 600, 2, "charge"));
        // Index 1 because index 0 still holds the failed pay above.
        assertEquals("charge success pay success", heard.get(1));
    }

    @Test
    public void payExtendSendsTheItemCodeAndReachesTheLatestCallback() {
        config.exchangeRate = "10";
        createAndLogin();
        PayExtendFactory factory = new PayExtendFactory();

        PayExtendInfo first = payInfo(new PayExtendInfo(), "gem", 150, 2, "first");
        first.itemCode = "gem.150";
        factory.payExtend(activity, first);
        String shown = lastSdkCall("showPay");
        // 150 fen times 2 is shown as 3.0 yuan with count 1. itemCode becomes the product id and
        // the item name is the currency, with no billing point configured.
        assertTrue(shown, shown.contains("product_price=3.0, product_count=1, product_id=gem.150, product_name=gem"));
        assertTrue(shown, shown.contains("currency_name=gem"));

        HuosdkManager.getInstance().answerPaid(true);
        PayExtendInfo second = payInfo(new PayExtendInfo(), "gem", 150, 1, "second");
        factory.payExtend(activity, second);
        // The second payExtend carries no itemCode, yet still reaches the SDK and its own
        // callback; each result goes to the request most recently made.
        assertEquals(List.of("first failed pay failed", "second success pay success"), heard);
    }

    @Test
    public void roleDataIsSubmittedWithItsRoleType() {
        adapter.activityStub().onCreate(activity);
        // enterServer maps to role_type 1, as the case-insensitive key test below shows.
        adapter.extend().setData(activity, "enterServer", "{\"roleId\":\"r1\",\"roleName\":\"hero\","
                + "\"roleLevel\":\"12\",\"vip\":\"3\",\"zoneId\":\"7\",\"roleCTime\":\"1500000000123\","
                + "\"roleLevelMTime\":\"1600000000\"}");

        String submitted = lastSdkCall("setRoleInfo");
        assertTrue(submitted, submitted.contains("role_type=1, role_id=r1, role_name=hero, role_level=12, role_vip=3"));
        assertTrue(submitted, submitted.contains("server_id=7"));
        // The 13-digit roleCTime 1500000000123 is submitted as 1500000000. The 12-digit value in a
        // later test is kept whole, and the 10-digit mtime passes unchanged.
        assertTrue(submitted, submitted.contains("rolelevel_ctime=1500000000, rolelevel_mtime=1600000000"));
        // The SDK's submit callback is answered with "submitSuccess" logged under the "sfwarning"
        // tag.
        assertEquals("submitSuccess", ShadowLog.getLogsForTag("sfwarning").get(0).msg);
    }

    @Test
    public void exitTellsTheGameNoExiterIsProvided() {
        adapter.exiter().exit(activity, () -> heard.add("no exiter"));
        // A null exit listener is accepted without a throw, and nothing more is heard.
        adapter.exiter().exit(activity, null);
        assertEquals(List.of("no exiter"), heard);
    }

    @Test
    public void floatingViewFollowsTheLifecycleOnlyAfterLogin() {
        adapter.activityStub().onCreate(activity);
        adapter.activityStub().onResume(activity);
        adapter.activityStub().onPause(activity);
        // Before login, resume and pause make no float view calls at all.
        assertEquals(null, lastSdkCall("showFloatView"));
        assertEquals(null, lastSdkCall("removeFloatView"));

        adapter.userManager().login(activity, null);
        ShadowLog.clear();
        adapter.activityStub().onResume(activity);
        adapter.activityStub().onPause(activity);
        adapter.activityStub().onDestroy(activity);
        // After login, destroy removes the float view once more and then recycles the SDK.
        assertEquals(List.of("showFloatView", "removeFloatView", "removeFloatView", "recycle"), sdkCalls());
    }

    @Test
    public void configWithoutItsResourceFallsBackToAnEmptyInstance() throws Exception {
        // Clears the cached singleton by reflection so getInstance loads again from the class
        // path.
        Field instance = ConfigLoader.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        ConfigLoader loaded = ConfigLoader.getInstance();
        assertTrue(loaded.products.isEmpty());
        assertEquals(null, loaded.exchangeRate);
        assertEquals(0, loaded.loginType);
        // The fallback instance is cached, so later calls return the same object.
        assertTrue(loaded == ConfigLoader.getInstance());
    }

    // Rules the jobs rest on

    @Test
    public void billingPointPriceZeroMatchesByNameAndTheFirstMatchWins() {
        addProduct("gem", 500, "wrong price");
        addProduct("GEM", 0, "any price");
        addProduct("gem", 300, "exact price");
        config.exchangeRate = "1";
        createAndLogin();

        adapter.charger().pay(activity, payInfo(new PayInfo(), "gem", 100, 3, "pay"));
        // The total is 300 fen. The "GEM" point with price 0 matches by name alone and, being
        // listed before the exact 300 point, wins.
        assertTrue(lastSdkCall("showPay").contains("product_id=any price"));
    }

    @Test
    public void noBillingPointShowsNoPaymentAndGivesNoCallback() {
        addProduct("gem", 500, "p1");
        addProduct("gold", 300, "p2");
        config.exchangeRate = "1";
        createAndLogin();

        // 300 fen matches no point, since gem costs 500, so the SDK is never asked and the game
        // hears nothing.
        adapter.charger().pay(activity, payInfo(new PayInfo(), "gem", 100, 3, "pay"));
        assertEquals(null, lastSdkCall("showPay"));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void paymentResultsReachTheLatestCallbackAndOrderFailuresPassTheirMessage() {
        ChargerImpl charger = (ChargerImpl) adapter.charger();
        // There is no onCreate and no billing point, yet each pay still stores its callback, so
        // the next line reaches "second".
        adapter.charger().pay(activity, payInfo(new PayInfo(), "first", 100, 1, "first"));
        adapter.charger().pay(activity, payInfo(new PayInfo(), "second", 100, 1, "second"));
        new PaymentListenerImpl(charger).paymentSuccess(null);
        // An order failure passes its own message to the game, not "pay failed".
        charger.afterFailed("order refused", null);

        PayExtendFactory factory = new PayExtendFactory();
        config.exchangeRate = "1";
        adapter.activityStub().onCreate(activity);
        factory.payExtend(activity, payInfo(new PayExtendInfo(), "gem", 100, 1, "extend"));
        // A fresh Sdk57kPayExtend fails with its own request's callback, "extend2", not the
        // factory's latest one.
        Sdk57kPayExtend payExtend = new Sdk57kPayExtend(payInfo(new PayExtendInfo(), "gem", 100, 1, "extend2"));
        payExtend.afterFailed("order-9", null);
        assertEquals(List.of("second success pay success", "second failed order refused",
                "extend failed pay failed", "extend2 failed order-9"), heard);
    }

    @Test
    public void loginErrorsAndLoginBeforeInit() {
        // A login before onCreate only logs "init fail" under the "57k" tag and never shows the
        // SDK login.
        adapter.userManager().login(activity, null);
        assertEquals(null, lastSdkCall("showLogin"));
        assertEquals("init fail", ShadowLog.getLogsForTag("57k").get(0).msg);

        // An SDK login error reaches the game as "err:" plus the code and message, with "fail" as
        // the info.
        new LoginListenerImpl().loginError(new LoginErrorMsg(7, "bad password"));
        assertEquals(List.of("failed err:7 bad password fail"), heard);

        // loginType 2 turns quick login off in showLogin.
        config.loginType = 2;
        adapter.activityStub().onCreate(activity);
        adapter.userManager().login(activity, null);
        assertEquals("showLogin false", lastSdkCall("showLogin"));
    }

    @Test
    public void logoutTypesOneToThreeTellTheGameAndOthersOnlyLog() {
        LogoutListenerImpl listener = new LogoutListenerImpl();
        for (int type = 1; type <= 3; type++)
            listener.logoutSuccess(type, "0", "");
        // Type 4 and a logout error only log; the game hears only types 1 to 3.
        listener.logoutSuccess(4, "0", "");
        listener.logoutError(1, "0", "");
        assertEquals(List.of("logout normal logout success", "logout switch account logout success",
                "logout token invalid logout success"), heard);
    }

    @Test
    public void roleTypeFollowsTheKeyIgnoringCase() {
        adapter.activityStub().onCreate(activity);
        // Keys map to role types 1 to 5 in this order, ignoring case; any other key gives 5.
        String[] keys = {"ENTERSERVER", "createrole", "levelUp", "exit", "other"};
        for (int i = 0; i < keys.length; i++) {
            adapter.extend().setData(activity, keys[i], "{\"roleId\":\"r1\"}");
            assertTrue(lastSdkCall("setRoleInfo").contains("role_type=" + (i + 1) + ","));
        }
    }

    @Test
    public void roleDataKeepsOnlyDigitLevelsAndSkipsBadValues() {
        adapter.activityStub().onCreate(activity);
        // Level and vip must be all digits: "12a", "v3" and empty strings are sent as null, while
        // the role is still submitted.
        adapter.extend().setData(activity, "levelup",
                "{\"roleLevel\":\"12a\",\"vip\":\"v3\",\"roleCTime\":\"150000000012\"}");
        String submitted = lastSdkCall("setRoleInfo");
        assertTrue(submitted, submitted.contains("role_level=null, role_vip=null"));
        assertTrue(submitted, submitted.contains("rolelevel_ctime=150000000012"));
        adapter.extend().setData(activity, "levelup", "{\"roleLevel\":\"\",\"vip\":\"\"}");
        assertTrue(lastSdkCall("setRoleInfo").contains("role_level=null, role_vip=null"));

        ShadowLog.clear();
        // Malformed JSON, a non-numeric balance, an empty string and null each submit nothing.
        adapter.extend().setData(activity, "levelup", "{not json");
        adapter.extend().setData(activity, "levelup", "{\"balance\":\"abc\"}");
        adapter.extend().setData(activity, "levelup", "");
        adapter.extend().setData(activity, "levelup", null);
        assertEquals(null, lastSdkCall("setRoleInfo"));
    }
}
