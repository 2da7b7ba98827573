/*
 * Maps AccountPlanEnum ordinals to switch case numbers in the order Smart 1, Plus 2, Max 3, Basis
 * 4, which differs from the datamanager table's order.
 */
package de.talrato.c24.signup.pages.account.plan.extension;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

public abstract class AccountPlanExtensionEnumIndexes {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        // Constants not listed keep 0. A missing constant raises NoSuchFieldError, which is caught
        // so the remaining entries still get filled.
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
