/*
 * Reads the savings_rules_settings row selected by the bound query and turns it into a
 * SavingsRuleSettingsEntity; it serves as the body that the observeSettings Flow runs for each
 * emission. Each call opens a new cursor on the same query and closes it before returning. The
 * query itself lives as long as this task and is released only in finalize. An empty result gives
 * null, and a row whose setting JSON is NULL or parses to null throws IllegalStateException.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSetting;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;

import java.util.concurrent.Callable;

public final class SettingsCursorQueryTask implements Callable {
    public final SavingsRuleSettingsDao dao;
    public final RoomSQLiteQuery statement;

    public SettingsCursorQueryTask(SavingsRuleSettingsDao savingsRuleSettingsDao, RoomSQLiteQuery statement) {
        this.dao = savingsRuleSettingsDao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Releasing here rather than at the end of call() keeps the query usable for every re-run
        // the Flow makes after a table change.
        this.statement.release();
    }

    @Override
    public final Object call() {
        SavingsRuleSettingsDao savingsRuleSettingsDao = this.dao;
        RoomDatabase roomDatabase = savingsRuleSettingsDao.database;
        AccountJsonParser accountJsonParser = savingsRuleSettingsDao.converter;
        Cursor cursor = DBUtil.query(roomDatabase, this.statement, false);
        try {
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int roundingUpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rounding_up");
            int surplusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surplus");
            int salarySplitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salary_split");
            // Only the first row is used; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                int version = cursor.getInt(versionIndex);
                // Each of the three settings is checked in the same way: null text or a null parse
                // result aborts the read, so an entity is built only when all three settings are
                // present.
                String roundingUpJson = cursor.isNull(roundingUpIndex) ? null : cursor.getString(roundingUpIndex);
                accountJsonParser.getClass();
                SavingsRuleSetting roundingUp = AccountJsonParser.parseSavingsRuleSetting(roundingUpJson);
                if (roundingUp == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSetting', but it was NULL.");
                }
                String surplusJson = cursor.isNull(surplusIndex) ? null : cursor.getString(surplusIndex);
                SavingsRuleSetting surplus = AccountJsonParser.parseSavingsRuleSetting(surplusJson);
                if (surplus == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSetting', but it was NULL.");
                }
                String salarySplitJson = cursor.isNull(salarySplitIndex) ? null : cursor.getString(salarySplitIndex);
                SavingsRuleSetting salarySplit = AccountJsonParser.parseSavingsRuleSetting(salarySplitJson);
                if (salarySplit == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSetting', but it was NULL.");
                }
                return new SavingsRuleSettingsEntity(version, roundingUp, surplus, salarySplit);
            }
        } finally {
            // Closing in finally also covers the exception path, while the statement stays held
            // for the next call.
            cursor.close();
        }
        // Reached only when the cursor has no rows.
        return null;
    }
}
