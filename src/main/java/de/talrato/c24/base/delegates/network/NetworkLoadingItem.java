/*
 * Stateless DiffItem: any two instances are equal, hash alike and count as the same item.
 */
package de.talrato.c24.base.delegates.network;

import de.talrato.c24.base.adapter.DiffItem;

public final class NetworkLoadingItem implements DiffItem {

  @Override
  public boolean isItemTheSame(Object other) {
    // Expects a NetworkLoadingItem; another type fails this cast.
    NetworkLoadingItem instance = (NetworkLoadingItem) other;
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof NetworkLoadingItem;
  }

  @Override
  public int hashCode() {
    return NetworkLoadingItem.class.hashCode();
  }
}
