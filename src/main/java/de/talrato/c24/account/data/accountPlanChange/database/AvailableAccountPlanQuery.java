/*
 * Reads at most one available account plans row from a prepared query and rebuilds an
 * AvailableAccountPlansEntity from it. Columns are read by fixed position 0 to 4, so the query
 * must select id, upcoming_downgrade, upgrade, downgrade and current in that order. The JSON
 * columns are turned back into objects through DatabaseConverters, and an empty result gives null.
 * The prepared statement is held for the object's lifetime and released in finalize.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;
import java.util.concurrent.Callable;

public final class AvailableAccountPlanQuery implements Callable {
    private final AvailableAccountPlanDao_Impl dao;
    private final RoomSQLiteQuery statement;

    public AvailableAccountPlanQuery(AvailableAccountPlanDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public AvailableAccountPlansEntity call() {
        AvailableAccountPlanDao_Impl dao = this.dao;
        RoomDatabase database = dao.database;
        DatabaseConverters databaseConverters;
        databaseConverters = dao.converters;
        Cursor cursor = DBUtil.query(database, this.statement, false);
        try {
            AvailableAccountPlansEntity _result = null;
            // Only the first row is used; further rows are ignored, and an empty cursor leaves
            // _result null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                // The isNull check passes a NULL column on as null instead of reading it as a
                // string.
                String upcomingDowngradeJson = cursor.isNull(1) ? null : cursor.getString(1);
                // Calling getClass on the converters only forces a null check; the conversions go
                // through the static methods and INSTANCE.
                databaseConverters.getClass();
                UpcomingAccountPlanDowngrade parseUpcomingAccountPlanDowngrade = DatabaseConverters.INSTANCE.toUpcomingAccountPlanDowngrade(upcomingDowngradeJson);
                List upgrade = DatabaseConverters.toAccountPlanList(cursor.isNull(2) ? null : cursor.getString(2));
                List downgrade = DatabaseConverters.toAccountPlanList(cursor.isNull(3) ? null : cursor.getString(3));
                String currentJson = cursor.isNull(4) ? null : cursor.getString(4);
                AvailableAccountPlansEntity entity = new AvailableAccountPlansEntity(id, parseUpcomingAccountPlanDowngrade, upgrade, downgrade, DatabaseConverters.INSTANCE.toAccountPlan(currentJson));
                _result = entity;
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a converter throws while a row is
            // being built.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing only in finalize keeps the statement usable across repeated call invocations
        // until this object is garbage collected.
        this.statement.release();
    }
}
