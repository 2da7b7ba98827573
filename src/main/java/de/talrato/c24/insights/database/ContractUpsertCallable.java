/*
 * Deletes a given list of contracts through the DAO's contractEntityDeleteAdapter inside one Room
 * transaction. It returns Unit, so it can serve as a Callable body for a coroutine call.
 */
package de.talrato.c24.insights.database;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ContractUpsertCallable implements Callable {
    public final ContractEntityDaoImpl dao;
    public final List contracts;

    public ContractUpsertCallable(ContractEntityDaoImpl contractEntityDaoImpl, List list) {
        this.dao = contractEntityDaoImpl;
        this.contracts = list;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            this.dao.contractEntityDeleteAdapter.handleMultiple(this.contracts);
            // This is reached only if every delete succeeds. endTransaction in finally then
            // commits, and otherwise it rolls back all the deletes together.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
