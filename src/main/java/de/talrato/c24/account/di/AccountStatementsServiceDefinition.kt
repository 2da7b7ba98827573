/*
 * Builds the account statements Retrofit service from the Retrofit instance held in the Koin
 * scope; the injection parameters are ignored, so callers pass none.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountStatements.data.AccountStatementsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val AccountStatementsServiceDefinition: (Scope, ParametersHolder) -> AccountStatementsService = { scope: Scope, _: ParametersHolder ->
    val retrofit = scope.get<Retrofit>()
    retrofit.create(AccountStatementsService::class.java)
}
