/*
 * Stateless DiffItem: any two instances are equal, hash alike and count as the same item.
 */
package de.talrato.c24.base.delegates.network;

import de.talrato.c24.base.adapter.DiffItem;

public final class NetworkEmptyItem implements DiffItem {

  @Override
  public boolean isItemTheSame(Object other) {
    // Expects a NetworkEmptyItem; another type fails this cast.
    NetworkEmptyItem instance = (NetworkEmptyItem) other;
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof NetworkEmptyItem;
  }

  @Override
  public int hashCode() {
    return NetworkEmptyItem.class.hashCode();
  }
}
