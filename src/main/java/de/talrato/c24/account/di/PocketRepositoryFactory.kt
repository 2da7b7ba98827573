/*
 * Constructs PocketRepositoryImpl for Koin by resolving nineteen collaborators from the scope.
 * These are a dispatcher source, a pocket service and a promotion tile service, a group of DAOs,
 * and providers and stores for tokens, time, dates, filters and preferences.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.repository.PocketRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketRepositoryFactory : (Scope, ParametersHolder) -> PocketRepositoryImpl {

    /**
     * The return type is the concrete PocketRepositoryImpl. Each call builds a new repository, and
     * every DAO is looked up by its own parameter type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PocketRepositoryImpl {
        // Named arguments keep the order in which the dependencies are resolved.
        return PocketRepositoryImpl(
            dispatchers = scope.get(),
            pocketService = scope.get(),
            pocketIconCategoryDao = scope.get(),
            pocketDao = scope.get(),
            transactionDao = scope.get(),
            transactionFilterDao = scope.get(),
            transactionBaseDao = scope.get(),
            excludedTransactionDao = scope.get(),
            scheduledTransactionDao = scope.get(),
            transactionDetailsDao = scope.get(),
            masterInvestmentPocketDao = scope.get(),
            plannedTransactionDao = scope.get(),
            tokenProvider = scope.get(),
            timeProvider = scope.get(),
            analysisFilterStore = scope.get(),
            preferenceStore = scope.get(),
            dateProvider = scope.get(),
            investmentOfferingPromotionTileService = scope.get(),
            pocketInterestAdditionalBarInfoDao = scope.get()
        )
    }
}
