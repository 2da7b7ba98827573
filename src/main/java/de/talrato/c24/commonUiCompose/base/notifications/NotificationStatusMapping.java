/*
 * Builds a table from NotificationStatus ordinal to a case number: DisabledSystem gives 1,
 * DisabledApp gives 2, and every other status stays 0.
 */
package de.talrato.c24.commonUiCompose.base.notifications;

import de.talrato.c24.base.notifications.data.NotificationStatus;

public abstract class NotificationStatusMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$notifications$data$NotificationStatus;

    static {
        int[] mapping = new int[NotificationStatus.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError on one constant leaves only that
        // slot at 0.
        try {
            mapping[NotificationStatus.DisabledSystem.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationStatus.DisabledApp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$notifications$data$NotificationStatus = mapping;
    }
}
