/*
 * Inserts a list of pocket interest bar entities in one Room transaction and returns one id per
 * element, in list order, as List<Long>; the DAO uses it for tryInsertAll.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertPocketInterestInfoListCallable implements Callable {
    public final PocketInterestAdditionalBarInfoDao dao;
    public final List entities;

    public InsertPocketInterestInfoListCallable(PocketInterestAdditionalBarInfoDao dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = dao.__db;
        __db.beginTransaction();
        try {
            final List<Long> _result = dao.__insertAdapterOfPocketInterestAdditionalBarEntity.insertAndReturnIdsList(entities);
            // Commits only after every insert ran; a throwing insert skips this line, and finally
            // rolls back the earlier rows of the same list.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
