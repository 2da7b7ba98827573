/*
 * Room insertion adapter that writes CashbackTotalTransactionPointsEntity rows into
 * cashback_total_points, binding id and total_points.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackTotalTransactionPointsEntity;

public final class TotalPointsInsertAdapter extends EntityInsertionAdapter<CashbackTotalTransactionPointsEntity> {
    public TotalPointsInsertAdapter(CashbackDaoImpl cashbackDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, CashbackTotalTransactionPointsEntity cashbackTotalTransactionPointsEntity) {
        CashbackTotalTransactionPointsEntity cashbackTotalTransactionPointsEntity2 = cashbackTotalTransactionPointsEntity;
        supportSQLiteStatement.bindLong(1, cashbackTotalTransactionPointsEntity2.id);
        String str = cashbackTotalTransactionPointsEntity2.totalPoints;
        // A null totalPoints is stored as SQL NULL through bindNull, because bindString does not
        // accept null.
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // With OR IGNORE, inserting an id that already exists raises no error and leaves the
        // stored row and its total_points unchanged. For example, a second insert of id 5 is
        // simply skipped.
        return "INSERT OR IGNORE INTO `cashback_total_points` (`id`,`total_points`) VALUES (?,?)";
    }
}
