/*
 * Applies a list of AnalysisPartnerEntity rows through the DAO's update adapter in one write
 * transaction and returns Kotlin's Unit; PartnerDao.fallbackInsertAll runs it.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PartnerHandleMultipleCallable implements Callable {
    public final PartnerDao dao;
    public final List entities;

    public PartnerHandleMultipleCallable(PartnerDao partnerDao, List list) {
        this.dao = partnerDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        RoomDatabase roomDatabase2;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // All entities go through one transaction. A failure partway through undoes the ones
            // already handled rather than leaving part of the list written.
            this.dao.updateAdapter.handleMultiple(this.entities);
            PartnerHandleMultipleCallable.this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase2 = PartnerHandleMultipleCallable.this.dao.database;
            roomDatabase2.endTransaction();
        }
    }
}
