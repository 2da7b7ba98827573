/*
 * Supplies the AccountOverviewBottomSheetService API to Koin by having the scope's Retrofit
 * instance generate an implementation of the interface.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.AccountOverviewBottomSheetService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AccountOverviewBottomSheetServiceDefinition : (Scope, ParametersHolder) -> AccountOverviewBottomSheetService {
    /**
     * Retrofit must be resolvable from this scope; create returns a proxy whose calls follow the
     * service's annotations.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): AccountOverviewBottomSheetService =
        scope.get<Retrofit>().create(AccountOverviewBottomSheetService::class.java)
}
