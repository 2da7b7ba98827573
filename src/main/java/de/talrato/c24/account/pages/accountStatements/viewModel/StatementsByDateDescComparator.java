package de.talrato.c24.account.pages.accountStatements.viewModel;

import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Compares two account statement items by their display name, in descending order.
 */
public final class StatementsByDateDescComparator implements Comparator {
	@Override
	public final int compare(Object one, Object two) {
		// Arguments are swapped for descending order; compareValues ranks null names lowest, so
		// they sort last.
		return ComparisonsKt.compareValues(((AccountStatementItem) two).getDisplayName(),
				((AccountStatementItem) one).getDisplayName());
	}
}
