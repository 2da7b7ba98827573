package de.talrato.c24.account.pages.accountStatements.viewModel;

import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TieBreakingStatementComparator implements Comparator {

	/**
	 * Primary ordering, called for every pair, so it must not be null.
	 */
	public final Comparator delegate;

	/**
	 * A comparator that first delegates to the given comparator and, in case of a tie,
	 * compares the values parsed from the account numbers of the items in descending order.
	 *
	 * @param delegate The primary comparator
	 */
	public TieBreakingStatementComparator(Comparator delegate) {
		this.delegate = delegate;
	}

	@Override
	public final int compare(Object one, Object two) {
		int result = this.delegate.compare(one, two);
		// Any non-zero delegate result wins; account numbers are parsed only on ties, two before
		// one, so the higher value comes first.
		if (result != 0) {
			return result;
		}

		// tie-break on the value parsed from the account number
		return ComparisonsKt.compareValues(
				Integer.valueOf(coil.compose.ScreenComposablesKtKt.parseStatementMonth(((AccountStatementItem) two).getAccountNumber()).getMonth()),
				Integer.valueOf(coil.compose.ScreenComposablesKtKt.parseStatementMonth(((AccountStatementItem) one).getAccountNumber()).getMonth()));
	}
}
