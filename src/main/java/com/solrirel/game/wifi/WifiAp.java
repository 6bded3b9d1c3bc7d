/*
 * Tracks and changes the device's Wi-Fi and hotspot state, one change at a time, and reports each
 * outcome to a WifiStateListener. Each public operation first stores a WifiTask in pendingTask. It
 * then either calls finishTask at once, when the device is already in the wanted state, or starts
 * a WifiConnectTask for a WifiAction. The busy flag lets only one such task be started; while it
 * is set, further starts are refused. finishTask clears pendingTask and hands the finished task
 * and its result to the listener. restoreWifiState reads flags saved by rememberWifiState, so that
 * call must come first for a meaningful restore.
 */
package com.solrirel.game.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;

import com.solrirel.game.common.log.LogConfig;
import com.solrirel.game.doudizhu.activities.CallGuard;

import java.net.InetAddress;

public class WifiAp {
    Context context;
    /**
     * Set to true when a WifiConnectTask is started; while true, startTask and joinNetwork start
     * nothing.
     */
    boolean busy;
    WifiManager wifiManager;
    WifiApHelper apHelper;
    private WifiStateListener listener;
    /**
     * Saved by rememberWifiState and read only by restoreWifiState.
     */
    private boolean wifiWasEnabled;
    private boolean apWasEnabled;
    /**
     * Non-null from the start of an operation until finishTask reports it to the listener.
     */
    private WifiTask pendingTask;

    public WifiAp(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        this.apHelper = new WifiApHelper(this.context);
    }

    public void setListener(WifiStateListener listener) {
        this.listener = listener;
    }

    public void rememberWifiState() {
        CallGuard.check();
        this.wifiWasEnabled = this.isWifiEnabled();
        // The hotspot state is saved only when Wi-Fi was off, so otherwise apWasEnabled keeps its
        // earlier value; restoreWifiState reads it only in that same Wi-Fi-off case.
        if(!this.wifiWasEnabled) {
            this.apWasEnabled = this.apHelper.isApEnabled();
        }

        if(LogConfig.DEBUG) {
            Log.d("DemoGame", "WifiAP. Remember wifi state. wifi:" + this.wifiWasEnabled + ", ap:" + this.apWasEnabled);
        }

    }

    public void restoreWifiState() {
        if(LogConfig.DEBUG) {
            Log.d("DemoGame", "WifiAP. Restore Wifi state start...");
        }

        CallGuard.check();
        // Set before any branch, so that an immediate finishTask call reports this restore task.
        this.pendingTask = WifiTask.TASK_RESTORE_WIFI_STATE;
        if(this.wifiWasEnabled) {
            if(this.isWifiEnabled()) {
                if(LogConfig.DEBUG) {
                    Log.d("DemoGame", "WifiAP. Restore Wifi state. Need enable wifi, wifi is already enabled. end");
                }

                this.finishTask(true);
            } else if(!this.startTask(WifiAction.ENABLE_WIFI) && LogConfig.DEBUG) {
                Log.d("DemoGame", "ERROR, WifiAp, Restore Wifi state, Need enable wifi, but a task is running , end");
            }
        } else {
            boolean apEnabled = this.apHelper.isApEnabled();
            if(LogConfig.DEBUG) {
                Log.d("DemoGame", "WifiAP. Restore Wifi state, wifi state:" + this.wifiManager.getWifiState());
            }

            // Hotspot differences are handled before Wi-Fi. Saved on but now off gives
            // ENABLE_AP_WIFI, and saved off but now on gives DISABLE_AP_WIFI. If the hotspot
            // matches and Wi-Fi is on, the result is DISABLE_WIFI; otherwise the restore finishes
            // at once.
            if(this.apWasEnabled && !apEnabled) {
                this.startTask(WifiAction.ENABLE_AP_WIFI);
            } else if(!this.apWasEnabled && apEnabled) {
                this.startTask(WifiAction.DISABLE_AP_WIFI);
            } else if(this.isWifiEnabled()) {
                this.startTask(WifiAction.DISABLE_WIFI);
            } else {
                this.finishTask(true);
            }
        }

    }

    public void enableDeviceWifi() {
        this.pendingTask = WifiTask.TASK_ENABLE_DEVICE_WIFI;
        // A device that is still switching Wi-Fi on counts as enabled and finishes immediately.
        if(this.isWifiEnabled()) {
            this.finishTask(true);
        } else {
            this.startTask(WifiAction.ENABLE_WIFI);
        }

    }

    public boolean hasPendingTask() {
        CallGuard.check();
        return this.pendingTask != null;
    }

    public boolean enableApWifi() {
        CallGuard.check();
        if(LogConfig.DEBUG) {
            Log.d("DemoGame", "WifiAp, enableApWifi: start");
        }

        // Returns true when the outcome is already settled: finished at once, or nothing started
        // because a task is running. It returns false only when a task was launched and its result
        // will come later.
        boolean pendingStart = false;
        this.pendingTask = WifiTask.TASK_ENABLE_AP_WIFI;
        if(!WifiApHelper.isSupported()) {
            if(LogConfig.DEBUG) {
                Log.d("DemoGame", "WifiAp, enableApWifi: device is not support");
            }

            this.finishTask(false);
        } else if(this.apHelper.isApEnabled() && this.isGameApActive()) {
            if(LogConfig.DEBUG) {
                Log.d("DemoGame", "WifiAp, enableApWifi: ap is enabled");
            }

            this.finishTask(true);
        } else if(this.startTask(WifiAction.ENABLE_AP_WIFI)) {
            pendingStart = true;
        } else if(LogConfig.DEBUG) {
            Log.d("DemoGame", "ERROR, WifiAp, enableWifiAp: a task is running , end");
        }

        return !pendingStart;
    }

