/*
 * Room adapter that deletes one monthly transaction, identified by the pair of its id and monthId
 * rather than by its id alone.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.transaction.CashbackMonthlyTransactionEntity;

public final class CashbackTransactionDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public CashbackTransactionDeleteAdapter(CashbackDatabaseImpl cashbackDatabaseImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CashbackMonthlyTransactionEntity cashbackMonthlyTransactionEntity = (CashbackMonthlyTransactionEntity) obj;
        // The bind order follows the WHERE clause, with id at 1 and monthId at 2; swapping them
        // would match no row or the wrong row.
        statement.bindString(1, cashbackMonthlyTransactionEntity.getId());
        statement.bindString(2, cashbackMonthlyTransactionEntity.getMonthId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `new_cashback_transactions` WHERE `id` = ? AND `monthId` = ?";
    }
}
