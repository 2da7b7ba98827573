/*
 * Supplies the SQL for the shared statement that empties the savings_rules table; Room compiles it
 * and reuses it across calls.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SavingsRuleDeleteAllQuery extends SharedSQLiteStatement {

	public SavingsRuleDeleteAllQuery(SavingsRuleDao2 savingsRuleDao2, RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String createQuery() {
		// Every rule goes, active or not.
		return "DELETE FROM savings_rules";
	}
}
