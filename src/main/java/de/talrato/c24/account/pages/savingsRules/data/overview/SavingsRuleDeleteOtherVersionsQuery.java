/*
 * Supplies SQL that removes one group's rows whose is_active is 1 and whose version_uuid differs
 * from the given one; inactive rows and the given version stay. Callers bind group_uuid first,
 * then version_uuid.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SavingsRuleDeleteOtherVersionsQuery extends SharedSQLiteStatement {

	public SavingsRuleDeleteOtherVersionsQuery(SavingsRuleDao2 savingsRuleDao2, RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM savings_rules where is_active = 1 and group_uuid = ? and version_uuid != ?";
	}
}
