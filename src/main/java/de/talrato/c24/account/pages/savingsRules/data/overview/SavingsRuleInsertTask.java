/*
 * Deletes one SavingsRuleEntity through the DAO's deleteAdapter inside a transaction and returns
 * Unit; SavingsRuleDao2.deleteSavingsRule runs it through CoroutinesRoom. The finally block ends
 * the transaction on every path, so a failing delete is rolled back rather than committed.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SavingsRuleInsertTask implements Callable {
    public final SavingsRuleDao2 dao;
    public final SavingsRuleEntity entity;

    public SavingsRuleInsertTask(SavingsRuleDao2 savingsRuleDao, SavingsRuleEntity savingsRuleEntity) {
        this.dao = savingsRuleDao;
        this.entity = savingsRuleEntity;
    }

    @Override
    public final Object call() {
        SavingsRuleDao2 savingsRuleDao = this.dao;
        RoomDatabase roomDatabase = savingsRuleDao.database;
        roomDatabase.beginTransaction();
        try {
            savingsRuleDao.deleteAdapter.handle(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
