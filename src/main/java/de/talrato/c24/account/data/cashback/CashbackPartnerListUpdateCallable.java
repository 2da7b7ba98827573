/*
 * Applies the update adapter to every entity in a list inside one transaction.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashbackPartnerListUpdateCallable implements Callable {
    public final CashbackPartnerDaoImpl dao;
    public final List entities;

    public CashbackPartnerListUpdateCallable(CashbackPartnerDaoImpl cashbackPartnerDaoImpl, List list) {
        this.dao = cashbackPartnerDaoImpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // Each entity updates the row with its id; entities without a matching row change
            // nothing, and a constraint failure aborts the batch and rolls it back.
            this.dao.updateAdapter.handleMultiple(this.entities);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
