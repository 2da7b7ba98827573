/*
 * Builds a static table from BlockState ordinals to case numbers 1 to 4 (DeviceLock,
 * TemporaryBlock, LoginBlock, SecurityLock), so code can pick a branch by looking up a block
 * state's ordinal.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel;

import de.talrato.c24.base.data.BlockState;

public abstract class BlockStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        int[] mapping = new int[BlockState.values().length];
        // Each assignment has its own catch for NoSuchFieldError, so a constant missing at run
        // time leaves its slot 0 and the rest still fill in.
        try {
            mapping[BlockState.DeviceLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BlockState.TemporaryBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BlockState.SecurityLock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$BlockState = mapping;
    }
}
