/*
 * Inserts a list of contacts in a single transaction through the DAO's INSERT OR IGNORE adapter
 * and returns the row ids in input order, with -1 for each ignored contact. An exception rolls
 * back every insert in the list.
 */
package de.talrato.c24.payment.contact.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertContactsCallable implements Callable {
    public final ContactDaoImpl2 dao;
    public final List contacts;

    public InsertContactsCallable(ContactDaoImpl2 dao, List contacts) {
        this.dao = dao;
        this.contacts = contacts;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            List _result = this.dao.insertAdapter.insertAndReturnIdsList(this.contacts);
            this.dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
