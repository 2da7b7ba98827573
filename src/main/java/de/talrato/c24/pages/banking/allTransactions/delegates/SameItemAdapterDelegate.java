package de.talrato.c24.pages.banking.allTransactions.delegates;

import de.talrato.c24.base.adapter.DiffItem;

/**
 * Item whose instances are always treated as the same item.
 */
public final class SameItemAdapterDelegate implements DiffItem {

	/**
	 * Any two instances count as the same item.
	 */
	@Override
	public final boolean isItemTheSame(Object comparingItem) {
		// The cast throws ClassCastException when the item is of another type.
		final SameItemAdapterDelegate other = (SameItemAdapterDelegate) comparingItem;
		return true;
	}
}
