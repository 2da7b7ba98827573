/*
 * Builds, once at class load, an int table indexed by AccountPlanChangeEntryPoint ordinal that
 * maps UPGRADE to 1 and UPGRADE_VIA_DEEPLINK to 2, for switches over that enum.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel;

import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint;

// Ordinal-to-case table for switches over AccountPlanChangeEntryPoint.
public abstract class UpgradeEntryPointMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$AccountPlanChangeEntryPoint;

    static {
        int[] is = new int[AccountPlanChangeEntryPoint.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError, which is
        // swallowed, so its slot stays 0 and the table still loads.
        try {
            is[AccountPlanChangeEntryPoint.UPGRADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountPlanChangeEntryPoint.UPGRADE_VIA_DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$AccountPlanChangeEntryPoint = is;
    }
}
