/*
 * Builds a second AccountPlanEnum ordinal table with its own numbering: C24Max gives 1, C24Plus 2
 * and C24Smart 3. C24Basis has no entry here, so it stays 0 along with any other constant. Its
 * numbers differ from AccountPlanEnumMapping1, so the two tables are not interchangeable.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

// Ordinal lookup table used by switches over AccountPlanEnum.
public abstract class AccountPlanEnumMapping2 {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        // The array length comes from values(), so every ordinal has a slot even when no entry is
        // written for it.
        int[] ordinals = new int[AccountPlanEnum.values().length];
        try {
            ordinals[AccountPlanEnum.C24Max.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountPlanEnum.C24Plus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountPlanEnum.C24Smart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = ordinals;
    }
}
