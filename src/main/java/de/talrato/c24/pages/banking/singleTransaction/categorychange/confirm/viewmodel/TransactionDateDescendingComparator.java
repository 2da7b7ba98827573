/*
 * Sorts transactions newest first by booking date, because the arguments are swapped before
 * compareValues. A null booking date therefore sorts after every non-null one.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel;

import de.talrato.c24.base.data.transaction.TransactionDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TransactionDateDescendingComparator implements Comparator<TransactionDto> {
    @Override // java.util.Comparator
    public int compare(TransactionDto transactionDto, TransactionDto transactionDto2) {
        return ComparisonsKt.compareValues(transactionDto2.getBookingDate(), transactionDto.getBookingDate());
    }
}
