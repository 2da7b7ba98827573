/*
 * Adds a tie-breaker to a supplied comparator for PocketEntity objects: when it returns 0, the
 * getProductType() values decide, ascending.
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PocketThenByProductTypeComparator implements Comparator
{
	
	public final Comparator comparator;
	
	public PocketThenByProductTypeComparator(final Comparator comparator) {
		this.comparator = comparator;
	}
	
	@Override
	public final int compare(final Object a, final Object b) {
		// Any nonzero result is returned unchanged, so product type never overrides the wrapped
		// order.
		final int res = this.comparator.compare(a, b);
		return (res != 0) ? res : ComparisonsKt.compareValues(((PocketEntity)a).getProductType(),
				((PocketEntity)b).getProductType());
	}
}
