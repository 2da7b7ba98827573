/*
 * Builds, once at class load, an array indexed by BlockState ordinal that gives DeviceLock 1,
 * SecurityLock 2, LoginBlock 3 and TemporaryBlock 4, so a switch can jump on a small dense case
 * number.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel;

import de.talrato.c24.base.data.BlockState;

// Ordinal lookup table for switches over BlockState.
public abstract class BlockStateSwitchMap {

    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        // Sized to every constant, so any unlisted constant keeps 0 and matches none of the cases
        // 1 to 4; a listed constant missing at runtime raises NoSuchFieldError, which is caught
        // and leaves its slot 0.
        int[] iArr = new int[BlockState.values().length];
        try {
            iArr[BlockState.DeviceLock.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BlockState.SecurityLock.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$de$check24$c24$base$data$BlockState = iArr;
    }
}
