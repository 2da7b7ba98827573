/*
 * Maps the first row of a prepared query onto an AvailableAccountPlansEntity, reading five columns
 * by position and decoding the three JSON columns through DatabaseConverters. The result is
 * assigned exactly once, in one branch of the cursor check or the other, so an empty result
 * returns null and a present row returns the built entity. The cursor is closed in finally before
 * the value is returned, and the query is released only when the object is finalized. Column order
 * and conversions match AvailableAccountPlanQuery.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade;
import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;
import java.util.concurrent.Callable;

public final class AvailableAccountPlanQueryAlt implements Callable {

    private final AvailableAccountPlanDao_Impl dao;

    private final RoomSQLiteQuery statement;

    public AvailableAccountPlanQueryAlt(
            final AvailableAccountPlanDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public AvailableAccountPlansEntity call() {
        final AvailableAccountPlansEntity _result;
        final RoomDatabase _db = this.dao.database;
        final DatabaseConverters converters = this.dao.converters;
        // The cursor comes straight from the prepared statement, which stays bound to this object
        // and is reused on every call.
        final Cursor _cursor = DBUtil.query(_db, this.statement, false);
        try {
            // Only the first row counts; any later rows are skipped without error.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(0);
                // A NULL column is handed to the converter as null rather than as a string.
                final String _tmpUpcomingDowngrade = _cursor.isNull(1) ? null : _cursor.getString(1);

                final UpcomingAccountPlanDowngrade _tmpUpcomingDowngradeConverted;
                // getClass on the converters only forces a null check; the conversions below use
                // the static methods and INSTANCE.
                converters.getClass();
                _tmpUpcomingDowngradeConverted = DatabaseConverters.INSTANCE.toUpcomingAccountPlanDowngrade(_tmpUpcomingDowngrade);
                final List _tmpUpgrade;
                final String _tmpUpgrade_Str = _cursor.isNull(2) ? null : _cursor.getString(2);

                // Upgrade and downgrade both go through the static list converter, while the
                // single plan objects use the INSTANCE methods.
                _tmpUpgrade = DatabaseConverters.toAccountPlanList(_tmpUpgrade_Str);
                final List _tmpDowngrade;
                final String _tmpDowngrade_Str = _cursor.isNull(3) ? null : _cursor.getString(3);

                _tmpDowngrade = DatabaseConverters.toAccountPlanList(_tmpDowngrade_Str);
                final AccountPlan _tmpCurrent;
                final String _tmpCurrent_Str = _cursor.isNull(4) ? null : _cursor.getString(4);

                _tmpCurrent = DatabaseConverters.INSTANCE.toAccountPlan(_tmpCurrent_Str);
                // Constructor arguments follow the column order: id, upcoming downgrade, upgrade
                // list, downgrade list, current plan.
                _result = new AvailableAccountPlansEntity(_tmpId, _tmpUpcomingDowngradeConverted, _tmpUpgrade, _tmpDowngrade, _tmpCurrent);
            } else {
                _result = null;
            }
        } finally {
            // Closing in finally also covers an exception thrown by any converter while the entity
            // is built.
            _cursor.close();
        }
        return _result;
    }

    @Override
    public final void finalize() {
        // Releasing only in finalize lets the same statement serve many call invocations until the
        // object is collected.
        statement.release();
    }
}
