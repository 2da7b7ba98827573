/*
 * Builds the Koin module for the investment offering data layer: it takes the Module as an
 * argument and registers the database, a RoomDatabase binding under a string qualifier, and the
 * MyInvestmentsDao.
 */
package de.talrato.c24.investmentoffering.di

import androidx.room.RoomDatabase
import de.talrato.c24.investmentoffering.data.InvestmentOfferingDatabase
import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDao
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

object InvestmentOfferingDataModule2 : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single<InvestmentOfferingDatabase>(definition = InvestmentOfferingDatabaseSingleton)
            // A factory produces a new value on each request, unlike the single definitions around
            // it, and it can only be looked up under this qualifier.
            factory<RoomDatabase>(StringQualifier("investment_offering_database"), InvestmentOfferingDatabaseFactory)
            single<MyInvestmentsDao>(definition = InvestmentOfferingDaoFactory)
        }
    }
}
