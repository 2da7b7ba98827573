/*
 * Updates one contract transaction entity inside a transaction and returns Unit.
 * ContractTransactionDaoImpl.fallbackInsertOne runs it through CoroutinesRoom.execute.
 */
package de.talrato.c24.insights.database;

import java.util.concurrent.Callable;

import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity;
import kotlin.Unit;

public final class ContractUpdateCallable implements Callable<Unit> {
    public final ContractTransactionDaoImpl dao;
    public final ContractTransactionsEntity entity;

    public ContractUpdateCallable(ContractTransactionDaoImpl contractTransactionDaoImpl, ContractTransactionsEntity contractTransactionsEntity) {
        this.dao = contractTransactionDaoImpl;
        this.entity = contractTransactionsEntity;
    }

    @Override
    public final Unit call() {
        this.dao.database.beginTransaction();
        try {
            // Matches the row by the entity's id. If the update throws, setTransactionSuccessful
            // is skipped and endTransaction rolls the update back.
            this.dao.updateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
