/*
 * Deletes the transaction_template rows whose uuid equals one given string, as a Callable run
 * through the owner DAO. call borrows the owner's shared prepared delete statement, binds the
 * uuid, runs the delete in a transaction and then hands the statement back.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteByUuidCallable2 implements Callable {
    public final TransactionTemplateDaoImpl owner;
    
    public final String uuid;
    
    public DeleteByUuidCallable2(TransactionTemplateDaoImpl owner, String uuid) {
        super();
        this.owner = owner;
        this.uuid = uuid;
    }
    
    @Override
    public final Object call() {
        final RoomDatabase _db = this.owner.database;
        final SharedSQLiteStatement _stmtStore = this.owner.__preparedStmtOfDeleteByUuid;
        // acquire hands out the shared compiled statement. The outer finally returns it with
        // release even when the delete throws, so later callers can reuse it.
        final SupportSQLiteStatement _stmt = _stmtStore.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, this.uuid);
        try {
            _db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                _db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                _db.endTransaction();
            }
        } finally {
            _stmtStore.release(_stmt);
        }
    }
}
