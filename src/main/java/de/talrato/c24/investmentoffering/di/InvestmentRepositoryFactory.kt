/*
 * Supplies a Koin definition lambda that builds the relegi identification repository from four
 * dependencies resolved in the scope it runs in.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.data.accountIdent.AccountIdentService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.investmentoffering.data.InvestmentRelegiIdentRepositoryImpl
import de.talrato.c24.investmentoffering.data.InvestmentRelegiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are positional, so their order must follow the constructor. Any ParametersHolder
 * passed at injection time is never read.
 */
val InvestmentRepositoryFactory: Scope.(ParametersHolder) -> InvestmentRelegiIdentRepositoryImpl = {
    InvestmentRelegiIdentRepositoryImpl(
        get<TokenProvider>(),
        get<CoroutineDispatchers>(),
        get<InvestmentRelegiService>(),
        get<AccountIdentService>()
    )
}
