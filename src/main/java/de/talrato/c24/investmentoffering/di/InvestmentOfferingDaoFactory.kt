package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingDatabase
import de.talrato.c24.investmentoffering.data.OfferingDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvestmentOfferingDaoFactory : Function2<Scope, ParametersHolder, OfferingDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OfferingDao {
        // Each call resolves the database from the scope, so the DAO follows that definition's
        // lifetime.
        return scope.get<InvestmentOfferingDatabase>().offeringDao()
    }
}
