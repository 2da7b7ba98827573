/*
 * Room adapter that deletes one my_investments row per entity, matched by its id.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MyInvestmentDeletionAdapter extends EntityDeletionOrUpdateAdapter<InvestmentOfferingMyInvestmentsEntity> {

    /**
     * The DAO argument is not stored; only the database is passed on to the base class.
     */
    public MyInvestmentDeletionAdapter(MyInvestmentsDaoImpl myInvestmentsDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `my_investments` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, InvestmentOfferingMyInvestmentsEntity entity) {
        // Binds the id to the only placeholder, at index 1.
        statement.bindString(1, entity.id);
    }
}
