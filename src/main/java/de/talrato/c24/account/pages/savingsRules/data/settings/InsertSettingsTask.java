/*
 * Inserts one settings entity through the DAO's INSERT OR IGNORE adapter inside a transaction and
 * returns the id that insertAndReturnId reports; tryInsertOne runs it. The transaction is
 * committed only if the insert returns without throwing.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;

import java.util.concurrent.Callable;

public final class InsertSettingsTask implements Callable {
    public final SavingsRuleSettingsDao dao;
    public final SavingsRuleSettingsEntity settings;

    public InsertSettingsTask(SavingsRuleSettingsDao savingsRuleSettingsDao, SavingsRuleSettingsEntity savingsRuleSettingsEntity) {
        this.dao = savingsRuleSettingsDao;
        this.settings = savingsRuleSettingsEntity;
    }

    @Override
    public final Object call() {
        SavingsRuleSettingsDao savingsRuleSettingsDao = this.dao;
        RoomDatabase roomDatabase = savingsRuleSettingsDao.database;
        roomDatabase.beginTransaction();
        try {
            // When OR IGNORE skips the row because of a conflict, the reported id is -1 and no row
            // is written.
            Long insertAndReturnId = savingsRuleSettingsDao.insertAdapter.insertAndReturnId(this.settings);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
