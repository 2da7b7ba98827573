/*
 * Maps each BlockState ordinal to a case number (DeviceLock 1, SecurityLock 2, LoginBlock 3,
 * TemporaryBlock 4) in one array built when the class loads.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel;

import de.talrato.c24.base.data.BlockState;

// Ordinal lookup table for switch statements over BlockState.
public abstract class BlockStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        // Other block states keep 0, and a constant missing at runtime is caught so that only its
        // own slot stays 0.
        int[] is = new int[BlockState.values().length];
        try {
            is[BlockState.DeviceLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlockState.SecurityLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$BlockState = is;
    }
}
