/*
 * Holds one table, filled once at class load, in which only ActiveVerified's ordinal maps to 1.
 * Every other user status reads 0.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.viewmodel;

import de.talrato.c24.base.data.UserStatusState;

// Maps enum ordinals to switch case indices.
public abstract class NewPinConfirmationStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$UserStatusState;

    static {
        int[] userStatuses = new int[UserStatusState.values().length];
        try {
            // If this constant is absent at run time, NoSuchFieldError is caught and every slot
            // stays 0.
            userStatuses[UserStatusState.ActiveVerified.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$UserStatusState = userStatuses;
    }
}
