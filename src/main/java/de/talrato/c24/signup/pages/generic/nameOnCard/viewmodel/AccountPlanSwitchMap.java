/*
 * Builds a switch table from AccountPlanEnum ordinals: C24Plus maps to 1, C24Max to 2, C24Smart to
 * 3 and C24Basis to 4. Any other plan keeps 0 and falls to the default branch.
 */
package de.talrato.c24.signup.pages.generic.nameOnCard.viewmodel;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

public abstract class AccountPlanSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    // Maps enum ordinals to switch case indices
    static {
        int[] ordinals = new int[AccountPlanEnum.values().length];
        // Each entry is guarded separately, so a plan constant absent at run time leaves only its
        // own slot at 0 while the other entries are still filled.
        try {
            ordinals[AccountPlanEnum.C24Plus.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AccountPlanEnum.C24Max.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AccountPlanEnum.C24Smart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AccountPlanEnum.C24Basis.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = ordinals;
    }
}
