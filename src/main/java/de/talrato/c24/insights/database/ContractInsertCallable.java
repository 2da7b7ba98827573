/*
 * Inserts one contract transaction entity through ContractTransactionDaoImpl's insert adapter
 * inside a transaction and returns its row id. tryInsertOne runs it through
 * CoroutinesRoom.execute.
 */
package de.talrato.c24.insights.database;

import java.util.concurrent.Callable;

import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity;

public final class ContractInsertCallable implements Callable<Long> {
    public final ContractTransactionDaoImpl dao;
    public final ContractTransactionsEntity entity;

    public ContractInsertCallable(ContractTransactionDaoImpl contractTransactionDaoImpl, ContractTransactionsEntity contractTransactionsEntity) {
        this.dao = contractTransactionDaoImpl;
        this.entity = contractTransactionsEntity;
    }

    @Override
    public final Long call() {
        this.dao.database.beginTransaction();
        try {
            long row = this.dao.insertAdapter.insertAndReturnId(this.entity);
            // Reached only if the insert did not throw; otherwise endTransaction rolls the insert
            // back.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(row);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
