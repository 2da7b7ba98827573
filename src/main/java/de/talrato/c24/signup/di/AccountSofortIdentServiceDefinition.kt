/*
 * Creates AccountSofortIdentService from the Retrofit instance resolved in the Koin scope, so the
 * API uses that Retrofit's base URL and converters.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.data.AccountSofortIdentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AccountSofortIdentServiceDefinition : Function2<Scope, ParametersHolder, AccountSofortIdentService> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AccountSofortIdentService = scope.get<Retrofit>().create(AccountSofortIdentService::class.java)

    companion object {
        // This object holds no state, so networkServicesModule reuses it as the definition for its
        // single.
        val instance = AccountSofortIdentServiceDefinition()
    }
}
