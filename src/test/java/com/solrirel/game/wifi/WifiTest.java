/*
 * Tests the AP game screen and WifiAp against Robolectric's WifiManager shadow. WifiAp reports
 * each task to the listener set in wifiAp(), which records "TASK success" strings in reports.
 * Tests read reports at once where the task reports before returning, or otherwise poll with
 * await, which idles the main looper between checks so that later reports can arrive. WifiAp's
 * calls must be made on the main thread.
 */
package com.solrirel.game.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrirel.game.doudizhu.activities.game.GameTestBase;
import com.xvfreetwo.landlords.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

public class WifiTest extends GameTestBase {
    private static final String BSSID = "02:11:22:33:44:55";
    /**
     * Filled by the listener in the order the reports arrive.
     */
    private final List<String> reports = new ArrayList<>();

    @Test
    public void apGameShowsItsScreenAndSaysTheHotspotFailed() {
        wifi().setWifiEnabled(true);
        startApGame();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ap_game_screen).getVisibility());
        // Robolectric starts no hotspot, so the screen shows its failure toast.
        assertEquals("热点启动失败，请检查手机是否支持WiFi热点", ShadowToast.getTextOfLatestToast());
        pressBack();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.choose_game_screen).getVisibility());
        // Wi-Fi that was on before the game stays on after Back.
        assertTrue(wifi().isWifiEnabled());
    }

    @Test
    public void apHelpShowsTheApHelpDialog() {
        startApGame();
        click(R.id.ap_game_help);
        assertTrue(latestDialog().isShowing());
        ViewGroup content = latestDialog().findViewById(android.R.id.content);
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(R.string.apgame_help), text.getText().toString());
    }

    @Test
    public void backFromApGameTurnsWifiOffAgain() throws Exception {
        wifi().setWifiEnabled(false);
        startApGame();
        wifi().setWifiEnabled(true);
        pressBack();
        // Wi-Fi was off before the game and turned on during it, so Back must turn it off again;
        // this happens later, hence the polling.
        await(() -> !wifi().isWifiEnabled());
    }

    @Test
    public void enableDeviceWifiTurnsItOnAndReports() throws Exception {
        wifi().setWifiEnabled(false);
        wifiAp().enableDeviceWifi();
        await(() -> !reports.isEmpty());
        assertEquals(List.of("TASK_ENABLE_DEVICE_WIFI true"), reports);
        assertTrue(wifi().isWifiEnabled());
    }

    @Test
    public void restoreWifiStateTurnsWifiBackOn() throws Exception {
        WifiAp wifiAp = wifiAp();
        // Remembers Wi-Fi as on, so restoring after it was turned off turns it back on.
        wifiAp.rememberWifiState();
        wifi().setWifiEnabled(false);
        wifiAp.restoreWifiState();
        await(() -> !reports.isEmpty());
        assertEquals(List.of("TASK_RESTORE_WIFI_STATE true"), reports);
        assertTrue(wifi().isWifiEnabled());
    }

    @Test
    public void hotspotAndJoiningTheCurrentNetworkReportAtOnce() {
        connectTo("HomeNet");
        WifiAp wifiAp = wifiAp();
        assertTrue(wifiAp.enableApWifi());
        // A lower-case SSID and an upper-case BSSID still match the current "HomeNet" connection,
        // so the join succeeds at once. The hotspot call returns true but reports false, and both
        // reports are present without waiting.
        assertTrue(wifiAp.joinNetwork("homenet", BSSID.toUpperCase()));
        assertEquals(List.of("TASK_ENABLE_AP_WIFI false", "TASK_JOIN_WIFI true"), reports);
    }

    @Test
    public void joiningAnotherNetworkFailsAfterItsWait() throws Exception {
        connectTo("HomeNet");
        long start = System.nanoTime();
        // A different SSID returns false at once, but its report comes only after at least 9 s
        // (9_000_000_000 ns), as the elapsed-time check demands.
        assertFalse(wifiAp().joinNetwork("OtherNet", BSSID));
        await(() -> !reports.isEmpty());
        assertEquals(List.of("TASK_JOIN_WIFI false"), reports);
        assertTrue(System.nanoTime() - start >= 9_000_000_000L);
    }

    @Test
    public void wifiApCallsOffTheMainThreadThrow() throws Exception {
        WifiAp wifiAp = wifiAp();
        Runnable[] calls = {wifiAp::rememberWifiState, wifiAp::restoreWifiState,
                wifiAp::enableApWifi, () -> wifiAp.joinNetwork("HomeNet", BSSID), wifiAp::hasPendingTask};
        // Each call runs on a fresh thread and must throw IllegalStateException. join waits at
        // most 5 s, so a hanging call fails the assert instead of stalling the test.
        for (Runnable call : calls) {
            AtomicReference<Throwable> thrown = new AtomicReference<>();
            Thread thread = new Thread(() -> {
                try {
                    call.run();
                } catch (Throwable e) {
                    thrown.set(e);
                }
            });
            thread.start();
            thread.join(5000);
            assertTrue(thrown.get() instanceof IllegalStateException);
        }
        // None of the refused calls reported anything.
        assertTrue(reports.isEmpty());
    }

    private void startApGame() {
        click(R.id.start_screen_start);
        click(R.id.choose_game_btn_multi_play);
        click(latestDialog().findViewById(R.id.dialog_choose_game_btn_ap));
    }

    private void pressBack() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private WifiManager wifi() {
        return (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
    }

    private WifiAp wifiAp() {
        WifiAp wifiAp = new WifiAp(activity);
        // Each report becomes the task and the result joined by a space, e.g. "TASK_JOIN_WIFI
        // true".
        wifiAp.setListener((task, success) -> reports.add(task + " " + success));
        return wifiAp;
    }

    private void connectTo(String ssid) {
        setWifiConnected(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set in quotes, so a name given without them only matches once the quotes are
        // ignored.
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf(info).setBSSID(BSSID);
        shadowOf(wifi()).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f;
        dhcp.ipAddress = 0x0100007f;
        shadowOf(wifi()).setDhcpInfo(dhcp);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 20 s, sleeping 20 ms and idling the main looper each round. The final
        // assert then fails if the condition is still false at the deadline.
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
