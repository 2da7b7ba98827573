/*
 * Orders transactions by a wrapped comparator first and by id second, so transactions that rank
 * equal still get a fixed relative order.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel;

import de.talrato.c24.base.data.transaction.TransactionDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TieBreakingTransactionComparator implements Comparator<TransactionDto> {
    public final Comparator<TransactionDto> count;

    // Falls back to comparing ids when the wrapped comparator sees both as equal
    @Override // java.util.Comparator
    public int compare(TransactionDto transactionDto, TransactionDto transactionDto2) {
        int compare = count.compare(transactionDto, transactionDto2);
        // Kotlin's compareValues puts a null before any non-null value. For example, a wrapped
        // result of 0 with ids null and "x" yields a negative result.
        return compare == 0 ? ComparisonsKt.compareValues(transactionDto.getId(), transactionDto2.getId()) : compare;
    }

    public TieBreakingTransactionComparator(Comparator<TransactionDto> count) {
        this.count = count;
    }
}
