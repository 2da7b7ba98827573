/*
 * Shared compiled statement that deletes every contract_transactions row.
 * ContractTransactionDaoImpl.clearAll acquires it, runs it inside a transaction and releases it.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ContractTransactionDeleteAllQuery extends SharedSQLiteStatement {
    public ContractTransactionDeleteAllQuery(ContractTransactionDaoImpl _this, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM contract_transactions";
    }
}
