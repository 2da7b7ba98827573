/*
 * Builds a table once, at class load, indexed by UpgradeState ordinal: Loading gives 1, Success 2
 * and Error 3. Any other constant stays 0, which switch code treats as no listed case.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen;

import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeState;

// Ordinal lookup table used by switches over UpgradeState.
public abstract class UpgradeStateMapping {
    public static final int[] $SwitchMap$de$check24$c24$account$pages$accountPlanChange$success$upgrade$viewModel$UpgradeState;

    static {
        int[] ordinals = new int[UpgradeState.values().length];
        // The NoSuchFieldError catches stop a missing constant from breaking class initialization;
        // its slot just remains 0.
        try {
            ordinals[UpgradeState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UpgradeState.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UpgradeState.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$account$pages$accountPlanChange$success$upgrade$viewModel$UpgradeState = ordinals;
    }
}
