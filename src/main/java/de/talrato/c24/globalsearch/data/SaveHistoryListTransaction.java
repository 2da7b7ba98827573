/*
 * Passes the whole list to the history DAO's deleteAllAdapter in one transaction and returns Unit.
 * Because the entries share a transaction, an exception on any of them rolls back all changes made
 * for the list.
 */
package de.talrato.c24.globalsearch.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveHistoryListTransaction implements Callable {
    public final GlobalSearchHistoryDaoImpl repository;
    public final List entries;

    public SaveHistoryListTransaction(GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl, List list) {
        this.repository = globalSearchHistoryDaoImpl;
        this.entries = list;
    }

    @Override
    public final Object call() {
        GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl = this.repository;
        globalSearchHistoryDaoImpl.database.beginTransaction();
        try {
            // handleMultiple runs the adapter's statement once for each entry in the list.
            globalSearchHistoryDaoImpl.deleteAllAdapter.handleMultiple(this.entries);
            globalSearchHistoryDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            globalSearchHistoryDaoImpl.database.endTransaction();
        }
    }
}
