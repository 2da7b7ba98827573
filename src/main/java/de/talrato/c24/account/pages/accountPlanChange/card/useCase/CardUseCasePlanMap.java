/*
 * Fills, at class initialisation, an int table keyed by AccountPlanEnum ordinal with 1 for
 * C24Smart, 2 for C24Plus and 3 for C24Max. All other plans read 0.
 */
package de.talrato.c24.account.pages.accountPlanChange.card.useCase;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

public abstract class CardUseCasePlanMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        // One zero-filled slot per enum constant, so every ordinal is a valid index.
        int[] is = new int[AccountPlanEnum.values().length];
        // Per-entry try blocks mean a constant absent at run time only leaves its own slot at 0.
        try {
            is[AccountPlanEnum.C24Smart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Plus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Max.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = is;
    }
}
