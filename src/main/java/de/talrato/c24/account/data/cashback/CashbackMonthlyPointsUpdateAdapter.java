/*
 * Updates an existing cashback_monthly_points row from a CashbackMonthlyPointsEntity. Room
 * compiles the UPDATE once and calls bind for each entity. bind fills the six SET placeholders in
 * column order and the WHERE placeholder with the same id. Nulls become SQL NULL, Booleans become
 * 0/1 and the date is stored through ConverterUtils.toTimestamp.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity;
import de.talrato.c24.base.data.ConverterUtils;

public final class CashbackMonthlyPointsUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public final CashbackMonthlyPointsDao dao;

    public CashbackMonthlyPointsUpdateAdapter(CashbackMonthlyPointsDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an error. An id that
        // matches no row updates nothing.
        return "UPDATE OR ABORT `cashback_monthly_points` SET `id` = ?,`points` = ?,`date` = ?,`max_points_limit_reached` = ?,`actual_transferable_points` = ?,`is_preliminary` = ? WHERE `id` = ?";
    }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
        CashbackMonthlyPointsEntity value = (CashbackMonthlyPointsEntity) o;
        // Parameter 1 rewrites id with its own value. Parameter 7 locates the row.
        statement.bindString(1, value.id);
       Integer maxLimitRecahed;
        if (value.points == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, value.points);
        }
       Long _tmp = ConverterUtils.toTimestamp(value.date);
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp);
        }
        if (value.maxPointsLimitReached == null) {
            maxLimitRecahed = null;
        } else {
            // true becomes 1 and false becomes 0. A null value reaches bindNull in the next check.
            maxLimitRecahed = value.maxPointsLimitReached ? 1 : 0;
        }
        if (maxLimitRecahed == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, maxLimitRecahed);
        }
        if (value.actualTransferablePoints == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, value.actualTransferablePoints);
        }

       Integer transferrablePoint = null;
       // transferrablePoint holds the 0/1 form of isPreliminary for column 6, and stays null when
       // isPreliminary is null.
       if (value.isPreliminary != null) {
            boolean _tmp_2 = value.isPreliminary.booleanValue();
            transferrablePoint = _tmp_2 ? 1 : 0;
        }
        if (transferrablePoint == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, transferrablePoint);
        }
        // This value comes from value.id, the same source as parameter 1, so the update never
        // changes a row's key.
        statement.bindString(7, value.id);

    }
}
