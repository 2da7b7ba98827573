/*
 * Room adapter that deletes a mandatory-TIN-country row by its id; the entity's id is the only
 * value bound, at the DELETE statement's single placeholder.
 */
package de.talrato.c24.base.database.tax;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MandatoryTinCountryDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public MandatoryTinCountryDeleteAdapter(MandatoryTinCountryDaoImpl mandatorytincountrydaoimpl, RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `mandatory_tin_countries` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportsqlitestatement, Object obj) {
        // The cast means any object that is not a MandatoryTinCountriesEntity throws
        // ClassCastException here. No column other than id is compared.
        supportsqlitestatement.bindLong(1, ((MandatoryTinCountriesEntity) obj).id);
    }
}
