/*
 * Reads every my_investments row into an InvestmentOfferingMyInvestmentsEntity for the flow that
 * observeInvestments builds, decoding the logo column from JSON into a GraphicUrl.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadMyInvestmentsCallable implements Callable<List<? extends InvestmentOfferingMyInvestmentsEntity>> {
    public final MyInvestmentsDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadMyInvestmentsCallable(MyInvestmentsDaoImpl myInvestmentsDaoImpl, RoomSQLiteQuery query) {
        this.dao = myInvestmentsDaoImpl;
        this.statement = query;
    }

    /**
     * The query is released here and not in call, because Room's flow reruns call each time the
     * table changes, so the same query must stay usable across runs.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final List<InvestmentOfferingMyInvestmentsEntity> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Sized to the row count up front, so filling it never grows the backing array.
            ArrayList<InvestmentOfferingMyInvestmentsEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, so they must follow the SELECT order id, logo,
                // amount, product, status.
                String id = cursor.getString(0);
                // A NULL logo reaches the converter as null; the other columns are read with
                // getString directly.
                String logoJson = cursor.isNull(1) ? null : cursor.getString(1);
                this.dao.converter.getClass();
                GraphicUrl logo = ConverterUtils.jsonToGraphicUrl(logoJson);
                arrayList.add(new InvestmentOfferingMyInvestmentsEntity(id, logo, cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
