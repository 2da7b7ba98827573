/*
 * Maps five UserStatusState constants to case numbers 1 through 5, so a switch over a user's
 * status can branch on an int looked up by ordinal.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel;

import de.talrato.c24.base.data.UserStatusState;

/** Maps the ordinals of {@link UserStatusState} to switch case indices. */
public abstract class ActiveStatusSwitchMap {
    /**
     * InCreationAccount is 1, ActivePending 2, InCreationInternalCheck 3, RejectedDuplicate 4 and
     * ActiveVerified 5; unlisted states keep 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;

    static {
        // Sized to the whole enum, so every state's ordinal is a valid index, including states
        // without a case.
        int[] is = new int[UserStatusState.values().length];
        try {
            is[UserStatusState.InCreationAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStatusState.ActivePending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStatusState.InCreationInternalCheck.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStatusState.RejectedDuplicate.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStatusState.ActiveVerified.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$UserStatusState = is;
    }
}
