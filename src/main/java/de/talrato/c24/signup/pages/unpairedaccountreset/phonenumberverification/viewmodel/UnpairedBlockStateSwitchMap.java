/*
 * Maps BlockState constants to case numbers in a table indexed by ordinal, filled once when the
 * class loads. DeviceLock is 1, SecurityLock 2, LoginBlock 3 and TemporaryBlock 4. This numbering
 * differs from BlockStateSwitchMap, where LoginBlock is 2.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification.viewmodel;

import de.talrato.c24.base.data.BlockState;

public abstract class UnpairedBlockStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        // One slot per constant, zero-filled, so every constant not listed maps to 0.
        int length = BlockState.values().length;
        int[] mapping = new int[length];
        // Separate guards let a constant missing at run time be skipped while the remaining stores
        // still run.
        try {
            mapping[BlockState.DeviceLock.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BlockState.SecurityLock.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$base$data$BlockState = mapping;
    }
}
