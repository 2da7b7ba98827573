/*
 * Builds the Room InvestmentOfferingDatabase stored as investment_offering_database, using the
 * scope's Android context and an open-helper factory taken from the scope. Each invoke creates a
 * new instance, so sharing one depends on how it is registered.
 */
package de.talrato.c24.investmentoffering.di

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import de.talrato.c24.investmentoffering.data.InvestmentOfferingDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvestmentOfferingDatabaseSingleton : Function2<Scope, ParametersHolder, InvestmentOfferingDatabase> {
    override fun invoke(scope: Scope, params: ParametersHolder): InvestmentOfferingDatabase =
        Room.databaseBuilder(
            // Android context resolved from the scope
            scope.androidContext(),
            InvestmentOfferingDatabase::class.java,
            "investment_offering_database",
        ).openHelperFactory(
            scope.get<SupportSQLiteOpenHelper.Factory>(),
        ).build()
}
