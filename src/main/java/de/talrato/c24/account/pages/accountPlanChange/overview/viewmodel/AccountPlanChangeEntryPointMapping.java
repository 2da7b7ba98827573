/*
 * Builds a table once, at class load, that maps each AccountPlanChangeEntryPoint ordinal to a
 * small case number for switch code. UPGRADE maps to 1, UPGRADE_VIA_DEEPLINK to 2 and DOWNGRADE to
 * 3. Any other constant keeps the array default 0, which switch code handles as matching no listed
 * case.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint;

// Ordinal lookup table used by switches over AccountPlanChangeEntryPoint.
public abstract class AccountPlanChangeEntryPointMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$AccountPlanChangeEntryPoint;

    static {
        int[] ordinals = new int[AccountPlanChangeEntryPoint.values().length];
        // Each NoSuchFieldError catch lets the table still build if that constant does not exist
        // in the enum at run time; its slot then simply stays 0.
        try {
            ordinals[AccountPlanChangeEntryPoint.UPGRADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountPlanChangeEntryPoint.UPGRADE_VIA_DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountPlanChangeEntryPoint.DOWNGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$AccountPlanChangeEntryPoint = ordinals;
    }
}
