/*
 * Fills a BlockState ordinal table when the class initializes, numbering SecurityLock, DeviceLock,
 * LoginBlock and TemporaryBlock 1 through 4.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel;

import de.talrato.c24.base.data.BlockState;

/**
 * Ordinal lookup table used by switches over {@link BlockState}.
 */
public abstract class PinInputBlockSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        // Sized to the enum's constant count at run time. Any constant without an assignment, or
        // whose lookup throws NoSuchFieldError, reads 0.
        int[] mapping = new int[BlockState.values().length];
        try {
            mapping[BlockState.SecurityLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BlockState.DeviceLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$BlockState = mapping;
    }
}
