/*
 * Room adapter that deletes a cashback_total_points row by its id; only the database is passed to
 * the superclass.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackTotalTransactionPointsEntity;

public final class TotalPointsDeleteAdapter extends EntityDeletionOrUpdateAdapter<CashbackTotalTransactionPointsEntity> {
    public TotalPointsDeleteAdapter(CashbackDaoImpl cashbackDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, CashbackTotalTransactionPointsEntity cashbackTotalTransactionPointsEntity) {
        // Index 1 fills the single placeholder in the WHERE clause, so id is the only field that
        // matters. An id with no stored row deletes nothing and raises no error.
        supportSQLiteStatement.bindLong(1, cashbackTotalTransactionPointsEntity.id);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `cashback_total_points` WHERE `id` = ?";
    }
}
