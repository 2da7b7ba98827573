/*
 * Inserts one mandatory-TIN-country entity inside a transaction through the DAO's INSERT OR IGNORE
 * adapter, and returns the resulting row id.
 */
package de.talrato.c24.base.database.tax;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertMandatoryTinCountry implements Callable<Object> {
    public final MandatoryTinCountryDaoImpl dao;
    public final MandatoryTinCountriesEntity entity;

    public InsertMandatoryTinCountry(MandatoryTinCountryDaoImpl mandatorytincountrydaoimpl, MandatoryTinCountriesEntity mandatorytincountriesentity) {
        this.dao = mandatorytincountrydaoimpl;
        this.entity = mandatorytincountriesentity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.database;
        roomdatabase.beginTransaction();
        try {
            // With INSERT OR IGNORE, an id that is already stored leaves that row untouched and
            // yields -1 instead of an error.
            Object obj = this.dao.insertAdapter.insertAndReturnId(this.entity);
            roomdatabase.setTransactionSuccessful();
            return obj;
        } finally {
            roomdatabase.endTransaction();
        }
    }
}
