/*
 * Builds PocketMoneyTransferOverviewDataManager for Koin from the StringResources held in the
 * scope, and ignores passed parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.util.StringResources
import de.talrato.c24.payment.pocketmoneytransfer.overview.datamanager.PocketMoneyTransferOverviewDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketMoneyTransferDataManagerFactory : (Scope, ParametersHolder) -> PocketMoneyTransferOverviewDataManager {
    override fun invoke(scope: Scope, params: ParametersHolder): PocketMoneyTransferOverviewDataManager {
        // The explicit StringResources type is what tells the generic scope.get which definition
        // to resolve.
        val stringResources: StringResources = scope.get()
        return PocketMoneyTransferOverviewDataManager(stringResources)
    }
}
