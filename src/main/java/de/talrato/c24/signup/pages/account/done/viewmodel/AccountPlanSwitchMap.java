/*
 * Turns each AccountPlanEnum constant into a switch case number, built once at class load, so code
 * can branch on the plan through an int lookup.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

/** Maps the ordinals of {@link AccountPlanEnum} to switch case indices. */
public abstract class AccountPlanSwitchMap {
    /**
     * Indexed by ordinal: C24Basis gives 1, C24Smart 2, C24Plus 3 and C24Max 4; any other plan
     * reads 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        int[] is = new int[AccountPlanEnum.values().length];
        // Each assignment sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError, leaves its slot at 0 and does not stop class initialization.
        try {
            is[AccountPlanEnum.C24Basis.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Smart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Plus.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Max.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = is;
    }
}
