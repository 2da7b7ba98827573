/*
 * Room database at schema version 1 exposing one DAO; InvestmentOfferingDatabase_Impl supplies the
 * DAO, open helper and invalidation tracker for my_investments.
 */
package de.talrato.c24.investmentoffering.data;

import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.Database;

import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDao;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
@TypeConverters
@Database(version = 1)
public abstract class InvestmentOfferingDatabase extends RoomDatabase {
    public abstract MyInvestmentsDao getMyInvestmentsDao();
}
