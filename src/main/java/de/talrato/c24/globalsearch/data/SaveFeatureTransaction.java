/*
 * Applies the features DAO's update adapter to a single entity inside one transaction and returns
 * Unit. If handle throws, the transaction ends without the success mark and the update is rolled
 * back.
 */
package de.talrato.c24.globalsearch.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveFeatureTransaction implements Callable {
    public final GlobalSearchDao dao;
    public final GlobalSearchFeaturesEntity feature;

    public SaveFeatureTransaction(GlobalSearchDao globalSearchDao, GlobalSearchFeaturesEntity globalSearchFeaturesEntity) {
        this.dao = globalSearchDao;
        this.feature = globalSearchFeaturesEntity;
    }

    @Override
    public final Object call() {
        GlobalSearchDao globalSearchDao = this.dao;
        globalSearchDao.database.beginTransaction();
        try {
            globalSearchDao.updateAdapter.handle(this.feature);
            // Marked successful only after handle returns, so endTransaction commits.
            globalSearchDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            globalSearchDao.database.endTransaction();
        }
    }
}
