/*
 * Exposes a single PhoneNumberInputNavigation instance created at class load; the private
 * constructor prevents instances of the holder.
 */
package de.talrato.c24.security.pages.deviceLock.phonenumberinput;

public final class DeviceLockPhoneNumberInputHolder
{
    public static final PhoneNumberInputNavigation Companion = new PhoneNumberInputNavigation(null);

    private DeviceLockPhoneNumberInputHolder()
    {
    }
}
