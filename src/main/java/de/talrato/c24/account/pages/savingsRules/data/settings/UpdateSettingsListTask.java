/*
 * Updates a list of settings entities through the DAO's update adapter within one transaction and
 * returns Unit; fallbackInsertAll runs it. If any update throws, endTransaction runs without
 * setTransactionSuccessful and the whole batch rolls back.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateSettingsListTask implements Callable {
    public final SavingsRuleSettingsDao dao;
    public final List settings;

    public UpdateSettingsListTask(SavingsRuleSettingsDao savingsRuleSettingsDao, List list) {
        this.dao = savingsRuleSettingsDao;
        this.settings = list;
    }

    @Override
    public final Object call() {
        SavingsRuleSettingsDao savingsRuleSettingsDao = this.dao;
        RoomDatabase roomDatabase = savingsRuleSettingsDao.database;
        roomDatabase.beginTransaction();
        try {
            savingsRuleSettingsDao.updateAdapter.handleMultiple(this.settings);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
