/*
 * Inserts one partner inside its own transaction and returns the resulting row id as a boxed Long.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity;

import java.util.concurrent.Callable;

public final class CashbackPartnerInsertCallable implements Callable {
    public final CashbackPartnerDaoImpl dao;
    public final CashbackPartnerEntity entity;

    public CashbackPartnerInsertCallable(CashbackPartnerDaoImpl cashbackPartnerDaoImpl, CashbackPartnerEntity cashbackPartnerEntity) {
        this.dao = cashbackPartnerDaoImpl;
        this.entity = cashbackPartnerEntity;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // Because the adapter uses INSERT OR IGNORE, a conflicting entity yields -1 rather
            // than an exception.
            Long valueOf = Long.valueOf(this.dao.insertionAdapter.insertAndReturnId(this.entity));
            this.dao.__db.setTransactionSuccessful();
            return valueOf;
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; an insert
            // that throws is rolled back.
            this.dao.__db.endTransaction();
        }
    }
}
