/*
 * Inserts a list of entities in one transaction and returns the ids the insertion adapter reports
 * for them, in a single list.
 */
package de.talrato.c24.sso.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class SsoDataInsertListCallable implements Callable<List<? extends Long>> {
    public final SsoDaoImpl dao;
    public final List items;

    public SsoDataInsertListCallable(SsoDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public List<Long> call() {
        this.dao.__db.beginTransaction();

        List<Long> ids;
        try {
            // If the adapter throws for any item, the transaction is never marked successful. The
            // whole batch then rolls back and the exception propagates instead of a list.
            ids = this.dao.__insertionAdapterOfSsoDataEntity.insertAndReturnIdsList(this.items);
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
        }

        return ids;
    }
}