    public boolean joinNetwork(String targetSsid, String targetBssid) {
        CallGuard.check();
        if(LogConfig.DEBUG) {
            Log.d("DemoGame", "WifiAp, joinNetwork: start");
        }

        boolean pendingStart = false;
        this.pendingTask = WifiTask.TASK_JOIN_WIFI;
        if(this.isConnectedTo(targetSsid, targetBssid)) {
            this.finishTask(true);
        } else if(!this.busy) {
            this.busy = true;
            if(LogConfig.DEBUG) {
                Log.d("DemoGame", "WifiAp, start a " + WifiAction.JOIN_WIFI + " task.");
            }

            WifiConnectTask task = new WifiConnectTask(this, WifiAction.JOIN_WIFI);
            task.setTarget(targetSsid, targetBssid);
            task.execute();
            pendingStart = true;
        } else if(LogConfig.DEBUG) {
            Log.d("DemoGame", "ERROR, WifiAp, joinNetwork: a task is running , end");
        }

        return !pendingStart;
    }

    // The game's own hotspots are named "<prefix>_<...>_<...>"
    private boolean isGameApActive() {
        boolean active = false;
        String apName = this.apHelper.getApSsid();
        if(apName != null) {
            // A name such as "<prefix>_room_1" splits into three parts and passes. "<prefix>_1"
            // gives two parts, and "<prefix>_a_" also gives two because split drops trailing empty
            // strings.
            String[] partials = apName.split("_");
            if(partials.length >= 3 && partials[0].equalsIgnoreCase("JuneGame")) {
                active = true;
            }
        }

        return active;
    }

    private boolean startTask(WifiAction action) {
        CallGuard.check();
        // Returns true only when a task was launched; when busy, it returns false and leaves
        // pendingTask unchanged.
        boolean pendingStart = false;
        if(!this.busy) {
            this.busy = true;
            if(LogConfig.DEBUG) {
                Log.d("DemoGame", "WifiAp, start a " + action + " task.");
            }

            WifiConnectTask task = new WifiConnectTask(this, action);
            task.execute();
            pendingStart = true;
        }

        return pendingStart;
    }

    void finishTask(boolean success) {
        if(LogConfig.DEBUG) {
            Log.d("DemoGame", "WifiAP. Task:" + this.pendingTask + " is finished.");
        }

        // The task is copied and the field cleared before the callback, so the listener receives
        // the finished task. A new operation started inside the callback keeps its own
        // pendingTask.
        WifiTask task = this.pendingTask;
        this.pendingTask = null;
        if(this.listener != null) {
            this.listener.onTaskFinished(task, success);
        }

    }

    final boolean isWifiEnabled() {
        return this.wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED
                || this.wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING;
    }

    final boolean isConnectedTo(String targetSsid, String targetBssid) {
        ConnectivityManager connectManager = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if(!info.isConnected()) {
            return false;
        } else {
            WifiInfo wifiInfo = this.wifiManager.getConnectionInfo();
            if(wifiInfo == null) {
                return false;
            } else {
                if(LogConfig.DEBUG) {
                    Log.d("DemoGame", "WifiAp. Connected wifi info. bssid:" + wifiInfo.getBSSID() + ",ssid:" + wifiInfo.getSSID());
                }

                String wifiSsid = wifiInfo.getSSID();
                String wifiBssid = wifiInfo.getBSSID();
                if(wifiSsid != null && wifiBssid != null) {
                    // WifiInfo.getSSID may wrap the name in double quotes, so they are removed
                    // before the case-insensitive comparison.
                    wifiSsid = wifiSsid.replace("\"", "");
                    if(targetSsid.equalsIgnoreCase(wifiSsid) && targetBssid.equalsIgnoreCase(wifiBssid)) {
                        DhcpInfo dhcpInfo = this.wifiManager.getDhcpInfo();
                        if(dhcpInfo == null) {
                            return false;
                        }
                        String gateway = Formatter.formatIpAddress(dhcpInfo.gateway);
                        String local = Formatter.formatIpAddress(dhcpInfo.ipAddress);
                        if(this.isValidIp(gateway) && this.isValidIp(local)) {

                            try {
                                // This waits up to 100 ms on the calling thread. An unreachable
                                // gateway, or any exception, gives false even when the SSID and
                                // BSSID match.
                                if(InetAddress.getByName(gateway).isReachable(100)) {
                                    if(LogConfig.DEBUG) {
                                        Log.d("DemoGame", "Receive wifi state result. dpci is valid, gateway:" + gateway + ",local:" + local);
                                    }

                                    return true;
                                }
                            } catch (Exception e) {
                                return false;
                            }

                            return false;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
    }

    private boolean isValidIp(String ip) {
        return ip != null && !ip.equals("0.0.0.0");
    }
}
