/*
 * Table from AccountPlanEnum ordinals to switch case numbers 1 to 4 (C24Smart, C24Basis, C24Plus,
 * C24Max), built once when the class initialises.
 */
package de.talrato.c24.base.data;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

// Ordinal lookup table for switches over AccountPlanEnum.
public abstract class AccountPlanSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        // Constants not listed stay 0 and match no case; each NoSuchFieldError catch lets the
        // table finish if a listed constant is missing at runtime.
        int[] is = new int[AccountPlanEnum.values().length];
        try {
            is[AccountPlanEnum.C24Smart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanEnum.C24Basis.ordinal()] = 2;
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
