/*
 * Maps the InCreationLegitimation ordinal of UserStatusState to switch case 1. Every other ordinal
 * stays 0, and so does this one if the constant is missing at run time.
 */
package de.talrato.c24.signup.pages.account.termsofconditions.viewmodel;

import de.talrato.c24.base.data.UserStatusState;

public abstract class UserStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;

    // Maps enum ordinals to switch case indices
    static {
        int[] ordinals = new int[UserStatusState.values().length];
        try {
            ordinals[UserStatusState.InCreationLegitimation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$UserStatusState = ordinals;
    }

}
