/*
 * Maps UserStatusState constants to fixed case numbers in a table indexed by ordinal, filled once
 * when the class loads. FirstState is 1, and the in-creation states follow in order: personal data
 * 2, account plan 3, legitimation 4, resident permit 5, security 6. Every other state, such as one
 * not listed here, reads as 0.
 */
package de.talrato.c24.signup.pages.shortenedsignup.progress.viewmodel;

import de.talrato.c24.base.data.UserStatusState;

public abstract class ProgressUserStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;

    static {
        // The array length comes from values(), so each ordinal indexes in range. Its zero fill is
        // the value for unlisted states.
        int length = UserStatusState.values().length;
        int[] mapping = new int[length];
        // The guard lets a constant missing at run time be skipped without failing class
        // initialisation. That constant's slot then stays 0.
        try {
            mapping[UserStatusState.FirstState.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UserStatusState.InCreationPersonalData.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UserStatusState.InCreationAccountPlan.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UserStatusState.InCreationLegitimation.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UserStatusState.InCreationResidentPermit.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UserStatusState.InCreationSecurity.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$base$data$UserStatusState = mapping;
    }
}
