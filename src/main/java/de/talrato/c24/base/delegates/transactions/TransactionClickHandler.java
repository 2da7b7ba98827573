/*
 * Click listener that ignores the clicked view and calls its TransactionCallback's
 * onTransactionAction.
 */
package de.talrato.c24.base.delegates.transactions;

import android.view.View;

public final class TransactionClickHandler implements View.OnClickListener {

  /**
   * Chooses the switch branch, 0 or any other value; the constructor stores it unchecked.
   */
  public final int variant;

  public final TransactionCallback callback;

  @Override
  public void onClick(View it) {
    // Both variants forward the click to the callback.
    switch (this.variant) {
      case 0: {
        TransactionCallback callback = this.callback;
        // A null callback turns the click into a no-op instead of throwing.
        if (callback != null) {
          callback.onTransactionAction();
        }
        return;
      }
      default: {
        TransactionCallback callback = this.callback;
        if (callback != null) {
          callback.onTransactionAction();
        }
        return;
      }
    }
  }

  public TransactionClickHandler(TransactionCallback callback, int variant) {
    this.variant = variant;
    this.callback = callback;
  }
}
