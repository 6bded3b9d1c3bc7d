/*
 * Runs one WifiAction off the main thread through AsyncTask. doInBackground sends the request and
 * then polls isDone until the device reaches the asked state or the time runs out. The result goes
 * to onPostExecute on the main thread, which clears WifiAp's busy flag and passes the outcome to
 * finishTask. For JOIN_WIFI, setTarget must be called before the task runs.
 */
package com.solrirel.game.wifi;

import android.net.wifi.WifiConfiguration;
import android.os.AsyncTask;

import com.solrirel.game.doudizhu.activities.PreferenceHelper;

/**
 * Carries out one WifiAction in the background and waits, a bounded time, until the device is in
 * the state the action asks for. Then it frees WifiAp and reports the outcome.
 */
class WifiConnectTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Ten seconds; with one poll every 200 ms, that allows about 50 checks.
     */
    private static final long TIMEOUT = 10000L;
    private static final long POLL_INTERVAL = 200L;
    private final WifiAp wifiAp;
    private final WifiAction action;
    private String targetSsid;
    private String targetBssid;

    WifiConnectTask(WifiAp wifiAp, WifiAction action) {
        this.wifiAp = wifiAp;
        this.action = action;
    }

    /**
     * Only JOIN_WIFI reads the target; without it, the SSID becomes the text null in quotes.
     */
    void setTarget(String targetSsid, String targetBssid) {
        this.targetSsid = targetSsid;
        this.targetBssid = targetBssid;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        switch (action) {
            case ENABLE_WIFI:
                wifiAp.wifiManager.setWifiEnabled(true);
                break;
            case DISABLE_WIFI:
                wifiAp.wifiManager.setWifiEnabled(false);
                break;
            case ENABLE_AP_WIFI:
                // Wi-Fi and the hotspot can't be on together. The game's hotspots are open and
                // named "JuneGame_<player>_<id>".
                wifiAp.wifiManager.setWifiEnabled(false);
                WifiConfiguration apConfig = new WifiConfiguration();
                // The suffix is the clock in milliseconds modulo 10000, so it runs from 0 to 9999:
                // a clock ending in 1234567 gives 4567.
                apConfig.SSID = "JuneGame_" + PreferenceHelper.getPlayerName(wifiAp.context) + "_"
                        + System.currentTimeMillis() % 10000;
                apConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                wifiAp.apHelper.setApEnabled(apConfig, true);
                break;
            case DISABLE_AP_WIFI:
                wifiAp.apHelper.setApEnabled(null, false);
                break;
            case JOIN_WIFI:
                WifiConfiguration network = new WifiConfiguration();
                // WifiConfiguration expects a text SSID inside double quotes, so MyNet is stored
                // as "MyNet".
                network.SSID = "\"" + targetSsid + "\"";
                network.BSSID = targetBssid;
                network.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                // addNetwork returns the new network's id, and enableNetwork with true also turns
                // off the other saved networks so that this one is tried.
                wifiAp.wifiManager.enableNetwork(wifiAp.wifiManager.addNetwork(network), true);
                break;
        }
        long deadline = System.currentTimeMillis() + TIMEOUT;
        // isDone is checked before any sleep, so a state that is already reached returns true at
        // once.
        while (!isDone()) {
            if (System.currentTimeMillis() >= deadline) {
                return false;
            }
            try {
                Thread.sleep(POLL_INTERVAL);
            } catch (InterruptedException e) {
                // An interrupt ends the wait and counts as a failure, the same as a timeout.
                return false;
            }
        }
        return true;
    }

    private boolean isDone() {
        switch (action) {
            case ENABLE_WIFI:
                return wifiAp.isWifiEnabled();
            case DISABLE_WIFI:
                return !wifiAp.isWifiEnabled();
            case ENABLE_AP_WIFI:
                return wifiAp.apHelper.isApEnabled();
            case DISABLE_AP_WIFI:
                return !wifiAp.apHelper.isApEnabled();
            default:
                // Only JOIN_WIFI reaches this branch, and it checks both the SSID and the BSSID
                // that were set.
                return wifiAp.isConnectedTo(targetSsid, targetBssid);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // busy is cleared before finishTask runs, so it is already false while the outcome is
        // handled.
        wifiAp.busy = false;
        wifiAp.finishTask(success);
    }
}
