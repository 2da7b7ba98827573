/*
 * Hands out the MyInvestmentsDao held by the InvestmentOfferingDatabase resolved from the scope,
 * so the DAO always comes from whichever database instance that binding provides.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingDatabase
import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvestmentOfferingDaoFactory : Function2<Scope, ParametersHolder, MyInvestmentsDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyInvestmentsDao {
        return scope.get<InvestmentOfferingDatabase>().myInvestmentsDao
    }
}
