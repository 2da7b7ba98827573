/*
 * Fills one table at class load that turns a block state's ordinal into a case number. DeviceLock
 * maps to 1, SecurityLock to 2, LoginBlock to 3 and TemporaryBlock to 4; other states read 0.
 */
package de.talrato.c24.security.pages.unpairedpinreset.cardcode.viewmodel;

import de.talrato.c24.base.data.BlockState;

// Maps enum ordinals to switch case indices.
public abstract class CardCodeBlockSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        int[] blockStates = new int[BlockState.values().length];
        try {
            // A missing constant's NoSuchFieldError is swallowed, which leaves only that slot at
            // 0.
            blockStates[BlockState.DeviceLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.SecurityLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blockStates[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$BlockState = blockStates;
    }
}
