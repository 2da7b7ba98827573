/*
 * Orders TransactionTemplateEntity items by their getRecipient value, so template lists sort by
 * recipient in that value's natural order.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel;

import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TemplateComparator implements Comparator<TransactionTemplateEntity> {
    @Override // java.util.Comparator
    public final int compare(TransactionTemplateEntity transactionTemplateEntity, TransactionTemplateEntity transactionTemplateEntity2) {
        // Kotlin's compareValues ranks null below every non-null value and two nulls as equal, so
        // templates with no recipient come first.
        return ComparisonsKt.compareValues(transactionTemplateEntity.getRecipient(), transactionTemplateEntity2.getRecipient());
    }
}
