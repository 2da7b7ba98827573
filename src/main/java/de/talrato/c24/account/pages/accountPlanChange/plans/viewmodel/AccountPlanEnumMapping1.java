/*
 * Builds a table once, at class load, indexed by AccountPlanEnum ordinal. C24Smart gives 1,
 * C24Plus 2, C24Max 3 and C24Basis 4, and any other constant stays 0, which switch code treats as
 * no listed case.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

// Ordinal lookup table used by switches over AccountPlanEnum.
public abstract class AccountPlanEnumMapping1 {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        int[] ordinals = new int[AccountPlanEnum.values().length];
        // Swallowing NoSuchFieldError means a constant missing at run time only leaves its slot at
        // 0 instead of failing class initialization.
        try {
            ordinals[AccountPlanEnum.C24Smart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountPlanEnum.C24Plus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountPlanEnum.C24Max.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountPlanEnum.C24Basis.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = ordinals;
    }
}
