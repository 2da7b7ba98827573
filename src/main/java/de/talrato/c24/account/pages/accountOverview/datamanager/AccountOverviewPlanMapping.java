/*
 * Builds, once at class initialisation, an int table indexed by AccountPlanEnum ordinal where
 * C24Smart maps to 1, C24Plus to 2, and every other plan, C24Max included, stays 0.
 */
package de.talrato.c24.account.pages.accountOverview.datamanager;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

public abstract class AccountOverviewPlanMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        int[] is = new int[AccountPlanEnum.values().length];
        // Each entry has its own try, so a constant absent at run time leaves only its slot at 0.
        try {
            is[AccountPlanEnum.C24Smart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Plus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = is;
    }
}
