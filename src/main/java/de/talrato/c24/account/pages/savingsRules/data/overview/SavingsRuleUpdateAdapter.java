/*
 * Updates the savings_rules row found by an entity's version_uuid and group_uuid, setting every
 * column from that entity. bind fills the 14 SET placeholders in column order, turning object
 * fields into JSON text or SQL NULL and the flag into 1 or 0, then the two WHERE placeholders. An
 * entity with no matching row changes nothing, and no row is inserted in its place.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;

public final class SavingsRuleUpdateAdapter extends EntityDeletionOrUpdateAdapter {

	public final SavingsRuleDao2 dao;

	public SavingsRuleUpdateAdapter(SavingsRuleDao2 savingsRuleDao2, RoomDatabase roomDatabase) {
		super(roomDatabase);
		this.dao = savingsRuleDao2;
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		SavingsRuleEntity savingsRuleEntity = (SavingsRuleEntity) obj;
		// SET positions 1 to 14 follow the column order of createQuery, the same order the insert
		// adapter uses.
		statement.bindString(1, savingsRuleEntity.versionUuid);
		statement.bindString(2, savingsRuleEntity.groupUuid);
		// Object fields whose JSON conversion yields null are written as SQL NULL.
		String json = JsonUtils.toJson(savingsRuleEntity.type);
		if (json == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, json);
		}
		String json2 = JsonUtils.toJson(savingsRuleEntity.sourceType);
		if (json2 == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, json2);
		}
		statement.bindString(5, savingsRuleEntity.sourceId);
		statement.bindString(6, savingsRuleEntity.sourceUuid);
		String json3 = JsonUtils.toJson(savingsRuleEntity.targetType);
		if (json3 == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, json3);
		}
		statement.bindString(8, savingsRuleEntity.targetId);
		statement.bindString(9, savingsRuleEntity.targetUuid);
		// Active flag stored as 1 or 0.
		statement.bindLong(10, savingsRuleEntity.isActive ? 1L : 0L);
		String json4 = JsonUtils.toJson(savingsRuleEntity.roundingUp);
		if (json4 == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, json4);
		}
		String json5 = JsonUtils.toJson(savingsRuleEntity.surplus);
		if (json5 == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(12, json5);
		}
		String json6 = JsonUtils.toJson(savingsRuleEntity.standingOrder);
		if (json6 == null) {
			statement.bindNull(13);
		} else {
			statement.bindString(13, json6);
		}
		String json7 = JsonUtils.toJson(savingsRuleEntity.salarySplit);
		if (json7 == null) {
			statement.bindNull(14);
		} else {
			statement.bindString(14, json7);
		}
		// The WHERE keys come from the same entity as the SET keys, so the key columns are
		// rewritten with their own values and cannot change through this adapter.
		statement.bindString(15, savingsRuleEntity.versionUuid);
		statement.bindString(16, savingsRuleEntity.groupUuid);
	}

	@Override
	public final String createQuery() {
		// OR ABORT makes a constraint violation fail this statement, undo its changes and throw to
		// the caller.
		return "UPDATE OR ABORT `savings_rules` SET `version_uuid` = ?,`group_uuid` = ?,`type` = ?,`source_type` = ?,`source_id` = ?,`source_uuid` = ?,`target_type` = ?,`target_id` = ?,`target_uuid` = ?,`is_active` = ?,`rounding_up` = ?,`surplus` = ?,`standing_order` = ?,`salary_split` = ? WHERE `version_uuid` = ? AND `group_uuid` = ?";
	}
}
