/*
 * Passes one TransactionTemplateEntity to the owner's deleteAdapter inside a transaction, as a
 * Callable. It returns Unit once the transaction is marked successful.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateCallable implements Callable {
    public final TransactionTemplateDaoImpl owner;
    
    public final TransactionTemplateEntity entity;
    
    public UpdateCallable(TransactionTemplateDaoImpl owner, TransactionTemplateEntity entity) {
        super();
        this.owner = owner;
        this.entity = entity;
    }
    
    @Override
    public final Object call() {
        final RoomDatabase _db = this.owner.database;
        _db.beginTransaction();
        try {
            // If handle throws, the transaction ends without being marked successful and its
            // change is rolled back.
            this.owner.deleteAdapter.handle(this.entity);
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
