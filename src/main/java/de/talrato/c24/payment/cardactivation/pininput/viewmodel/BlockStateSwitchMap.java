/*
 * Fills a static array, sized to the number of BlockState constants, with the case numbers 1 to 4
 * for SecurityLock, DeviceLock, LoginBlock and TemporaryBlock. Every other ordinal keeps the
 * default value 0.
 */
package de.talrato.c24.payment.cardactivation.pininput.viewmodel;

import de.talrato.c24.base.data.BlockState;

// Ordinal lookup table used by switches over BlockState.
public abstract class BlockStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        int[] mapping = new int[BlockState.values().length];
        // Each assignment has its own try block, so a constant that is missing at runtime only
        // leaves its own slot at 0 and does not stop the class from initialising.
        try {
            mapping[BlockState.SecurityLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BlockState.DeviceLock.ordinal()] = 2;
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
