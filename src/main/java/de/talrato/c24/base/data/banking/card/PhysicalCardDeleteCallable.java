/*
 * Hands one entity to the dao's updateAdapter inside a database transaction and returns Unit. The
 * transaction is marked successful only after handle returns, so if it throws, endTransaction in
 * the finally block rolls back and the exception propagates.
 */
package de.talrato.c24.base.data.banking.card;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhysicalCardDeleteCallable implements Callable<Unit> {
    public final PhysicalCardDaoImpl dao;
    public final PhysicalCardDataEntity entity;

    public PhysicalCardDeleteCallable(PhysicalCardDaoImpl physicalCardDaoImpl, PhysicalCardDataEntity physicalCardDataEntity) {
        this.dao = physicalCardDaoImpl;
        this.entity = physicalCardDataEntity;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
