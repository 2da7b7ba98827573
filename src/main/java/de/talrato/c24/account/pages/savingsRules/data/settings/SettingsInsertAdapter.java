/*
 * Binds a SavingsRuleSettingsEntity to an INSERT OR IGNORE into savings_rules_settings, with the
 * version as a number and the three settings serialized to JSON text. A conflicting row stays as
 * it is, so changing an existing row requires the update adapter.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;

public final class SettingsInsertAdapter extends EntityInsertionAdapter {
    public final SavingsRuleSettingsDao dao;

    public SettingsInsertAdapter(SavingsRuleSettingsDao savingsRuleSettingsDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = savingsRuleSettingsDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement qVar, Object obj) {
        SavingsRuleSettingsEntity settings = (SavingsRuleSettingsEntity) obj;
        // The parameter order must match the column list in createQuery: version, rounding_up,
        // surplus, salary_split.
        qVar.bindLong(1, settings.version);
        SavingsRuleSettingsDao savingsRuleSettingsDao = this.dao;
        savingsRuleSettingsDao.converter.getClass();
        String json = JsonUtils.toJson(settings.roundingUp);
        // A setting that serializes to null is stored as NULL, and such a row later fails to load
        // in getSettings or the observing Flow with IllegalStateException.
        if (json == null) {
            qVar.bindNull(2);
        } else {
            qVar.bindString(2, json);
        }
        savingsRuleSettingsDao.converter.getClass();
        String json2 = JsonUtils.toJson(settings.surplus);
        if (json2 == null) {
            qVar.bindNull(3);
        } else {
            qVar.bindString(3, json2);
        }
        String json3 = JsonUtils.toJson(settings.salarySplit);
        if (json3 == null) {
            qVar.bindNull(4);
        } else {
            qVar.bindString(4, json3);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `savings_rules_settings` (`version`,`rounding_up`,`surplus`,`salary_split`) VALUES (?,?,?,?)";
    }
}
