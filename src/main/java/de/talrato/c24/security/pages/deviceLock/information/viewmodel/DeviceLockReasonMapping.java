/*
 * Builds at class load a table from DeviceLockReason ordinals to case numbers: TSP 1, CardCode 2,
 * SmsCode 3, PIN 4.
 */
package de.talrato.c24.security.pages.deviceLock.information.viewmodel;

import de.talrato.c24.base.data.DeviceLockReason;

/**
 * Maps the ordinals of {@link DeviceLockReason} to switch case indices.
 */
public abstract class DeviceLockReasonMapping
{
    /**
     * A reason outside those four, or one absent at runtime, reads 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$DeviceLockReason;

    static
    {
        int[] mapping = new int[DeviceLockReason.values().length];
        // Each try catches NoSuchFieldError, so one missing constant does not stop the others from
        // being mapped.
        try
        {
            mapping[DeviceLockReason.TSP.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[DeviceLockReason.CardCode.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[DeviceLockReason.SmsCode.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[DeviceLockReason.PIN.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$de$check24$c24$base$data$DeviceLockReason = mapping;
    }
}
