/*
 * Same begin, mark and end pattern as the single-entity callable, but hands the whole list to
 * handleMultiple in one database transaction and returns Unit.
 */
package de.talrato.c24.payment.contact.list.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates the given stored transactions together; if one fails, none is changed.
 */
public final class HandleTransactionsCallable implements Callable {
    public final ContactTransactionDao2 dao;
    public final List entities;

    public HandleTransactionsCallable(ContactTransactionDao2 contactTransactionDao2, List list) {
        this.dao = contactTransactionDao2;
        this.entities = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handleMultiple(this.entities);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Always ends the transaction, committing only if the success mark was set.
            this.dao.database.endTransaction();
        }
    }
}
