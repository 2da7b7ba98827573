/*
 * Shared statement that deletes every savings_rules_settings row whose version differs from the
 * bound value; deleteSettings binds parameter 1, runs the statement and releases it.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SettingsDeleteExceptVersionQuery extends SharedSQLiteStatement {
    public SettingsDeleteExceptVersionQuery(SavingsRuleSettingsDao savingsRuleSettingsDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM savings_rules_settings where version != ?";
    }
}
