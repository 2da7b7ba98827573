/*
 * Inserts a list of TransactionTemplateEntity objects through the owner's insert adapter in one
 * transaction, as a Callable. It returns the row ids the adapter reports, in list order.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertAllCallable2 implements Callable {
    public final TransactionTemplateDaoImpl owner;
    
    public final List entities;
    
    public InsertAllCallable2(TransactionTemplateDaoImpl owner, List entities) {
        super();
        this.owner = owner;
        this.entities = entities;
    }
    
    @Override
    public final Object call() {
        final RoomDatabase _db = this.owner.database;
        java.util.List<java.lang.Long> _result;
        _db.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the whole batch.
            _result = this.owner.__insertAdapterOfTransactionTemplateEntity.insertAndReturnIdsList(this.entities);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
        return _result;
    }
}
