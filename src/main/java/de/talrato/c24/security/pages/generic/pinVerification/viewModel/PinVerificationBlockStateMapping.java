/*
 * Lookup table from BlockState ordinal to branch numbers 1 to 4, so code can switch on a
 * BlockState by plain int index.
 */
package de.talrato.c24.security.pages.generic.pinVerification.viewModel;

import de.talrato.c24.base.data.BlockState;

// Maps BlockState ordinals to when-branch indices.
public abstract class PinVerificationBlockStateMapping {
    /**
     * Indexed by ordinal; any constant not listed keeps 0, which matches no branch.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$BlockState;

    static {
        int[] is = new int[BlockState.values().length];
        // Each assignment is wrapped separately, so a constant missing at runtime
        // (NoSuchFieldError) leaves only its own slot at 0 and class initialization still
        // succeeds.
        try {
            // For example, if DeviceLock had ordinal 2, is[2] would become 1.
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
