/*
 * Room update adapter that rewrites a cashback_total_points row, matched by id, with the entity's
 * values.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackTotalTransactionPointsEntity;

public final class TotalPointsUpdateAdapter extends EntityDeletionOrUpdateAdapter<CashbackTotalTransactionPointsEntity> {
    public TotalPointsUpdateAdapter(CashbackDaoImpl cashbackDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, CashbackTotalTransactionPointsEntity cashbackTotalTransactionPointsEntity) {
        CashbackTotalTransactionPointsEntity cashbackTotalTransactionPointsEntity2 = cashbackTotalTransactionPointsEntity;
        supportSQLiteStatement.bindLong(1, cashbackTotalTransactionPointsEntity2.id);
        String str = cashbackTotalTransactionPointsEntity2.totalPoints;
        // A null totalPoints becomes SQL NULL, so an update can clear the stored value.
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        // The id is bound into both SET and WHERE, so the key never changes. An entity with id 7
        // and totalPoints "120" runs SET id = 7, total_points = '120' WHERE id = 7; with no row 7,
        // nothing changes.
        supportSQLiteStatement.bindLong(3, cashbackTotalTransactionPointsEntity2.id);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // With OR ABORT, a constraint violation fails the statement with an exception instead of
        // being skipped.
        return "UPDATE OR ABORT `cashback_total_points` SET `id` = ?,`total_points` = ? WHERE `id` = ?";
    }
}
