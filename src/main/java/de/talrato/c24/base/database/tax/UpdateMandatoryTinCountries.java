/*
 * Applies the update adapter to a whole list of mandatory-TIN-country entities inside one
 * transaction. It returns Unit and drops the adapter's count of changed rows.
 */
package de.talrato.c24.base.database.tax;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateMandatoryTinCountries implements Callable<Object> {
    public final MandatoryTinCountryDaoImpl dao;
    public final List entities;

    public UpdateMandatoryTinCountries(MandatoryTinCountryDaoImpl mandatorytincountrydaoimpl, List list) {
        this.dao = mandatorytincountrydaoimpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.database;
        roomdatabase.beginTransaction();
        try {
            this.dao.updateAdapter.handleMultiple(this.entities);
            // Reached only if every update succeeded. An exception skips it, and endTransaction
            // then rolls back all rows in the batch.
            roomdatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomdatabase.endTransaction();
        }
    }
}
