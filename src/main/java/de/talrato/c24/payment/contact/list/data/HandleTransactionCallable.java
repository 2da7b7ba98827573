/*
 * Wraps the DAO's update adapter call in beginTransaction and endTransaction, and returns Unit so
 * Kotlin callers receive a Unit result.
 */
package de.talrato.c24.payment.contact.list.data;

import java.util.concurrent.Callable;

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity;

import kotlin.Unit;

/**
 * Updates one stored transaction in its own database transaction.
 */
public final class HandleTransactionCallable implements Callable {
    public final ContactTransactionDao2 dao;
    public final ContactTransactionEntity entity;

    public HandleTransactionCallable(ContactTransactionDao2 contactTransactionDao2, ContactTransactionEntity contactTransactionEntity) {
        this.dao = contactTransactionDao2;
        this.entity = contactTransactionEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entity);
            // Marks the transaction to commit; reached only if handle returned without throwing.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even when handle throws, ending the transaction; without the success mark it is
            // rolled back.
            this.dao.database.endTransaction();
        }
    }
}
