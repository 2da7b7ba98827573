/*
 * Deletes the savings_rules_settings row matching an entity's version. The version is bound as the
 * only parameter, so no other field of the entity affects which row is removed.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;

public final class SettingsDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public SettingsDeleteAdapter(SavingsRuleSettingsDao savingsRuleSettingsDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement qVar, Object obj) {
        qVar.bindLong(1, ((SavingsRuleSettingsEntity) obj).version);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `savings_rules_settings` WHERE `version` = ?";
    }
}
