/*
 * Updates one settings entity through the DAO's update adapter inside a transaction and returns
 * Unit; fallbackInsertOne runs it through CoroutinesRoom. The finally block ends the transaction
 * on every path, so an exception from the update leaves it unmarked and it is rolled back.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateSettingsTask implements Callable {
    public final SavingsRuleSettingsDao dao;
    public final SavingsRuleSettingsEntity settings;

    public UpdateSettingsTask(SavingsRuleSettingsDao savingsRuleSettingsDao, SavingsRuleSettingsEntity savingsRuleSettingsEntity) {
        this.dao = savingsRuleSettingsDao;
        this.settings = savingsRuleSettingsEntity;
    }

    @Override
    public final Object call() {
        SavingsRuleSettingsDao savingsRuleSettingsDao = this.dao;
        RoomDatabase roomDatabase = savingsRuleSettingsDao.database;
        roomDatabase.beginTransaction();
        try {
            savingsRuleSettingsDao.updateAdapter.handle(this.settings);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
