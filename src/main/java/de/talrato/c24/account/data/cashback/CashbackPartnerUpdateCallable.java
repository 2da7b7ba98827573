/*
 * Updates one partner by id inside its own transaction and returns Unit, since nothing is reported
 * back.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashbackPartnerUpdateCallable implements Callable {
    public final CashbackPartnerDaoImpl dao;
    public final CashbackPartnerEntity entity;

    public CashbackPartnerUpdateCallable(CashbackPartnerDaoImpl cashbackPartnerDaoImpl, CashbackPartnerEntity cashbackPartnerEntity) {
        this.dao = cashbackPartnerDaoImpl;
        this.entity = cashbackPartnerEntity;
    }

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // The affected-row count from handle is not returned, so callers cannot tell whether a
            // row with this id existed.
            this.dao.updateAdapter.handle(this.entity);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // An update that throws ends the transaction unsuccessfully, so it is rolled back.
            this.dao.__db.endTransaction();
        }
    }
}
