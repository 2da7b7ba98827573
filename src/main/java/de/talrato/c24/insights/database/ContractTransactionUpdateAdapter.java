/*
 * Binds a ContractTransactionsEntity to an UPDATE of its contract_transactions row, matched by id.
 * Room's EntityDeletionOrUpdateAdapter executes the statement for handle and handleMultiple.
 * ContractUpdateCallable reaches it through handle.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;
import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity;

public final class ContractTransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter<ContractTransactionsEntity> {
    /**
     * Despite its name, this holds the DAO; the DAO's converters field is reached through it.
     */
    public final ContractTransactionDaoImpl converters;

    public ContractTransactionUpdateAdapter(ContractTransactionDaoImpl _this, RoomDatabase __db) {
        super(__db);
        this.converters = _this;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ContractTransactionsEntity contractTransactionsEntity) {
        ContractTransactionsEntity value = contractTransactionsEntity;
        statement.bindString(1, value.id);
        statement.bindString(2, value.contractId);
        ContractTransactionDaoImpl contractTransactionDaoImpl = this.converters;
        TransactionWithCategory transaction = value.transaction;
        contractTransactionDaoImpl.converters.getClass();
        String transactionToString;
        // A null transaction is bound as SQL NULL; any other value is written as Gson JSON.
        if (transaction == null) {
            transactionToString = null;
        } else {
            transactionToString = GsonInstrumentation.toJson(new Gson(), transaction);
        }
        if (transactionToString == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, transactionToString);
        }
        // The id is bound twice, once as the new value and once for the WHERE clause. The row
        // therefore keeps its key, and only contract_id and transaction change.
        statement.bindString(4, value.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT fails the statement with an exception on a constraint violation. An id with no
        // matching row updates nothing and raises nothing.
        return "UPDATE OR ABORT `contract_transactions` SET `id` = ?,`contract_id` = ?,`transaction` = ? WHERE `id` = ?";
    }
}
