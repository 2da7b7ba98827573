/*
 * Writes an AvailableAccountPlansEntity into available_account_plans, storing its object fields as
 * JSON text columns. createQuery supplies an INSERT OR IGNORE statement, and bind fills its five
 * placeholders in column order: id, upcoming downgrade, upgrade list, downgrade list and current
 * plan. A null object or a null converter result becomes SQL NULL instead of a string. Because of
 * OR IGNORE, a row whose id already exists is left as it was.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade;
import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.database.DatabaseConverters;

public final class AvailableAccountPlanInsertAdapter extends EntityInsertionAdapter<AvailableAccountPlansEntity> {

    private final AvailableAccountPlanDao_Impl dao;

    public AvailableAccountPlanInsertAdapter(
            AvailableAccountPlanDao_Impl dao, RoomDatabase rdb) {
        super(rdb);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips a conflicting row without an error; for such a row SQLite reports no new
        // row id, which Android's insert returns as -1.
        return "INSERT OR IGNORE INTO `available_account_plans` (`id`,`upcoming_downgrade`,`upgrade`,`downgrade`,`current`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt,
            AvailableAccountPlansEntity value) {
        stmt.bindLong(1, value.id);
        // Calling getClass on the converters field only forces a null check; the conversions below
        // are static calls or use Gson directly.
        dao.converters.getClass();
        final UpcomingAccountPlanDowngrade _tmp = value.upcomingDowngrade;
        final String _tmp_1;
        if (_tmp != null) {
            // A fresh Gson serializes the downgrade on every bind, and GsonInstrumentation.toJson
            // goes through the instrumentation wrapper instead of calling Gson itself.
            final Gson _gson = new Gson();
            _tmp_1 = GsonInstrumentation.toJson(_gson, _tmp);
        } else {
            _tmp_1 = null;
        }
        // A null JSON string is bound with bindNull so the column holds SQL NULL rather than text.
        if (_tmp_1 == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp_1);
        }
        dao.converters.getClass();
        // Both plan lists go through the same static list converter, and a null result from it is
        // likewise stored as NULL.
        final String _tmp_2 = DatabaseConverters.fromAccountPlanList(value.upgrade);
        if (_tmp_2 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3 = DatabaseConverters.fromAccountPlanList(value.downgrade);
        if (_tmp_3 == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp_3);
        }
        // The current plan is serialized exactly like the downgrade and lands in placeholder 5,
        // matching the fifth column of the INSERT.
        final AccountPlan _tmp_4 = value.current;
        final String _tmp_5;
        if (_tmp_4 != null) {
            final Gson _gson_1 = new Gson();
            _tmp_5 = GsonInstrumentation.toJson(_gson_1, _tmp_4);
        } else {
            _tmp_5 = null;
        }
        if (_tmp_5 == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp_5);
        }
    }
}
