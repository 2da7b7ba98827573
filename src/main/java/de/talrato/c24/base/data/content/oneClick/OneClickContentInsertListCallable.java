/*
 * Callable that inserts a list of entities in one Room transaction and returns their rowids as a
 * List of Long.
 */
package de.talrato.c24.base.data.content.oneClick;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class OneClickContentInsertListCallable implements Callable {
    public final OneClickContentDaoImpl dao;
    public final List items;

    public OneClickContentInsertListCallable(OneClickContentDaoImpl oneClickContentDaoImpl, List list) {
        this.dao = oneClickContentDaoImpl;
        this.items = list;
    }

    @Override
    public final Object call() {
        OneClickContentDaoImpl oneClickContentDaoImpl = this.dao;
        RoomDatabase roomDatabase = oneClickContentDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // Returns one id per input item in the same order, with -1 for each item that OR
            // IGNORE skipped. For three entities where only the second conflicts, the result is
            // [r1, -1, r3]. An empty input gives an empty list.
            List<Long> insertedIds = oneClickContentDaoImpl.insertAdapter.insertAndReturnIdsList(
                this.items);
            roomDatabase.setTransactionSuccessful();
            return insertedIds;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
