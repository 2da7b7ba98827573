/*
 * Runs a Room query and turns every result row into a SavingsRuleEntity, in cursor order; an empty
 * result gives an empty list. Columns are read by fixed position 0 to 13, so the query must select
 * the savings_rules columns in table order. The type, source type and target type must parse to
 * non-null values, while the four rule-detail columns may be null. The statement survives each
 * call and is released in finalize, so one instance can be run repeatedly.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import android.database.Cursor;

import androidx.room.util.DBUtil;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SavingsRuleListCallable implements Callable<List<SavingsRuleEntity>> {
	/**
	 * Held for the life of the callable and reused on each call.
	 */
	public final RoomSQLiteQuery statement;

	public final SavingsRuleDao2 dao;

	public SavingsRuleListCallable(SavingsRuleDao2 dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	// The query is released only once this callable is garbage collected.
	@Override
	public final void finalize() {
		this.statement.release();
	}

	@Override
	public final List<SavingsRuleEntity> call() {
		Cursor con;
    	SavingsRuleDao2 dao;
    	dao = this.dao;
    	String versionUuid;
		String groupUuid;
		RoundingUpRuleV2 parseRoundingUpRule;
		String typeJson;
		String json;
		String sourceId;
		boolean isActive;
		
		RoomDatabase roomDatabase = dao.__db;
        // A new cursor per call, used directly without copying.
        con = DBUtil.query(roomDatabase, this.statement, false);
		try {
			// Capacity is the row count, so adding the rows never has to grow the list.
			ArrayList<SavingsRuleEntity> arrayList = new ArrayList<>(con.getCount());
			// moveToNext starts before the first row, so every row is visited, and none when the
			// result is empty.
			while (con.moveToNext()) {
				// Positions assume the column order version_uuid, group_uuid, type, source_type,
				// source_id, source_uuid, target_type, target_id, target_uuid, is_active,
				// rounding_up, surplus, standing_order, salary_split; a query selecting another
				// order would misread fields.
				versionUuid = con.getString(0);
				groupUuid = con.getString(1);
				typeJson = con.isNull(2) ? null : con.getString(2);
                // A null rule type throws IllegalStateException, which drops the rows collected so
                // far and ends the read.
                SavingsRuleTypeV2 parseSavingsRuleType = AccountJsonParser.parseSavingsRuleType(typeJson);
                if (parseSavingsRuleType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2', but it was NULL.");
                }
                String sourceTypeJson = con.isNull(3) ? null : con.getString(3);
                SavingsSourceType parseSavingsSourceType = AccountJsonParser.parseSavingsSourceType(sourceTypeJson);
                if (parseSavingsSourceType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType', but it was NULL.");
                }
                sourceId = con.getString(4);
                String sourceUuid = con.getString(5);
                // json is reused for several columns; each value is parsed at once, before the
                // next read overwrites it.
                json = con.isNull(6) ? null : con.getString(6);
                SavingsSourceType parseSavingsSourceType2 = AccountJsonParser.parseSavingsSourceType(json);
				if (parseSavingsSourceType2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsSourceType', but it was NULL.");
                }
                String targetId = con.getString(7);
                String targetUuid = con.getString(8);
                // 0 is false, any other integer true.
                isActive = con.getInt(9) != 0;
                String roundingUpJson = con.isNull(10) ? null : con.getString(10);
                // No null check on the detail rules: a null parse result is stored as is.
                parseRoundingUpRule = AccountJsonParser.parseRoundingUpRule(roundingUpJson);
                json = con.isNull(11) ? null : con.getString(11);
                SurplusRuleV2 parseSurplusRule = AccountJsonParser.parseSurplusRule(json);
                json = con.isNull(12) ? null : con.getString(12);
                StandingOrderRuleV2 parseStandingOrderRule = AccountJsonParser.parseStandingOrderRule(json);
                json = con.isNull(13) ? null : con.getString(13);
                SalarySplitRuleV2 parseSalarySplitRule = AccountJsonParser.parseSalarySplitRule(json);
                // Argument order follows the SavingsRuleEntity constructor, the same as the column
                // positions read above.
                arrayList.add(new SavingsRuleEntity(versionUuid, groupUuid, parseSavingsRuleType, parseSavingsSourceType,
                        sourceId, sourceUuid, parseSavingsSourceType2, targetId, targetUuid, isActive, parseRoundingUpRule,
                		parseSurplusRule, parseStandingOrderRule, parseSalarySplitRule));
			}
			return arrayList;
		} finally {
			// Closes the cursor on success or failure; the statement is deliberately left open for
			// later calls.
			con.close();
		}
	}
}
