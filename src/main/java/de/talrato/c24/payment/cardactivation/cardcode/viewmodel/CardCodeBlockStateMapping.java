/*
 * Builds a table once, when the class loads, indexed by BlockState ordinal. The four listed states
 * get 1 to 4, and any other state keeps the default 0.
 */
package de.talrato.c24.payment.cardactivation.cardcode.viewmodel;

import de.talrato.c24.base.data.BlockState;

// Maps BlockState ordinals to the case indices used when switching over a block state.
public abstract class CardCodeBlockStateMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        // Sizing by values().length gives every constant present at runtime a slot, so indexing by
        // any ordinal stays in range.
        int[] ordinals = new int[BlockState.values().length];
        // Each assignment is guarded on its own, so a constant absent at runtime skips only that
        // entry, leaving it 0, instead of failing class initialization.
        try {
            ordinals[BlockState.SecurityLock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlockState.DeviceLock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlockState.LoginBlock.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlockState.TemporaryBlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$BlockState = ordinals;
    }
}
