/*
 * Updates one VerticalOverviewDataEntity through VerticalsOverviewDaoImpl's update adapter inside
 * a transaction and returns Unit. fallbackInsertOne runs it through CoroutinesRoom.execute. It
 * only updates, so a row that does not exist yet is not created here.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class VerticalsUpsertCallable implements Callable<Unit> {
    public final VerticalsOverviewDaoImpl dao;
    public final VerticalOverviewDataEntity entity;

    public VerticalsUpsertCallable(VerticalsOverviewDaoImpl verticalsOverviewDaoImpl, VerticalOverviewDataEntity verticalOverviewDataEntity) {
        this.dao = verticalsOverviewDaoImpl;
        this.entity = verticalOverviewDataEntity;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            VerticalsOverviewUpdateAdapter verticalsOverviewUpdateAdapter = this.dao.updateAdapter;
            // An exception here skips setTransactionSuccessful, and endTransaction rolls the
            // update back.
            verticalsOverviewUpdateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
