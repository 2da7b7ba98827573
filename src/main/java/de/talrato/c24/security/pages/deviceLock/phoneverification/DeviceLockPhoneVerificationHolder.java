/*
 * Exposes one DeviceLockNavigationHolder instance made at class load; the holder itself cannot be
 * instantiated.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification;

public final class DeviceLockPhoneVerificationHolder
{
    public static final DeviceLockNavigationHolder Companion = new DeviceLockNavigationHolder(null);

    private DeviceLockPhoneVerificationHolder()
    {
    }
}
