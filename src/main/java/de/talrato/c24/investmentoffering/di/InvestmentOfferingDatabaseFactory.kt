/*
 * Exposes the scope's InvestmentOfferingDatabase under the general RoomDatabase type, so a request
 * for RoomDatabase receives whatever instance the InvestmentOfferingDatabase binding yields.
 */
package de.talrato.c24.investmentoffering.di

import androidx.room.RoomDatabase
import de.talrato.c24.investmentoffering.data.InvestmentOfferingDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvestmentOfferingDatabaseFactory : Function2<Scope, ParametersHolder, RoomDatabase> {
    override fun invoke(scope: Scope, params: ParametersHolder): RoomDatabase =
        scope.get<InvestmentOfferingDatabase>()
}
