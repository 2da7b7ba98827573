/*
 * Builds a table from AccountStatementSectionType ordinal to switch case number once, at class
 * load. ACCOUNT_STATEMENTS maps to 1, STATEMENT_OF_CHARGES to 2, and any other constant keeps 0.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel;

/**
 * Maps statement type ordinals to switch case indices.
 */
public abstract class AccountStatementsViewModelSwitchMap {
	public static final int[] $SwitchMap$de$check24$c24$account$pages$accountStatements$viewModel$StatementType;

	static {
		int[] mapping = new int[AccountStatementSectionType.values().length];
		// A NoSuchFieldError, raised when the constant is absent at run time, is swallowed so the
		// remaining entry still fills in.
		try {
			mapping[AccountStatementSectionType.ACCOUNT_STATEMENTS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[AccountStatementSectionType.STATEMENT_OF_CHARGES.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$de$check24$c24$account$pages$accountStatements$viewModel$StatementType = mapping;
	}

}
