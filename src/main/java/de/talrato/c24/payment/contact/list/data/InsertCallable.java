/*
 * Single-entity counterpart of InsertAllCallable, run by tryInsertOne: it inserts one entity
 * through the dao's insert adapter inside a transaction and returns the Long row id, committing
 * only if the insert completes without throwing.
 */
package de.talrato.c24.payment.contact.list.data;

import java.util.concurrent.Callable;

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity;

public final class InsertCallable implements Callable {
    public final ContactTransactionDao2 dao;
    public final ContactTransactionEntity entity;

    public InsertCallable(ContactTransactionDao2 contactTransactionDao2, ContactTransactionEntity contactTransactionEntity) {
        this.dao = contactTransactionDao2;
        this.entity = contactTransactionEntity;
    }

    @Override
    public final Object call() {
        Long l;
        this.dao.database.beginTransaction();
        try {
            l = this.dao.insertAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            return l;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
