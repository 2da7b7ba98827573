/*
 * Updates every contact in the list in one transaction through the DAO's iban-matched update
 * adapter and returns Unit. One failing update, such as an OR ABORT constraint violation, rolls
 * back all of them.
 */
package de.talrato.c24.payment.contact.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateContactsCallable implements Callable {
    public final ContactDaoImpl2 dao;
    public final List contacts;

    public UpdateContactsCallable(ContactDaoImpl2 dao, List contacts) {
        this.dao = dao;
        this.contacts = contacts;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.updateAdapter.handleMultiple(this.contacts);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
