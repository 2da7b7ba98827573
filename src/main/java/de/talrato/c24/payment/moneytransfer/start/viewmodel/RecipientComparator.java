/*
 * Sorts AutoSuggestEntity items by the value returned from getRecipient, so recipient suggestions
 * come out in that value's natural order.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel;

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RecipientComparator implements Comparator<AutoSuggestEntity> {
    @Override // java.util.Comparator
    public final int compare(AutoSuggestEntity recipientAutoSuggestEntity, AutoSuggestEntity recipientAutoSuggestEntity2) {
        // compareValues puts null before any non-null value and treats two nulls as equal, so
        // entities without a recipient sort first.
        return ComparisonsKt.compareValues(recipientAutoSuggestEntity.getRecipient(), recipientAutoSuggestEntity2.getRecipient());
    }
}
