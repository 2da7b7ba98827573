/*
 * Applies the features DAO's update adapter to every entity in the list inside one transaction and
 * returns Unit. If any update throws, the success mark is skipped and the updates already made are
 * rolled back.
 */
package de.talrato.c24.globalsearch.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveHistoryTransaction implements Callable {
    public final GlobalSearchDao dao;
    public final List entries;

    public SaveHistoryTransaction(GlobalSearchDao globalSearchDao, List list) {
        this.dao = globalSearchDao;
        this.entries = list;
    }

    @Override
    public final Object call() {
        GlobalSearchDao globalSearchDao = this.dao;
        globalSearchDao.database.beginTransaction();
        try {
            globalSearchDao.updateAdapter.handleMultiple(this.entries);
            globalSearchDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            globalSearchDao.database.endTransaction();
        }
    }
}
