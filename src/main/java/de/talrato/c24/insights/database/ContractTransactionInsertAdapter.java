/*
 * Writes ContractTransactionsEntity rows into contract_transactions for Room. bind puts id and
 * contractId in the first two placeholders and stores the nested TransactionWithCategory as Gson
 * JSON text in the third, or NULL when the transaction is null. INSERT OR IGNORE skips, without
 * error, a row that conflicts with a stored one.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;
import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity;

public final class ContractTransactionInsertAdapter extends EntityInsertionAdapter<ContractTransactionsEntity> {

    public final ContractTransactionDaoImpl dao;

    public ContractTransactionInsertAdapter(ContractTransactionDaoImpl __db,
                                            RoomDatabase database) {
        super(database);
        this.dao = __db;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement,
                     ContractTransactionsEntity entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.contractId);
        TransactionWithCategory _tmp = entity.transaction;
        // A new Gson instance is created for every bound entity, and GsonInstrumentation wraps the
        // toJson call.
        String _tmp_1 = _tmp == null ? null : GsonInstrumentation.toJson(new Gson(), _tmp);
        if (_tmp_1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp_1);
        }
    }

    @Override
    public final String createQuery() { return "INSERT OR IGNORE INTO `contract_transactions` (`id`,`contract_id`,`transaction`) VALUES (?,?,?)"; }
}
