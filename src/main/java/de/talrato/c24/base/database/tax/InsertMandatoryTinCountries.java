/*
 * Inserts a batch of mandatory-TIN-country entities in one database transaction through the DAO's
 * insert adapter, and returns the adapter's list of row ids.
 */
package de.talrato.c24.base.database.tax;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertMandatoryTinCountries implements Callable<Object> {
    public final MandatoryTinCountryDaoImpl dao;
    public final List entities;

    public InsertMandatoryTinCountries(MandatoryTinCountryDaoImpl mandatorytincountrydaoimpl, List list) {
        this.dao = mandatorytincountrydaoimpl;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomdatabase = this.dao.database;
        roomdatabase.beginTransaction();
        try {
            Object obj = this.dao.insertAdapter.insertAndReturnIdsList(this.entities);
            // Success is marked only after the whole batch is inserted. If the insert throws, this
            // line is skipped and the finally block rolls every row of the batch back.
            roomdatabase.setTransactionSuccessful();
            return obj;
        } finally {
            roomdatabase.endTransaction();
        }
    }
}
