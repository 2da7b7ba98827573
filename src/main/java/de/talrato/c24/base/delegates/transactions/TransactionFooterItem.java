/*
 * Stateless DiffItem: all instances are equal, hash alike and always count as the same item.
 */
package de.talrato.c24.base.delegates.transactions;

import de.talrato.c24.base.adapter.DiffItem;

public final class TransactionFooterItem implements DiffItem {

  @Override
  public boolean isItemTheSame(Object instance) {
    // Expects a TransactionFooterItem; any other type fails this cast.
    TransactionFooterItem instanceCasted = (TransactionFooterItem) instance;
    return true;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TransactionFooterItem;
  }

  @Override
  public int hashCode() {
    return TransactionFooterItem.class.hashCode();
  }
}
