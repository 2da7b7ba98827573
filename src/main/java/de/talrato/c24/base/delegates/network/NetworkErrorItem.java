/*
 * Stateless DiffItem: any two instances are equal, hash alike and count as the same item.
 */
package de.talrato.c24.base.delegates.network;

import de.talrato.c24.base.adapter.DiffItem;

public final class NetworkErrorItem implements DiffItem {

  @Override
  public boolean isItemTheSame(Object other) {
    // Expects a NetworkErrorItem; another type fails this cast.
    NetworkErrorItem instance = (NetworkErrorItem) other;
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof NetworkErrorItem;
  }

  @Override
  public int hashCode() {
    return NetworkErrorItem.class.hashCode();
  }
}
