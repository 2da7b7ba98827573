/*
 * Room deletion adapter that removes one contract_transactions row, matched by its id. Room's
 * EntityDeletionOrUpdateAdapter supplies the statement handling.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity;

public final class ContractTransactionDeleteAdapter extends EntityDeletionOrUpdateAdapter<ContractTransactionsEntity> {
    public ContractTransactionDeleteAdapter(ContractTransactionDaoImpl _this, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ContractTransactionsEntity contractTransactionsEntity) {
        ContractTransactionsEntity value = contractTransactionsEntity;
        // The entity's id fills the only placeholder, so rows are matched on id alone and the
        // other fields are ignored.
        statement.bindString(1, value.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `contract_transactions` WHERE `id` = ?";
    }
}
