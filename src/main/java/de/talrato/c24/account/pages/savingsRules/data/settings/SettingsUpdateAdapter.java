/*
 * Binds a SavingsRuleSettingsEntity to an UPDATE that rewrites all four columns of the
 * savings_rules_settings row with the same version. UPDATE OR ABORT stops the statement on a
 * constraint violation. An entity whose version matches no row changes nothing.
 */
package de.talrato.c24.account.pages.savingsRules.data.settings;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;

public final class SettingsUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final SavingsRuleSettingsDao dao;

    public SettingsUpdateAdapter(SavingsRuleSettingsDao savingsRuleSettingsDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = savingsRuleSettingsDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement qVar, Object obj) {
        SavingsRuleSettingsEntity settings = (SavingsRuleSettingsEntity) obj;
        // Slots 1–4 follow the SET list in createQuery, and slot 5 is the WHERE version. Version 3
        // therefore binds 3 twice, so the row keeps its version.
        qVar.bindLong(1, settings.version);
        SavingsRuleSettingsDao savingsRuleSettingsDao = this.dao;
        savingsRuleSettingsDao.converter.getClass();
        String json = JsonUtils.toJson(settings.roundingUp);
        // NULL is written as it is here, and reading such a row later throws
        // IllegalStateException.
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
        qVar.bindLong(5, settings.version);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `savings_rules_settings` SET `version` = ?,`rounding_up` = ?,`surplus` = ?,`salary_split` = ? WHERE `version` = ?";
    }
}
