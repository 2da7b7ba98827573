/*
 * Builds a table once, at class load, indexed by LoadingState ordinal: Skeleton gives 1, Error 2,
 * NetworkError 3 and None 4. Any other constant stays 0, which switch code treats as no listed
 * case.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel;

import de.talrato.c24.base.enums.LoadingState;

// Ordinal lookup table used by switches over LoadingState.
public abstract class StateEnumMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$LoadingState;

    static {
        int[] ordinals = new int[LoadingState.values().length];
        // Each NoSuchFieldError catch keeps initialization going if that constant is absent at run
        // time, leaving its slot at 0.
        try {
            ordinals[LoadingState.Skeleton.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.NetworkError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadingState.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$LoadingState = ordinals;
    }
}
