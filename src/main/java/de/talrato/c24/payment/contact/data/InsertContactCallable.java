/*
 * Inserts one contact through the DAO's INSERT OR IGNORE adapter inside a transaction and returns
 * its row id as a Long, which is -1 when the row was ignored. An exception skips
 * setTransactionSuccessful, so endTransaction rolls the insert back.
 */
package de.talrato.c24.payment.contact.data;

import java.util.concurrent.Callable;

public final class InsertContactCallable implements Callable {
    public final ContactDaoImpl2 dao;
    public final ContactBookEntity contact;

    public InsertContactCallable(ContactDaoImpl2 dao, ContactBookEntity contact) {
        this.dao = dao;
        this.contact = contact;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            Long _result = Long.valueOf(this.dao.insertAdapter.insertAndReturnId(this.contact));
            this.dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
