/*
 * Builds a table once, when the class loads, that turns a UserStatusState ordinal into a case
 * number for branching on the user's status.
 */
package de.talrato.c24.signup.pages.account.newpassword.viewmodel;

import de.talrato.c24.base.data.UserStatusState;

// Maps UserStatusState ordinals to switch case indices
public abstract class UserStatusStateSwitchMap {
    /**
     * Indexed by ordinal: ActiveVerified 1, InCreationInternalCheck 2, InCreationAccount 3,
     * ActivePending 4, RejectedDuplicate 5, RejectedInternally 6; any other state stays 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;

    static {
        // Sized from values(), so every ordinal of the enum as loaded at run time has a slot.
        int[] is = new int[UserStatusState.values().length];
        try {
            is[UserStatusState.ActiveVerified.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStatusState.InCreationInternalCheck.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStatusState.InCreationAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStatusState.ActivePending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStatusState.RejectedDuplicate.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStatusState.RejectedInternally.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$UserStatusState = is;
    }
}
