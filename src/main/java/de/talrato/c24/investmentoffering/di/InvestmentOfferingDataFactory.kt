/*
 * Builds an InvestmentOfferingRepository for Koin by resolving each of its eight constructor
 * dependencies by type from the given Scope, and it ignores the parameters. Because the class is
 * itself a function of (Scope, ParametersHolder), an instance can be passed directly as the
 * builder of a Koin definition.
 */
package de.talrato.c24.investmentoffering.di

import android.content.Context
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository
import de.talrato.c24.investmentoffering.data.InvestmentOfferingService
import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [InvestmentOfferingRepository].
 */
class InvestmentOfferingDataFactory : (Scope, ParametersHolder) -> InvestmentOfferingRepository {

    /**
     * Each scope.get runs only when invoke is called, so a missing definition fails on first
     * request, not at module load. Named arguments map types onto differently named parameters,
     * for example CrashReporter to crashUtils and ActionHandler to errorHandler.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InvestmentOfferingRepository(
        context = scope.get<Context>(),
        investmentOfferingService = scope.get<InvestmentOfferingService>(),
        tokenHolder = scope.get<TokenHolder>(),
        schedulerProvider = scope.get<CoroutineDispatchers>(),
        myInvestmentsDao = scope.get<MyInvestmentsDao>(),
        crashUtils = scope.get<CrashReporter>(),
        errorHandler = scope.get<ActionHandler>(),
        prefsUtil = scope.get<PreferenceStore>(),
    )
}
