/*
 * Fills a table, indexed by UserStatusState ordinal, with case numbers once at class load.
 * ActiveVerified is 1, InCreationInternalCheck 2, InCreationAccount 3 and ActivePending 4. All
 * other states read as 0.
 */
package de.talrato.c24.signup.usecase.signup;

import de.talrato.c24.base.data.UserStatusState;

public abstract class UserStatusUseCaseSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;

    static {
        int[] mapping = new int[UserStatusState.values().length];
        // The field is published before any store. From here on, writes through mapping and
        // through the field land in the same array.
        $SwitchMap$de$check24$c24$base$data$UserStatusState = mapping;
        try {
            // Each guarded store skips a constant missing at run time. That slot stays 0, and the
            // following stores still execute.
            mapping[UserStatusState.ActiveVerified.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$de$check24$c24$base$data$UserStatusState[UserStatusState.InCreationInternalCheck.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$de$check24$c24$base$data$UserStatusState[UserStatusState.InCreationAccount.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$de$check24$c24$base$data$UserStatusState[UserStatusState.ActivePending.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
