/*
 * Orders notifications by priority, highest first, because compareValues gets the arguments
 * swapped: comparing priority 2 against priority 5 yields a positive value.
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.notifications.data.OverviewNotificationEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NotificationDescendingComparator implements Comparator {
    
    @Override
    public final int compare(Object o, Object o_0) {
        return ComparisonsKt.compareValues(((OverviewNotificationEntity) o_0).priority, ((OverviewNotificationEntity) o).priority);
    }
}
