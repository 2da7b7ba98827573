/*
 * Deletes one contract through the DAO's delete adapter inside an explicit transaction. A failing
 * delete skips setTransactionSuccessful, so endTransaction rolls it back.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.insights.data.contracts.data.ContractEntity;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ContractDeleteCallable implements Callable {
    public final ContractEntityDaoImpl dao;
    public final ContractEntity contract;

    public ContractDeleteCallable(ContractEntityDaoImpl dao, ContractEntity contract) {
        this.dao = dao;
        this.contract = contract;
    }

    @Override
    public final Object call() {
        final ContractEntityDaoImpl dao = this.dao;
        dao.database.beginTransaction();
        try {
            dao.contractEntityDeleteAdapter.handle(contract);
            dao.database.setTransactionSuccessful();
            // Returns Unit so Kotlin coroutine callers receive a plain result with no value.
            return Unit.INSTANCE;
        }
        finally {
            dao.database.endTransaction();
        }
    }
}
