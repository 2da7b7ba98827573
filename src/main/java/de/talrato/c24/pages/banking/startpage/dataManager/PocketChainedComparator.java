/*
 * Sorts PocketEntity objects with first, and only when first returns 0 does second decide, applied
 * to the two getName() values rather than to the entities.
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

public final class PocketChainedComparator implements Comparator
{
	
	public final Comparator first;
	public final Comparator second;
	
	public PocketChainedComparator(final Comparator first, final Comparator second) {
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final int compare(final Object a, final Object b) {
		int result = this.first.compare(a, b);
		if (result == 0) {
			// second must accept name values, not PocketEntity objects.
			result = this.second.compare(((PocketEntity)a).getName(), ((PocketEntity)b).getName());
		}
		return result;
	}
}
