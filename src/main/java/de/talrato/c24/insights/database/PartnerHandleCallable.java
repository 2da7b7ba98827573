/*
 * Applies one AnalysisPartnerEntity through the DAO's update adapter inside a single write
 * transaction and returns Kotlin's Unit; PartnerDao.fallbackInsertOne runs it.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PartnerHandleCallable implements Callable {
    public final PartnerDao dao;
    public final AnalysisPartnerEntity entity;

    public PartnerHandleCallable(PartnerDao partnerDao, AnalysisPartnerEntity analysisPartnerEntity) {
        this.dao = partnerDao;
        this.entity = analysisPartnerEntity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        RoomDatabase roomDatabase2;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // Success is marked only after handle returns. If handle throws, endTransaction in the
            // finally rolls the transaction back.
            this.dao.updateAdapter.handle(this.entity);
            PartnerHandleCallable.this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase2 = PartnerHandleCallable.this.dao.database;
            roomDatabase2.endTransaction();
        }
    }
}
