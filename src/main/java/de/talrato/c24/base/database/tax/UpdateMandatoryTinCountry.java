/*
 * Updates a single mandatory-TIN-country entity through the DAO's update adapter inside its own
 * transaction, and completes with Unit.
 */
package de.talrato.c24.base.database.tax;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateMandatoryTinCountry implements Callable<Object> {
    public final MandatoryTinCountryDaoImpl dao;
    public final MandatoryTinCountriesEntity entity;

    public UpdateMandatoryTinCountry(MandatoryTinCountryDaoImpl mandatorytincountrydaoimpl, MandatoryTinCountriesEntity mandatorytincountriesentity) {
        this.dao = mandatorytincountrydaoimpl;
        this.entity = mandatorytincountriesentity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.database;
        roomdatabase.beginTransaction();
        try {
            // handle returns the number of rows changed, which is dropped here. Callers therefore
            // cannot tell whether a row with this id existed.
            this.dao.updateAdapter.handle(this.entity);
            roomdatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomdatabase.endTransaction();
        }
    }
}
