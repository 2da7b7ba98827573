/*
 * Builds, once at class initialisation, an int table indexed by AccountPlanEnum ordinal: C24Smart
 * gets 1, C24Plus 2 and C24Max 3. Any other plan keeps 0.
 */
package de.talrato.c24.account.pages.accountPlanChange.card.useCase;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

public abstract class CardUseCasePlanAltMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        // Sized from values().length so every ordinal has a zero-filled slot.
        int[] is = new int[AccountPlanEnum.values().length];
        // Each entry catches its own NoSuchFieldError, so a plan constant missing at run time
        // leaves only its slot at 0.
        try {
            is[AccountPlanEnum.C24Smart.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountPlanEnum.C24Plus.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AccountPlanEnum.C24Max.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = is;
    }
}
