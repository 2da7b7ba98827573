/*
 * A singleton with a private constructor; INSTANCE is its only member.
 */
package de.talrato.c24.commonui.util;

public final class DeviceHelper {
    public static final DeviceHelper INSTANCE = new DeviceHelper();

    private DeviceHelper() {
    }
}
