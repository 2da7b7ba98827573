/*
 * Inserts a list of settings entities in one transaction through the DAO's INSERT OR IGNORE
 * adapter and returns the row ids in list order; tryInsertAll runs it. An exception before
 * setTransactionSuccessful leaves the transaction unmarked, so endTransaction rolls back every row
 * of the batch.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSettingsListTask implements Callable {
    public final SavingsRuleSettingsDao dao;
    public final List settingsList;

    public InsertSettingsListTask(SavingsRuleSettingsDao savingsRuleSettingsDao, List list) {
        this.dao = savingsRuleSettingsDao;
        this.settingsList = list;
    }

    @Override
    public final Object call() {
        SavingsRuleSettingsDao savingsRuleSettingsDao = this.dao;
        RoomDatabase roomDatabase = savingsRuleSettingsDao.database;
        roomDatabase.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = savingsRuleSettingsDao.insertAdapter.insertAndReturnIdsList(this.settingsList);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
