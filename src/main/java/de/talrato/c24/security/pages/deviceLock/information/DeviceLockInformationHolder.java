/*
 * Exposes one NonInstantiable instance made at class load; the holder itself cannot be
 * instantiated.
 */
package de.talrato.c24.security.pages.deviceLock.information;

public final class DeviceLockInformationHolder
{
    public static final NonInstantiable Companion = new NonInstantiable(null);

    private DeviceLockInformationHolder()
    {
    }
}
