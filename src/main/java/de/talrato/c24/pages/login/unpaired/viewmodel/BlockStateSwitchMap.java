/*
 * Static table that maps four BlockState constants, by ordinal, to case numbers 1 to 4 for switch
 * statements; any other constant's slot stays 0.
 */
package de.talrato.c24.pages.login.unpaired.viewmodel;

import de.talrato.c24.base.data.BlockState;

/**
 * Switch mapping for [BlockState].
 */
public abstract class BlockStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        int[] mapping = new int[BlockState.values().length];
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError,
        // skips only that entry and leaves its slot 0.
        try {
            mapping[BlockState.DeviceLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BlockState.SecurityLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$BlockState = mapping;
    }
}
