/*
 * Robolectric tests for the channel's GameSdk, driven through the plugin activity. Each test
 * launches the activity and then checks the Unity messages and EEFN calls that follow. The stubs
 * keep those in static lists and fields, so the reset in start is what keeps the tests independent
 * of each other.
 */
package com.teltenor.game.sdk.Yxd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvorix.yxd8849.a360.KingLandsPluginActivity;
import com.sdk8849game.EEFN;
import com.teltenor.game.sdk.SdkRoot;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
    /**
     * The tests make a role with a missing field by renaming its key with replace, for example
     * serverName becomes x.
     */
    private static final String ROLE = "{'uiType':201,'uid':'u1','roleName':'R','level':'5','serverId':'3','serverName':'S3'}";
    private final List<String> unity = UnityPlayer.messages;
    private ActivityController<KingLandsPluginActivity> controller;
    private GameSdk sdk;

    @Before
    public void start() {
        unity.clear();
        EEFN.calls.clear();
        EEFN.account = null;
        EEFN.refuse = false;
    }

    private void launch() {
        controller = Robolectric.buildActivity(KingLandsPluginActivity.class).setup();
        sdk = (GameSdk) SdkRoot.getGameSdk();
    }

    private void assertLast(String method, int code) {
        String last = unity.get(unity.size() - 1);
        // Matches the line that the UnitySendMessage stub records, for example SdkCallback OnLogin
        // {"code":10, which works because code is the first JSON key.
        assertTrue(last, last.startsWith("SdkCallback " + method + " {\"code\":" + code + ","));
    }

    @Test
    public void startSendsInit() {
        launch();
        assertEquals(1, unity.size());
        // Success comes as code 10 here, the same code that the login and logout successes use
        // below.
        assertLast("OnInitSdk", 10);
    }

    @Test
    public void refusedInitFinishesActivity() {
        EEFN.refuse = true;
        launch();
        assertTrue(controller.get().isFinishing());
        assertTrue(unity.isEmpty());
    }

    @Test
    public void loginKeepsAccountAndToken() {
        launch();
        EEFN.account = "alice";
        sdk.login("");
        assertLast("OnLogin", 10);
        // Types 101, 102 and 103 read back the account name, the generated token, and a value that
        // is empty after this login.
        assertEquals("alice", sdk.getExtraValue(101));
        assertNotNull(sdk.getExtraValue(102));
        assertEquals("", sdk.getExtraValue(103));
    }

    @Test
    public void cancelledLoginReachesUnity() {
        launch();
        sdk.login("");
        assertLast("OnLogin", -1);
        assertNull(sdk.getExtraValue(101));
        assertNull(sdk.getExtraValue(102));
    }

    @Test
    public void logoutInSdkWindowReachesUnity() {
        launch();
        // Logs out inside the SDK's own window, through the listener registered with
        // gameSetAccountListener and the activity's static eefn.
        KingLandsPluginActivity.eefn.personLogsOut();
        assertLast("OnLogout", 10);
    }

    @Test
    public void enterUISubmitsRole() {
        launch();
        sdk.enterUI(ROLE);
        // serverId reaches EEFN as an int, so it is printed as 3.
        assertTrue(EEFN.calls.contains("submitExtendData u1 R 5 3 S3"));
    }

    @Test
    public void enterUIWithoutRequiredFieldShowsDialog() {
        launch();
        for (String field : new String[] {"serverName", "serverId", "uid"}) {
            unity.clear();
            sdk.enterUI(ROLE.replace(field, "x"));
            assertLast("OnDialog", 3);
        }
        // uiType 202 without role fields sends nothing to Unity, so the count stays at the one
        // dialog left by the loop's last pass.
        sdk.enterUI("{'uiType':202,'uid':'u1'}");
        assertEquals(1, unity.size());
        // Only the launch's onResume is logged, which shows that no invalid role reached
        // submitExtendData.
        assertEquals(List.of("onResume"), EEFN.calls);
    }

    @Test
    public void payReachesSdk() {
        launch();
        sdk.enterUI(ROLE);
        sdk.pay("{'tradeNo':'T1','mount':6}");
        // Pay uses the serverName S3 remembered from the earlier enterUI, and the stub always
        // answers unpaid.
        assertTrue(EEFN.calls.contains("gamePay 6 T1 S3 -> unpaid"));
    }

    @Test
    public void payWithBadOrderShowsDialog() {
        launch();
        // One order lacks tradeNo, and the other has a mount that is not a number.
        for (String order : new String[] {"{'mount':6}", "{'tradeNo':'T1','mount':'six'}"}) {
            unity.clear();
            sdk.pay(order);
            assertLast("OnDialog", 3);
        }
        assertEquals(List.of("onResume"), EEFN.calls);
    }

    @Test
    public void resumeAndPauseReachSdk() {
        launch();
        assertEquals("onResume", EEFN.calls.get(0));
        controller.pause();
        assertEquals("onPause", EEFN.calls.get(1));
    }

    @Test
    public void packetIdDefaultsWithoutAsset() {
        launch();
        // 15180 is what getPacketId gives when no asset supplies a value.
        assertEquals("15180", sdk.getPacketId());
    }
}
