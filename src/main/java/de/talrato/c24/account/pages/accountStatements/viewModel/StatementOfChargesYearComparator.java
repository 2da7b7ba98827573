/*
 * Orders statement-of-charges entities by parsing each year string as an int.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel;

import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Compares two StatementOfChargesYear items by their year, in descending order.
 */
public final class StatementOfChargesYearComparator implements Comparator {
	@Override
	public final int compare(Object one, Object two) {
		// A year that is not a decimal integer makes parseInt throw a NumberFormatException.
		int twoInt = Integer.parseInt(((StatementOfChargesYearEntity) two).year);
		int oneInt = Integer.parseInt(((StatementOfChargesYearEntity) one).year);

		// The arguments are swapped, so one=2023 and two=2021 give compareValues(2021, 2023) < 0,
		// placing 2023 first.
		return ComparisonsKt.compareValues(twoInt, oneInt);
	}
}
