/*
 * Wraps one WifiManager and reaches the hotspot calls by name at run time. Every read goes through
 * invoke, which turns a missing or failing call into null, and the public methods turn that null
 * into false or a null SSID.
 */
package com.solrirel.game.wifi;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

/**
 * The hotspot through WifiManager's hidden calls, found by reflection. Where the device has no
 * such call, the hotspot reads as off and the device as not supported.
 */
public class WifiApHelper {
    private final WifiManager wifiManager;

    public WifiApHelper(Context context) {
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isSupported() {
        return findMethod("setWifiApEnabled") != null;
    }

    public boolean isApEnabled() {
        // Boolean.TRUE.equals makes a null result read as false.
        return Boolean.TRUE.equals(invoke("isWifiApEnabled"));
    }

    /**
     * The name of the hotspot as configured, or null when unknown.
     */
    public String getApSsid() {
        WifiConfiguration config = (WifiConfiguration) invoke("getWifiApConfiguration");
        return config == null ? null : config.SSID;
    }

    /**
     * Switches the hotspot, with the given configuration when on. True when the device took the
     * call.
     */
    public boolean setApEnabled(WifiConfiguration config, boolean enabled) {
        // Both arguments are passed as given, with enabled boxed; a false result, a missing call
        // and a thrown exception all give false.
        return Boolean.TRUE.equals(invoke("setWifiApEnabled", config, enabled));
    }

    private static Method findMethod(String name) {
        // getMethods lists public methods, inherited ones included; matching is by name only, so
        // the first method with that name wins and its parameter types are never checked.
        for (Method method : WifiManager.class.getMethods()) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        return null;
    }

    // A missing call, or one that fails, gives null
    private Object invoke(String name, Object... args) {
        // The lookup runs again on every call, because nothing is cached.
        Method method = findMethod(name);
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(wifiManager, args);
        } catch (Exception e) {
            return null;
        }
    }
}
