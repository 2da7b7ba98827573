/*
 * Orders TransactionWithCategory items by booking date, newest first.
 */
package de.talrato.c24.payment.search.datamanager;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts transactions in descending order.
 */
public final class TransactionDescendingComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are passed swapped: for dates 1 (first) and 3 (second), compareValues(3, 1) is
        // positive, so the later date leads; a null date counts as smallest and sorts last.
        return ComparisonsKt.compareValues(((TransactionWithCategory) second).getBookingDate(), ((TransactionWithCategory) first).getBookingDate());
    }
}
