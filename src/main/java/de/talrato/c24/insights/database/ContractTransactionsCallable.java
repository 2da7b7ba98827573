/*
 * Runs a prepared contract_transactions query and maps every row into a
 * ContractTransactionsEntity. Columns are found by name, and the JSON text in the transaction
 * column is turned back into a TransactionWithCategory with Gson and the type from
 * TransactionWithCategoryTypeToken. Each call closes its cursor but keeps the bound query until
 * the callable is finalized, so call can run again and again against the same statement.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;
import de.talrato.c24.base.database.TransactionWithCategoryTypeToken;
import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContractTransactionsCallable implements Callable<List<ContractTransactionsEntity>> {

    public final RoomSQLiteQuery statement;

    public final ContractTransactionDaoImpl dao;

    public ContractTransactionsCallable(ContractTransactionDaoImpl __db,
                                        RoomSQLiteQuery statement) {
        super();
        this.dao = __db;
        this.statement = statement;
    }

    @Override
    public final List<ContractTransactionsEntity> call() {
        // The query goes through the DAO's database outside any transaction and with no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
            int _cursorIndexOfTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction");
            // The result list is sized from the cursor's row count up front.
            ArrayList<ContractTransactionsEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ContractTransactionsEntity _item;
                String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                String _tmpContractId;
                _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfTransaction)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTransaction);
                }
                // A NULL column, or JSON that Gson decodes to null such as the text null, leaves
                // the transaction null.
                TransactionWithCategory _tmpTransaction = null;
                if (_tmp != null) {
                    _tmpTransaction = (TransactionWithCategory) GsonInstrumentation.fromJson(new Gson(), _tmp,
                            new TransactionWithCategoryTypeToken().getType());
                }
                // That null throws IllegalStateException and ends the whole call with no partial
                // list.
                if (_tmpTransaction == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionWithCategory', but it was NULL.");
                }
                _item = new ContractTransactionsEntity(_tmpId, _tmpContractId, _tmpTransaction);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The pooled query is released only when the garbage collector finalizes this object,
        // which happens at no fixed time.
        this.statement.release();
    }
}
