/*
 * Updates an existing available_account_plans row from an entity, matching on its id. bind fills
 * six placeholders: the first five set every column with the same order and encodings as the
 * insert adapter, and the sixth repeats the id for the WHERE clause. OR ABORT makes a constraint
 * conflict abort the statement, and an id with no matching row updates nothing.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade;
import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.database.DatabaseConverters;

public final class AvailableAccountPlanUpdateAdapter extends EntityDeletionOrUpdateAdapter<AvailableAccountPlansEntity> {

    private final AvailableAccountPlanDao_Impl dao;

    public AvailableAccountPlanUpdateAdapter(
            AvailableAccountPlanDao_Impl dao, RoomDatabase rdb) {
        super(rdb);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // id is both set and matched, so for id 7 the statement rewrites row 7 and leaves its key
        // unchanged.
        return "UPDATE OR ABORT `available_account_plans` SET `id` = ?,`upcoming_downgrade` = ?,`upgrade` = ?,`downgrade` = ?,`current` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt,
            AvailableAccountPlansEntity value) {
        stmt.bindLong(1, value.id);
        // getClass only forces a null check on the converters; serialization below uses Gson and
        // the static list converter.
        dao.converters.getClass();
        final UpcomingAccountPlanDowngrade _tmp = value.upcomingDowngrade;
        final String _tmp_1;
        // A null downgrade becomes SQL NULL, which clears any JSON previously stored in that
        // column.
        if (_tmp != null) {
            final Gson _gson = new Gson();
            _tmp_1 = GsonInstrumentation.toJson(_gson, _tmp);
        } else {
            _tmp_1 = null;
        }
        if (_tmp_1 == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp_1);
        }
        dao.converters.getClass();
        // Both plan lists use the same static list converter, and a null result is written as
        // NULL.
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
        final AccountPlan _tmp_4 = value.current;
        final String _tmp_5;
        // The current plan is serialized like the downgrade, with a new Gson for each bind.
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
        // Placeholder 6 feeds the WHERE clause and must carry the same id as placeholder 1, or a
        // different row would be rewritten.
        stmt.bindLong(6, value.id);
    }
}
