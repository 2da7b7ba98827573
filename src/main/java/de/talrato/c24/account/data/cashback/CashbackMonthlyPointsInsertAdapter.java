/*
 * Writes CashbackMonthlyPointsEntity objects into cashback_monthly_points. Room compiles the
 * INSERT once and calls bind for each entity, filling the six placeholders in column order.
 * Nullable boxed fields become SQL NULL, Booleans become 0/1 integers and the date is stored
 * through ConverterUtils.toTimestamp.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity;
import de.talrato.c24.base.data.ConverterUtils;

public final class CashbackMonthlyPointsInsertAdapter extends EntityInsertionAdapter {
   public final CashbackMonthlyPointsDao  dao;

    public CashbackMonthlyPointsInsertAdapter(CashbackMonthlyPointsDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE means an entity whose id already exists is skipped without error, and the
        // stored row is left unchanged.
        return "INSERT OR IGNORE INTO `cashback_monthly_points` (`id`,`points`,`date`,`max_points_limit_reached`,`actual_transferable_points`,`is_preliminary`) VALUES (?,?,?,?,?,?)";
    }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object o) {
        CashbackMonthlyPointsEntity value = (CashbackMonthlyPointsEntity) o;
        Integer _tmpPreliminary;
        // id is bound without a null check, and bindString rejects null, so every entity must
        // carry a non-null id.
        statement.bindString(1, value.id);
       Integer maxPointsLimitReached;
       if (value.points == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, value.points);
        }

       // The date is stored as the Long returned by toTimestamp, and a null result is bound as
       // NULL.
       Long _tmp = ConverterUtils.toTimestamp(value.date);
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp);
        }
        if (value.maxPointsLimitReached == null) {
            maxPointsLimitReached = null;
        } else {
            // This is a three-state mapping: true becomes 1, false becomes 0 and null becomes
            // NULL. The readers can therefore restore null as distinct from false.
            maxPointsLimitReached = value.maxPointsLimitReached ? 1 : 0;
        }
        if (maxPointsLimitReached == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, maxPointsLimitReached);
        }
        if (value.actualTransferablePoints == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, value.actualTransferablePoints);
        }
        // isPreliminary uses the same mapping as above and goes to column 6.
        if (value.isPreliminary == null) {
            _tmpPreliminary = null;
        } else {
            boolean _tmp_1 = value.isPreliminary.booleanValue();
            _tmpPreliminary = _tmp_1 ? 1 : 0;
        }
        if (_tmpPreliminary == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, _tmpPreliminary);
        }
    }
}
