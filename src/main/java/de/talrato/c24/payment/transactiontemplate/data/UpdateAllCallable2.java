/*
 * Applies the owner's update adapter to a list of TransactionTemplateEntity objects inside one
 * transaction, as a Callable, and returns Unit.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateAllCallable2 implements Callable {
    public final TransactionTemplateDaoImpl owner;
    
    public final List entities;
    
    public UpdateAllCallable2(TransactionTemplateDaoImpl owner, List entities) {
        super();
        this.owner = owner;
        this.entities = entities;
    }
    
    @Override
    public final Object call() {
        final RoomDatabase _db = this.owner.database;
        _db.beginTransaction();
        try {
            // handleMultiple runs the statement once per entity. If any entity fails,
            // setTransactionSuccessful is skipped, so every earlier change in the list is rolled
            // back.
            this.owner.__updateAdapterOfTransactionTemplateEntity.handleMultiple(this.entities);
            _db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
