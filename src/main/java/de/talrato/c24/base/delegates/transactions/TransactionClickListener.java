package de.talrato.c24.base.delegates.transactions;

import android.view.View;

import de.talrato.c24.base.data.transaction.TransactionType;

@kotlin.Metadata
public interface TransactionClickListener {

  /**
   * Callback fired when a transaction was clicked.
   */
  void onTransactionClicked(String id, TransactionType type, View itemView,
      boolean status);
}
