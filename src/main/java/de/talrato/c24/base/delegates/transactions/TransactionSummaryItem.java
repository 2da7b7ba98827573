/*
 * Stateless DiffItem: all instances are equal, hash alike and always count as the same item.
 */
package de.talrato.c24.base.delegates.transactions;

import de.talrato.c24.base.adapter.DiffItem;

public final class TransactionSummaryItem implements DiffItem {

  @Override
  public boolean isItemTheSame(Object instance) {
    // Expects a TransactionSummaryItem; any other type fails this cast.
    TransactionSummaryItem instanceCasted = (TransactionSummaryItem) instance;
    return true;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TransactionSummaryItem;
  }

  @Override
  public int hashCode() {
    return TransactionSummaryItem.class.hashCode();
  }
}
