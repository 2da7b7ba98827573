/*
 * Callable that overwrites one stored one_click_content row through the DAO's update adapter
 * inside a Room transaction, and yields Unit.
 */
package de.talrato.c24.base.data.content.oneClick;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OneClickContentHandleCallable implements Callable {
    public final OneClickContentDaoImpl dao;
    public final OneClickContentEntity item;

    public OneClickContentHandleCallable(OneClickContentDaoImpl oneClickContentDaoImpl, OneClickContentEntity oneClickContentEntity) {
        this.dao = oneClickContentDaoImpl;
        this.item = oneClickContentEntity;
    }

    @Override
    public final Object call() {
        OneClickContentDaoImpl oneClickContentDaoImpl = this.dao;
        RoomDatabase roomDatabase = oneClickContentDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // handle matches the row by the entity's identifier. If no row has that id, nothing
            // changes and no error is raised; the affected-row count is dropped.
            oneClickContentDaoImpl.updateAdapter.handle(this.item);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Always ends the transaction. If handle threw, the success mark is missing and the
            // update rolls back.
            roomDatabase.endTransaction();
        }
    }
}
