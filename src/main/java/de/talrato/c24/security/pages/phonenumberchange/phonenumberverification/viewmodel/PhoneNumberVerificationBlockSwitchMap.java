/*
 * Builds, once at class initialization, a BlockState ordinal table giving SecurityLock 1,
 * DeviceLock 2, LoginBlock 3 and TemporaryBlock 4.
 */
package de.talrato.c24.security.pages.phonenumberchange.phonenumberverification.viewmodel;

import de.talrato.c24.base.data.BlockState;

/**
 * Ordinal lookup table used by switches over {@link BlockState}.
 */
public abstract class PhoneNumberVerificationBlockSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        // Slots left unset read 0. A NoSuchFieldError for a constant absent at run time is caught,
        // so that slot also stays 0.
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
