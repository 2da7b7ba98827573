/*
 * Maps AccountPlanEnum ordinals to case numbers for switching on a plan: Smart 1, Plus 2, Max 3,
 * Basis 4.
 */
package de.talrato.c24.signup.pages.account.plan.viewmodel;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

public abstract class AccountPlanViewModelEnumIndexes {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        // Unlisted constants stay 0. Each NoSuchFieldError catch keeps a missing constant from
        // stopping the remaining assignments.
        int[] indexes = new int[AccountPlanEnum.values().length];
        try {
            indexes[AccountPlanEnum.C24Smart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanEnum.C24Plus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanEnum.C24Max.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanEnum.C24Basis.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = indexes;
    }
}
