/*
 * Holds a lookup table from each AccountPlanEnum ordinal to a case number for switching on a plan:
 * Max 1, Plus 2, Smart 3, Basis 4.
 */
package de.talrato.c24.signup.pages.account.plan.datamanager;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

public abstract class AccountPlanDataEnumIndexes {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        // The table is sized by the enum's own count, so any constant not assigned below keeps 0.
        int[] indexes = new int[AccountPlanEnum.values().length];
        // Each NoSuchFieldError catch leaves that slot at 0 if the constant is absent at run time,
        // instead of failing class initialization.
        try {
            indexes[AccountPlanEnum.C24Max.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanEnum.C24Plus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanEnum.C24Smart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanEnum.C24Basis.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = indexes;
    }
}
