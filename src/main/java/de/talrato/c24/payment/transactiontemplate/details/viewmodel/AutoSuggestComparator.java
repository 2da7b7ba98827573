/*
 * Orders AutoSuggestEntity objects by recipient using Kotlin's compareValues, where a null
 * recipient sorts before any non-null one; arguments of any other type fail the cast.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel;

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AutoSuggestComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((AutoSuggestEntity) t1).getRecipient(), ((AutoSuggestEntity) t2).getRecipient());
    }
}
