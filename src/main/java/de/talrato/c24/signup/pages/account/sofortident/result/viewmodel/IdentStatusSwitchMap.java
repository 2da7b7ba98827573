/*
 * Builds a lookup table from IdentStatusEnum ordinals to switch case numbers: Cancelled maps to 1,
 * Finished maps to 2, and every other ordinal stays 0, which selects the default branch.
 */
package de.talrato.c24.signup.pages.account.sofortident.result.viewmodel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

public abstract class IdentStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    // Maps enum ordinals to switch case indices
    static {
        int[] ordinals = new int[IdentStatusEnum.values().length];
        // A constant missing at run time throws NoSuchFieldError; the error is swallowed, so that
        // slot simply stays 0.
        try {
            ordinals[IdentStatusEnum.Cancelled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IdentStatusEnum.Finished.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = ordinals;
    }

}
