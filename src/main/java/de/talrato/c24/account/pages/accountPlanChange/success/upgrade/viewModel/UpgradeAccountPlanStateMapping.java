/*
 * Builds, once at class load, an int table indexed by AccountPlanChangeState ordinal that maps
 * Success to 1 and NoResponse to 2, so switches over that enum can jump on these small case
 * numbers.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel;

import de.talrato.c24.account.data.accountPlanChange.enums.AccountPlanChangeState;

// Ordinal-to-case table for switches over AccountPlanChangeState.
public abstract class UpgradeAccountPlanStateMapping {
    public static final int[] $SwitchMap$de$check24$c24$account$data$accountPlanChange$enums$AccountPlanChangeState;

    static {
        // Sized to the enum's current constant count, so any constant not assigned below keeps 0,
        // which matches no case.
        int[] is = new int[AccountPlanChangeState.values().length];
        try {
            is[AccountPlanChangeState.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanChangeState.NoResponse.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$account$data$accountPlanChange$enums$AccountPlanChangeState = is;
    }
}
