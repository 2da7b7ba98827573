/*
 * Reads the first row of a Room query into a SavingsRuleEntity, or returns null for an empty
 * result, using the same column lookup and parsing rules as SavingsRuleFirstCallable. Unlike that
 * class, call closes only its cursor and keeps the query, so the same instance can be called again
 * and again. Each call re-executes the query with the arguments bound when it was prepared.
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

public final class SavingsRuleFirstFinalizingCallable implements Callable<SavingsRuleEntity> {
	/**
	 * Kept across calls, because call never releases it.
	 */
	public final RoomSQLiteQuery statement;

	public final SavingsRuleDao2 dao;

	public SavingsRuleFirstFinalizingCallable(SavingsRuleDao2 dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	// The query is released only once this callable is garbage collected.
	@Override
	public final void finalize() {
		this.statement.release();
	}

	@Override
	public final SavingsRuleEntity call() {
		SavingsSourceType parseSavingsSourceType;
		RoundingUpRuleV2 parseRoundingUpRule;
		SurplusRuleV2 parseSurplusRule;
		StandingOrderRuleV2 parseStandingOrderRule;
		SalarySplitRuleV2 parseSalarySplitRule;
		RoomDatabase roomDatabase = dao.__db;
		// A fresh cursor is opened on every call; false leaves it uncopied.
		Cursor con = DBUtil.query(roomDatabase, this.statement, false);
		try {
			// Resolving by name tolerates any SELECT column order, but a missing column throws
			// IllegalArgumentException before rows are read.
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
			// Returned unchanged when the query produced no row.
			SavingsRuleEntity savingsRuleEntity = null;
			// Rows after the first are never read.
			if (con.moveToFirst()) {
				String versionUuid = con.getString(versionUuidIndex);
				String groupUuid = con.getString(groupUuidIndex);
				// A NULL column reaches the parser as null; a null result from the parser aborts
				// the read with IllegalStateException.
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
				// The target type uses the source-type parser and must also be non-null.
				parseSavingsSourceType = AccountJsonParser.parseSavingsSourceType(targetTypeJson);
				if (parseSavingsSourceType == null) {
					throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType', but it was NULL.");
				}
				String targetId = con.getString(targetIdIndex);
				String targetUuid = con.getString(targetUuidIndex);
				// Any nonzero stored integer counts as active.
				boolean isActive = con.getInt(isActiveIndex) != 0;
				// Detail columns are optional: a null parse result is kept as null in the entity.
				String roundingUpJson = con.isNull(roundingUpIndex) ? null : con.getString(roundingUpIndex);
                parseRoundingUpRule = AccountJsonParser.parseRoundingUpRule(roundingUpJson);
				String surplusJson = con.isNull(surplusIndex) ? null : con.getString(surplusIndex);
                parseSurplusRule = AccountJsonParser.parseSurplusRule(surplusJson);
				String standingOrderJson = con.isNull(standingOrderIndex) ? null : con.getString(standingOrderIndex);
                parseStandingOrderRule = AccountJsonParser.parseStandingOrderRule(standingOrderJson);
				String salarySplitJson = con.isNull(salarySplitIndex) ? null : con.getString(salarySplitIndex);
                parseSalarySplitRule = AccountJsonParser.parseSalarySplitRule(salarySplitJson);
				// Constructor order: keys, rule type, source, target, active flag, then the four
				// rule details.
				savingsRuleEntity = new SavingsRuleEntity(versionUuid, groupUuid, parseSavingsRuleType, parseSavingsSourceType1, sourceId, sourceUuid, parseSavingsSourceType, targetId, targetUuid, isActive, parseRoundingUpRule, parseSurplusRule, parseStandingOrderRule, parseSalarySplitRule);
			}
			return savingsRuleEntity;
		} finally {
			// Only the cursor is closed here; the statement stays usable for the next call.
			con.close();
		}
	}
}
