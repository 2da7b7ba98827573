/*
 * Builds an UPDATE OR ABORT that rewrites all five columns of the my_investments row whose id
 * matches the entity, binding the logo as JSON or as NULL.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class MyInvestmentUpdateAdapter extends EntityDeletionOrUpdateAdapter<InvestmentOfferingMyInvestmentsEntity> {
    public final MyInvestmentsDaoImpl dao;

    public MyInvestmentUpdateAdapter(MyInvestmentsDaoImpl myInvestmentsDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = myInvestmentsDaoImpl;
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops the statement on a constraint conflict and undoes the changes that
        // statement made.
        return "UPDATE OR ABORT `my_investments` SET `id` = ?,`logo` = ?,`amount` = ?,`product` = ?,`status` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, InvestmentOfferingMyInvestmentsEntity entity) {
        statement.bindString(1, entity.id);
        this.dao.converter.getClass();
        // Uses the same conversion as the insertion adapter, so inserted and updated logos are
        // stored in one JSON form.
        String graphicUrlToJson = ConverterUtils.graphicUrlToJson( entity.logo);
        if (graphicUrlToJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, graphicUrlToJson);
        }
        statement.bindString(3, entity.amount);
        statement.bindString(4, entity.product);
        statement.bindString(5, entity.status);
        // The sixth placeholder is the WHERE id and gets the same value as column 1, so the row
        // keeps its id, and an entity with no stored row changes nothing.
        statement.bindString(6, entity.id);
    }
}
