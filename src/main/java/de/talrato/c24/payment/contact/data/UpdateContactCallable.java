/*
 * Updates one contact in a transaction through the DAO's update adapter, which matches the stored
 * row by iban, and returns Unit. A contact with no matching row changes nothing, and an exception
 * rolls the update back.
 */
package de.talrato.c24.payment.contact.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateContactCallable implements Callable {
    public final ContactDaoImpl2 dao;
    public final ContactBookEntity contact;

    public UpdateContactCallable(ContactDaoImpl2 dao, ContactBookEntity contact) {
        this.dao = dao;
        this.contact = contact;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.contact);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
