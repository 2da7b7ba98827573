/*
 * Exposes one shared UnlockDeviceLockNewPinHolder instance, built with a null argument when the
 * class loads.
 */
package de.talrato.c24.security.pages.deviceLock.pininput;

public final class PinInputCompanion {

    public static final UnlockDeviceLockNewPinHolder Companion = new UnlockDeviceLockNewPinHolder(null);

    /**
     * The private constructor means the class is never instantiated. It only serves the static
     * field.
     */
    private PinInputCompanion() {
    }
}
