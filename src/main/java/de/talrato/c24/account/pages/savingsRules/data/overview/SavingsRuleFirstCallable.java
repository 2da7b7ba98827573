/*
 * Runs a prepared Room query and turns its first row into a SavingsRuleEntity, or returns null
 * when there are no rows. Columns are found by name, JSON text columns go through
 * AccountJsonParser, and the rule type, source type and target type must parse to non-null values.
 * The finally block closes the cursor and releases the query, so an instance is meant for one call
 * only.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.base.data.savingsrule.overview.RoundingUpRuleV2;
import de.talrato.c24.base.data.savingsrule.overview.SalarySplitRuleV2;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2;
import de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType;
import de.talrato.c24.base.data.savingsrule.overview.StandingOrderRuleV2;
import de.talrato.c24.base.data.savingsrule.overview.SurplusRuleV2;

import java.util.concurrent.Callable;

public final class SavingsRuleFirstCallable implements Callable<SavingsRuleEntity> {
	/**
	 * Query with its arguments already bound; this callable owns it and releases it at the end of
	 * call.
	 */
	public final RoomSQLiteQuery statement;

	public final SavingsRuleDao2 dao;

	public SavingsRuleFirstCallable(SavingsRuleDao2 dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public final SavingsRuleEntity call() {
		SavingsSourceType parseSavingsSourceType;
		RoundingUpRuleV2 parseRoundingUpRule;
		SalarySplitRuleV2 parseSalarySplitRule;
		SurplusRuleV2 parseSurplusRule;
		StandingOrderRuleV2 parseStandingOrderRule;
		RoomDatabase roomDatabase = dao.__db;
		// Runs against the DAO's database; false means the cursor is used as returned, not copied
		// into memory.
		Cursor con = DBUtil.query(roomDatabase, this.statement, false);
		try {
			// Lookup by name makes the read independent of the SELECT's column order; a missing
			// column throws IllegalArgumentException before any row is read.
			int versionUuidIndex = CursorUtil.getColumnIndexOrThrow(con, "version_uuid");
			int groupUuidIndex = CursorUtil.getColumnIndexOrThrow(con, "group_uuid");
			int typeIndex = CursorUtil.getColumnIndexOrThrow(con, "type");
			int sourceTypeIndex = CursorUtil.getColumnIndexOrThrow(con, "source_type");
			int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(con, "source_id");
			int sourceUuidIndex = CursorUtil.getColumnIndexOrThrow(con, "source_uuid");
			int targetTypeIndex = CursorUtil.getColumnIndexOrThrow(con, "target_type");
			int targetIdIndex = CursorUtil.getColumnIndexOrThrow(con, "target_id");
			int targetUuidIndex = CursorUtil.getColumnIndexOrThrow(con, "target_uuid");
			int isActiveIndex = CursorUtil.getColumnIndexOrThrow(con, "is_active");
			int roundingUpIndex = CursorUtil.getColumnIndexOrThrow(con, "rounding_up");
			int surplusIndex = CursorUtil.getColumnIndexOrThrow(con, "surplus");
			int standingOrderIndex = CursorUtil.getColumnIndexOrThrow(con, "standing_order");
			int salarySplitIndex = CursorUtil.getColumnIndexOrThrow(con, "salary_split");
			// Stays null when the cursor is empty, and call then returns null.
			SavingsRuleEntity savingsRuleEntity = null;
			// Only the first row is read; any further rows are ignored.
			if (con.moveToFirst()) {
				String versionUuid = con.getString(versionUuidIndex);
				String groupUuid = con.getString(groupUuidIndex);
				// An SQL NULL reaches the parser as a null string; if the parser yields null, the
				// entity cannot be built and the check below throws IllegalStateException.
				String typeJson = con.isNull(typeIndex) ? null : con.getString(typeIndex);
				SavingsRuleTypeV2 parseSavingsRuleType = AccountJsonParser.parseSavingsRuleType(typeJson);
				if (parseSavingsRuleType == null) {
					throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2', but it was NULL.");
				}
				String sourceTypeJson = con.isNull(sourceTypeIndex) ? null : con.getString(sourceTypeIndex);
				SavingsSourceType parseSavingsSourceType1 = AccountJsonParser.parseSavingsSourceType(sourceTypeJson);
				if (parseSavingsSourceType1 == null) {
					throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType', but it was NULL.");
				}
				String sourceId = con.getString(sourceIdIndex);
				String sourceUuid = con.getString(sourceUuidIndex);
				String targetTypeJson = con.isNull(targetTypeIndex) ? null : con.getString(targetTypeIndex);
				// The target type reuses the SavingsSourceType parser and carries the same
				// non-null requirement as the source type.
				parseSavingsSourceType = AccountJsonParser.parseSavingsSourceType(targetTypeJson);
				if (parseSavingsSourceType == null) {
					throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType', but it was NULL.");
				}
				String targetId = con.getString(targetIdIndex);
				String targetUuid = con.getString(targetUuidIndex);
				// Stored as an integer: 0 reads as false, any other value as true.
				boolean isActive = con.getInt(isActiveIndex) != 0;
				// The four rule-detail columns have no null check, so whatever the parser returns,
				// null included, goes into the entity.
				String roundingUpJson = con.isNull(roundingUpIndex) ? null : con.getString(roundingUpIndex);
				parseRoundingUpRule = AccountJsonParser.parseRoundingUpRule(roundingUpJson);
				String surplusJson = con.isNull(surplusIndex) ? null : con.getString(surplusIndex);
				parseSurplusRule = AccountJsonParser.parseSurplusRule(surplusJson);
				String standingOrderJson = con.isNull(standingOrderIndex) ? null : con.getString(standingOrderIndex);
				parseStandingOrderRule = AccountJsonParser.parseStandingOrderRule(standingOrderJson);
				String salarySplitJson = con.isNull(salarySplitIndex) ? null : con.getString(salarySplitIndex);
				parseSalarySplitRule = AccountJsonParser.parseSalarySplitRule(salarySplitJson);
				// Argument order must follow the SavingsRuleEntity constructor: keys, rule type,
				// source fields, target fields, active flag, then rounding-up, surplus,
				// standing-order and salary-split details.
				savingsRuleEntity = new SavingsRuleEntity(versionUuid, groupUuid, parseSavingsRuleType, parseSavingsSourceType1, sourceId, sourceUuid, parseSavingsSourceType, targetId, targetUuid, isActive, parseRoundingUpRule, parseSurplusRule, parseStandingOrderRule, parseSalarySplitRule);
			}
			return savingsRuleEntity;
		} finally {
			// Runs even when parsing throws, so the cursor is always closed and the query is
			// handed back to Room; the statement must not be used after this.
			con.close();
			this.statement.release();
		}
	}
}
