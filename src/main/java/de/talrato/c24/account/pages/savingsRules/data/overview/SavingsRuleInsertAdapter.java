/*
 * Writes a SavingsRuleEntity into savings_rules: Room prepares the createQuery SQL and calls bind
 * to fill its 14 placeholders from one entity. String fields are bound directly, object fields are
 * turned into JSON text first, and the active flag becomes 1 or 0. With INSERT OR IGNORE, a row
 * whose key already exists is skipped, not replaced.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;

public final class SavingsRuleInsertAdapter extends EntityInsertionAdapter {

	public final SavingsRuleDao2 dao;

	public SavingsRuleInsertAdapter(SavingsRuleDao2 savingsRuleDao2, RoomDatabase roomDatabase) {
		super(roomDatabase);
		this.dao = savingsRuleDao2;
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object entity) {
		SavingsRuleEntity savingsRuleEntity = (SavingsRuleEntity) entity;
		// Placeholder numbers follow the column list in createQuery; changing one without the
		// other puts values in the wrong columns.
		statement.bindString(1, savingsRuleEntity.versionUuid);
		statement.bindString(2, savingsRuleEntity.groupUuid);
		// When JSON conversion yields null, the column is stored as SQL NULL instead of text.
		String savingsRuleType = JsonUtils.toJson(savingsRuleEntity.type);
		if (savingsRuleType == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, savingsRuleType);
		}
		String json = JsonUtils.toJson(savingsRuleEntity.sourceType);
		if (json == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, json);
		}
		// Plain strings go in unconverted, at positions 5 and 6 for the source id and uuid.
		statement.bindString(5, savingsRuleEntity.sourceId);
		statement.bindString(6, savingsRuleEntity.sourceUuid);
		String json2 = JsonUtils.toJson(savingsRuleEntity.targetType);
		if (json2 == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, json2);
		}
		statement.bindString(8, savingsRuleEntity.targetId);
		statement.bindString(9, savingsRuleEntity.targetUuid);
		// true is stored as 1 and false as 0, matching the readers' nonzero test.
		statement.bindLong(10, savingsRuleEntity.isActive ? 1L : 0L);
		String json3 = JsonUtils.toJson(savingsRuleEntity.roundingUp);
		if (json3 == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, json3);
		}
		String json4 = JsonUtils.toJson(savingsRuleEntity.surplus);
		if (json4 == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(12, json4);
		}
		String json5 = JsonUtils.toJson(savingsRuleEntity.standingOrder);
		if (json5 == null) {
			statement.bindNull(13);
		} else {
			statement.bindString(13, json5);
		}
		// Position 14 is the last column, salary_split, closing the 14-value list.
		String json6 = JsonUtils.toJson(savingsRuleEntity.salarySplit);
		if (json6 == null) {
			statement.bindNull(14);
		} else {
			statement.bindString(14, json6);
		}
	}

	@Override
	public final String createQuery() {
		// OR IGNORE makes a conflicting insert a no-op; SQLite then reports row id -1, which
		// callers get back from insertAndReturnId.
		return "INSERT OR IGNORE INTO `savings_rules` (`version_uuid`,`group_uuid`,`type`,`source_type`,`source_id`,`source_uuid`,`target_type`,`target_id`,`target_uuid`,`is_active`,`rounding_up`,`surplus`,`standing_order`,`salary_split`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}
}
