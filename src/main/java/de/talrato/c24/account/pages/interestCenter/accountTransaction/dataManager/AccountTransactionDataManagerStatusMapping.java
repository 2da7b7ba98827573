/*
 * Builds, once at class initialisation, a static table giving the four listed LoadingState
 * constants case numbers 1 to 4, independent of their ordinals.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.dataManager;

import de.talrato.c24.base.enums.LoadingState;

// Maps LoadingState constants to the case indices used by switch statements.
public abstract class AccountTransactionDataManagerStatusMapping {
    /**
     * Sized by LoadingState.values(), so every ordinal has a slot, and unlisted constants read 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$enums$LoadingState;

    static {
        int[] ordinals = new int[LoadingState.values().length];
        // Each entry has its own try block, so a NoSuchFieldError skips only that constant.
        try {
            ordinals[LoadingState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.Skeleton.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.NetworkError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$LoadingState = ordinals;
    }
}
