/*
 * Room update adapter that rewrites a mandatory-TIN-country row, storing the entity's id and its
 * country list joined by the shared converters.
 */
package de.talrato.c24.base.database.tax;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

public final class MandatoryTinCountryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final MandatoryTinCountryDaoImpl dao;

    public MandatoryTinCountryUpdateAdapter(MandatoryTinCountryDaoImpl mandatorytincountrydaoimpl, RoomDatabase roomdatabase) {
        super(roomdatabase);
        this.dao = mandatorytincountrydaoimpl;
    }

    @Override
    public final String createQuery() {
        // OR ABORT turns a constraint failure into an error for this statement. A missing id
        // matches nothing and changes no row.
        return "UPDATE OR ABORT `mandatory_tin_countries` SET `id` = ?,`mandatory_tin_countries` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportsqlitestatement, Object obj) {
        MandatoryTinCountriesEntity mandatorytincountriesentity = (MandatoryTinCountriesEntity) obj;
        supportsqlitestatement.bindLong(1, mandatorytincountriesentity.id);
        this.dao.converters.getClass();
        String joinNullableList = DatabaseConverters.fromStringList(mandatorytincountriesentity.mandatoryTinCountries);
        // As in the insert adapter, a null joined list is stored as SQL NULL.
        if (joinNullableList == null) {
            supportsqlitestatement.bindNull(2);
        } else {
            supportsqlitestatement.bindString(2, joinNullableList);
        }
        // The id is bound twice: position 1 sets it and position 3 selects the row. For id 1 the
        // statement becomes SET id = 1 ... WHERE id = 1, so the id itself never changes.
        supportsqlitestatement.bindLong(3, mandatorytincountriesentity.id);
    }
}
