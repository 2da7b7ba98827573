/*
 * Turns BlockState constants into case numbers through a table indexed by ordinal, filled once at
 * class load. DeviceLock is 1, LoginBlock 2 and TemporaryBlock 3. Any other constant reads as 0.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification.viewmodel;

import de.talrato.c24.base.data.BlockState;

public abstract class BlockStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        int length = BlockState.values().length;
        int[] mapping = new int[length];
        // A constant missing at run time is skipped by its own guard and keeps the default 0.
        try {
            mapping[BlockState.DeviceLock.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BlockState.LoginBlock.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BlockState.TemporaryBlock.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$base$data$BlockState = mapping;
    }
}
