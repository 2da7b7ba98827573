/*
 * Deletes a list of contacts as one transaction. Each contact goes through the DAO's delete
 * adapter, and the transaction is marked successful only after all deletions return, so an
 * exception in any of them rolls back every deletion. Returns Unit.
 */
package de.talrato.c24.payment.contact.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ContactBatchUpdateCallable implements Callable {
    public final ContactDaoImpl dao;
    public final List contacts;

    public ContactBatchUpdateCallable(ContactDaoImpl dao, List contacts) {
        this.dao = dao;
        this.contacts = contacts;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.deleteAdapter.handleMultiple(this.contacts);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
