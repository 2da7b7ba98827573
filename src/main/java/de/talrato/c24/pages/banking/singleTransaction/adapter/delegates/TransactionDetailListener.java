/*
 * Callback for a clicked detail row, receiving the row's label together with its
 * TransactionDetailData.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData;

@kotlin.Metadata
public interface TransactionDetailListener {
    void onDetailClicked(String label, TransactionDetailData transactionDetailData);
}
