/*
 * Room insertion adapter for mandatory-TIN-country entities. It binds the id, plus the country
 * list joined into one string by the shared converters, into an INSERT OR IGNORE statement.
 */
package de.talrato.c24.base.database.tax;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

public final class MandatoryTinCountryInsertAdapter extends EntityInsertionAdapter {
    public final MandatoryTinCountryDaoImpl dao;

    public MandatoryTinCountryInsertAdapter(MandatoryTinCountryDaoImpl mandatorytincountrydaoimpl, RoomDatabase roomdatabase) {
        super(roomdatabase);
        this.dao = mandatorytincountrydaoimpl;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE means a clash with an existing id inserts nothing and raises no error, so
        // overwriting a row needs the update adapter.
        return "INSERT OR IGNORE INTO `mandatory_tin_countries` (`id`,`mandatory_tin_countries`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportsqlitestatement, Object obj) {
        MandatoryTinCountriesEntity mandatorytincountriesentity = (MandatoryTinCountriesEntity) obj;
        supportsqlitestatement.bindLong(1, mandatorytincountriesentity.id);
        this.dao.converters.getClass();
        String joinNullableList = DatabaseConverters.fromStringList(mandatorytincountriesentity.mandatoryTinCountries);
        // A null from the converter is stored as SQL NULL in column 2 rather than as text.
        if (joinNullableList == null) {
            supportsqlitestatement.bindNull(2);
        } else {
            supportsqlitestatement.bindString(2, joinNullableList);
        }
    }
}
