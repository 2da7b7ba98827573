/*
 * Binds an investment's five fields into an INSERT OR IGNORE on my_investments, turning the logo
 * into JSON through ConverterUtils.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class MyInvestmentInsertionAdapter extends EntityInsertionAdapter<InvestmentOfferingMyInvestmentsEntity> {
    public final MyInvestmentsDaoImpl dao;

    public MyInvestmentInsertionAdapter(MyInvestmentsDaoImpl myInvestmentsDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = myInvestmentsDaoImpl;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness constraint instead of raising an
        // error.
        return "INSERT OR IGNORE INTO `my_investments` (`id`,`logo`,`amount`,`product`,`status`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, InvestmentOfferingMyInvestmentsEntity entity) {
        statement.bindString(1, entity.id);
        // getClass is called only so that a null converter fails here; the conversion itself is a
        // static call.
        this.dao.converter.getClass();
        String graphicUrlToJson = ConverterUtils.graphicUrlToJson( entity.logo);
        // A logo that converts to null is stored as SQL NULL, since bindString rejects null.
        if (graphicUrlToJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, graphicUrlToJson);
        }
        // Indices 3 to 5 follow the column list in createQuery; reordering either side shifts
        // values into the wrong columns.
        statement.bindString(3, entity.amount);
        statement.bindString(4, entity.product);
        statement.bindString(5, entity.status);
    }
}
