/*
 * Builds, once at class initialization, a BlockState ordinal table numbering SecurityLock 1,
 * DeviceLock 2, LoginBlock 3 and TemporaryBlock 4.
 */
package de.talrato.c24.security.pages.pinchange.cardcode.viewmodel;

import de.talrato.c24.base.data.BlockState;

/**
 * Ordinal lookup table used by switches over {@link BlockState}.
 */
public abstract class CardCodeBlockSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        // Unassigned slots default to 0. Each assignment's own catch keeps a missing constant from
        // stopping the rest.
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
