/*
 * Inserts a list of VerticalOverviewDataEntity rows through VerticalsOverviewDaoImpl's insert
 * adapter in one transaction and returns their row ids. tryInsertAll schedules it with
 * CoroutinesRoom.execute.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class VerticalsInsertListCallable implements Callable<List<Long>> {
    public final VerticalsOverviewDaoImpl dao;
    public final List items;

    public VerticalsInsertListCallable(VerticalsOverviewDaoImpl verticalsOverviewDaoImpl, List list) {
        this.dao = verticalsOverviewDaoImpl;
        this.items = list;
    }

    @Override
    public final List call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            VerticalOverviewInsertAdapter verticalOverviewInsertAdapter = this.dao.insertAdapter;
            List<Long> itemIds = (List) verticalOverviewInsertAdapter.insertAndReturnIdsList(this.items);
            // Skipped if any insert throws, so endTransaction discards the whole batch instead of
            // keeping the earlier rows.
            roomDatabase.setTransactionSuccessful();
            return itemIds;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
