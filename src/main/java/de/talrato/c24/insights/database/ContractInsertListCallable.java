/*
 * Inserts a list of contract transaction entities as one transaction and returns their row ids in
 * iteration order. ContractTransactionDaoImpl.tryInsertAll schedules it.
 */
package de.talrato.c24.insights.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class ContractInsertListCallable implements Callable<List<Long>> {
    public final ContractTransactionDaoImpl dao;
    public final List items;

    public ContractInsertListCallable(ContractTransactionDaoImpl contractTransactionDaoImpl, List list) {
        this.dao = contractTransactionDaoImpl;
        this.items = list;
    }

    @Override
    public final List<Long> call() {
        this.dao.database.beginTransaction();
        try {
            List<Long> result = this.dao.insertAdapter.insertAndReturnIdsList(this.items);
            // A failing insert skips this line, so the whole batch rolls back.
            this.dao.database.setTransactionSuccessful();
            return result;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
