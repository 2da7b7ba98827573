/*
 * Inserts one TransactionTemplateEntity through the owner's insert adapter inside a transaction,
 * as a Callable. It returns the row id the adapter reports for it.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertCallable2 implements Callable {
    public final TransactionTemplateDaoImpl owner;
    
    public final TransactionTemplateEntity entity;
    
    public InsertCallable2(TransactionTemplateDaoImpl owner, TransactionTemplateEntity entity) {
        super();
        this.owner = owner;
        this.entity = entity;
    }
    
    @Override
    public final Object call() {
        final RoomDatabase _db = this.owner.database;
        java.lang.Long _result;
        _db.beginTransaction();
        try {
            // setTransactionSuccessful must follow the insert and come before the finally. Without
            // it, endTransaction rolls the insert back.
            _result = this.owner.__insertAdapterOfTransactionTemplateEntity.insertAndReturnId(this.entity);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
        return _result;
    }
}
