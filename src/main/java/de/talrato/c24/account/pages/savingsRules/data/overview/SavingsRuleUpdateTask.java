/*
 * Writes one SavingsRuleEntity through the DAO's updateAdapter inside a transaction and returns
 * Unit; SavingsRuleDao2.fallbackInsertOne runs it. Because setTransactionSuccessful comes only
 * after the update, an exception skips it and endTransaction rolls the change back.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SavingsRuleUpdateTask implements Callable {
    public final SavingsRuleDao2 dao;
    public final SavingsRuleEntity entity;

    public SavingsRuleUpdateTask(SavingsRuleDao2 savingsRuleDao, SavingsRuleEntity savingsRuleEntity) {
        this.dao = savingsRuleDao;
        this.entity = savingsRuleEntity;
    }

    @Override
    public final Object call() {
        SavingsRuleDao2 savingsRuleDao = this.dao;
        RoomDatabase roomDatabase = savingsRuleDao.database;
        roomDatabase.beginTransaction();
        try {
            savingsRuleDao.updateAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
