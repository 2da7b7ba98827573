/*
 * Builds a lookup table from AccountPlanEnum ordinals to case numbers 1 to 4. A switch over
 * account plans then uses these numbers; for example, C24Max maps to 3 regardless of its ordinal.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

public abstract class AccountPlanMappings {
    // Maps enum ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        // Sized by the constant count; a plan not assigned below keeps 0 and matches no case.
        int[] is = new int[AccountPlanEnum.values().length];
        // Guarded per constant, so one missing plan at runtime leaves only its slot at 0 rather
        // than failing class initialisation.
        try {
            is[AccountPlanEnum.C24Smart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Plus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Max.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Basis.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = is;
    }
}
