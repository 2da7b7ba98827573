/*
 * Inserts a list of partners in one transaction and returns their row ids.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

public final class CashbackPartnerListInsertCallable implements Callable {
    public final CashbackPartnerDaoImpl dao;
    public final List entities;

    public CashbackPartnerListInsertCallable(CashbackPartnerDaoImpl cashbackPartnerDaoImpl, List list) {
        this.dao = cashbackPartnerDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // The ids follow the input order, with -1 at each position whose row was ignored; any
            // exception rolls back the whole batch.
            List<Long> insertAndReturnIdsList = this.dao.insertionAdapter.insertAndReturnIdsList(this.entities);
            this.dao.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
