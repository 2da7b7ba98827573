/*
 * Callable that updates each entity in a list through the DAO's update adapter within one Room
 * transaction, so a failure on any item rolls back all of them.
 */
package de.talrato.c24.base.data.content.oneClick;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OneClickContentHandleMultipleCallable implements Callable {
    public final OneClickContentDaoImpl dao;
    public final List items;

    public OneClickContentHandleMultipleCallable(OneClickContentDaoImpl oneClickContentDaoImpl, List list) {
        this.dao = oneClickContentDaoImpl;
        this.items = list;
    }

    @Override
    public final Object call() {
        OneClickContentDaoImpl oneClickContentDaoImpl = this.dao;
        RoomDatabase roomDatabase = oneClickContentDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // Runs the UPDATE once per entity, in list order. An empty list updates nothing and
            // still commits. The summed row count is discarded.
            oneClickContentDaoImpl.updateAdapter.handleMultiple(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
