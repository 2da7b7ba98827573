/*
 * Gives only InCreationInternalCheck the case number 1; every other UserStatusState ordinal keeps
 * 0, so a switch using this table can single out just that status.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel;

import de.talrato.c24.base.data.UserStatusState;

/** Maps the ordinals of {@link UserStatusState} to switch case indices. */
public abstract class UserStatusStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;

    static {
        int[] is = new int[UserStatusState.values().length];
        try {
            is[UserStatusState.InCreationInternalCheck.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$UserStatusState = is;
    }
}
