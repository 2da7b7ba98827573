/*
 * Deletes the savings_rules row matching both version_uuid and group_uuid of an entity; Room
 * prepares the createQuery SQL once and calls bind for each entity it deletes.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;

public final class SavingsRuleDeleteAdapter extends EntityDeletionOrUpdateAdapter {

	public SavingsRuleDeleteAdapter(SavingsRuleDao2 savingsRuleDao2, RoomDatabase roomDatabase) {
		super(roomDatabase);
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		SavingsRuleEntity savingsRuleEntity = (SavingsRuleEntity) obj;
		// Order must match the WHERE clause, version_uuid as parameter 1 and group_uuid as 2;
		// swapped values would match a different row or none.
		statement.bindString(1, savingsRuleEntity.versionUuid);
		statement.bindString(2, savingsRuleEntity.groupUuid);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM `savings_rules` WHERE `version_uuid` = ? AND `group_uuid` = ?";
	}
}
