/*
 * Holds a lookup table from BlockState constants to small case numbers, filled once when the class
 * is first loaded. DeviceLock, SecurityLock, LoginBlock and TemporaryBlock map to 1 through 4, and
 * any other constant keeps the default 0. Code that switches over a BlockState reads this table by
 * ordinal.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel;

import de.talrato.c24.base.data.BlockState;

// Ordinal lookup table used by switches over BlockState.
public abstract class BlockStateMapping {
    /**
     * Indexed by BlockState ordinal. An entry of 0 means the constant has no case number.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        // Sized from the enum's constants at load time, so every ordinal is a valid index.
        int[] mapping = new int[BlockState.values().length];
        // Each constant is set in its own try block. If one constant is absent at run time, only
        // that entry stays 0 and the rest are still filled.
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
