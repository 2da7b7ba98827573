/*
 * Room access to the savings_rules_settings table, where each row is identified by an int version
 * and holds three settings stored as JSON text. Suspend writes pass Callable tasks to
 * CoroutinesRoom.execute: the try methods insert through insertAdapter's INSERT OR IGNORE, and the
 * fallback methods rewrite rows through updateAdapter. Reads come either from the blocking
 * getSettings or from the observeSettings Flow. Both decode the JSON with AccountJsonParser and
 * refuse a row with a setting that decodes to null.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSetting;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SavingsRuleSettingsDao extends SavingsRuleSettingDao {
    public final AccountJsonParser converter = AccountJsonParser.INSTANCE;
    public final RoomDatabase database;
    /**
     * Shared by InsertSettingsTask and InsertSettingsListTask; on a conflict its INSERT OR IGNORE
     * leaves the existing row untouched.
     */
    public final SettingsInsertAdapter insertAdapter;
    /**
     * Used by both update tasks; it rewrites the row whose version equals the entity's version.
     */
    public final SettingsUpdateAdapter updateAdapter;
    public final SettingsDeleteExceptVersionQuery deleteExceptVersionStatement;

    public SavingsRuleSettingsDao(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new SettingsInsertAdapter(this, roomDatabase);
        new SettingsDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new SettingsUpdateAdapter(this, roomDatabase);
        this.deleteExceptVersionStatement = new SettingsDeleteExceptVersionQuery(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // Returns the id that insertAndReturnId reports for the new row, from inside a write
        // transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertSettingsTask(this, (SavingsRuleSettingsEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertSettingsListTask(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // UpdateSettingsTask overwrites the row with the same version instead of inserting a new
        // one.
        return CoroutinesRoom.execute(this.database, true, new UpdateSettingsTask(this, (SavingsRuleSettingsEntity) obj), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateSettingsListTask(this, list), continuation);
    }

    @Override
    public final Object insertOne(Object obj, Continuation continuation) {
        // DaoDispatchFunction receives this DAO, the entity and a fixed int argument, all inside
        // one suspending transaction.
        return RoomDatabaseKt.withTransaction(this.database, new DaoDispatchFunction(this, (SavingsRuleSettingsEntity) obj, 21), continuation);
    }

    /**
     * Keeps only that version: every other row is deleted. The shared statement is released even if
     * execution fails.
     */
    @Override
    public final void deleteSettings(int version) {
        RoomDatabase roomDatabase = this.database;
        // Throws if this is called from inside a suspending Room transaction, because the delete
        // blocks the calling thread.
        roomDatabase.assertNotSuspendingTransaction();
        SettingsDeleteExceptVersionQuery settingsDeleteExceptVersionQuery = this.deleteExceptVersionStatement;
        SupportSQLiteStatement acquire = settingsDeleteExceptVersionQuery.acquire();
        // Example: with rows for versions 1, 2, 3 and 4, binding 3 deletes 1, 2 and 4. If no row
        // has version 3, the table ends up empty.
        acquire.bindLong(1, version);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            settingsDeleteExceptVersionQuery.release(acquire);
        }
    }

    @Override
    public final SavingsRuleSettingsEntity getSettings(int version) {
        AccountJsonParser accountJsonParser = this.converter;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM savings_rules_settings where version = ?", 1);
        query.bindLong(1, version);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Columns are looked up by name, so a schema missing any of these columns throws
            // before any row is read.
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int roundingUpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rounding_up");
            int surplusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surplus");
            int salarySplitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salary_split");
            SavingsRuleSettingsEntity savingsRuleSettingsEntity = null;
            if (cursor.moveToFirst()) {
                int rowVersion = cursor.getInt(versionIndex);
                // A NULL column is passed to the parser as a null string. If parsing yields null,
                // the read throws IllegalStateException, so no entity is ever built with a missing
                // setting.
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
                savingsRuleSettingsEntity = new SavingsRuleSettingsEntity(rowVersion, roundingUp, surplus, salarySplit);
            }
            return savingsRuleSettingsEntity;
        } finally {
            // The cursor and the query are both freed here because this query serves a single
            // read, unlike the one handed to the Flow in observeSettings.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Flow observeSettings(int version) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM savings_rules_settings where version = ?", 1);
        query.bindLong(1, version);
        // The query is not released here, because SettingsCursorQueryTask re-runs it on each
        // change and releases it in finalize. The Flow emits null while no row with this version
        // exists.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"savings_rules_settings"}, new SettingsCursorQueryTask(this, query));
    }
}
