/*
 * Delivers a selection as one call carrying the id, the single and group transaction types, a View
 * and the header data; nothing flows back.
 */
package de.talrato.c24.base.delegates.transactions;

import android.view.View;

import de.talrato.c24.base.data.transaction.TransactionHeaderData;
import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.enums.SingleTransactionType;

@kotlin.Metadata
public interface TransactionSelectionListener {

  /**
   * Callback fired when a transaction was selected.
   */
  void onTransactionSelected(String id, SingleTransactionType singleType,
      TransactionType transactionGroupType, View view,
      TransactionHeaderData transactionHeaderData);
}
