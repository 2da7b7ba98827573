/*
 * Inserts a list of PocketCreationInfoEntity rows in one transaction and returns the list of row
 * ids that the insertion adapter reports for them.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllCallable implements Callable {
    public final PocketCreationInfoDao2 dao;
    public final List entities;

    public InsertAllCallable(PocketCreationInfoDao2 dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        PocketCreationInfoDao2 dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        List<Long> ids;
        try {
            // The ids are returned only after the finally block, so a caller gets a list only when
            // the insert and the success mark both completed. Any exception ends the transaction
            // unmarked and rolls back every row.
            ids = dao.insertionAdapter.insertAndReturnIdsList(this.entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }
}
