/*
 * Builds, once at class load, an int table indexed by NotificationStatus ordinal that maps
 * DisabledSystem to 1 and DisabledApp to 2, for switches over that enum.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel;

import de.talrato.c24.base.notifications.data.NotificationStatus;

// Ordinal-to-case table for switches over NotificationStatus.
public abstract class NotificationStatusMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$notifications$data$NotificationStatus;

    static {
        // Every other status keeps 0 and so falls to the switch's default branch; for example, an
        // enabled status would hit no case.
        int[] is = new int[NotificationStatus.values().length];
        try {
            is[NotificationStatus.DisabledSystem.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[NotificationStatus.DisabledApp.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$de$check24$c24$base$notifications$data$NotificationStatus = is;
    }
}
