package de.talrato.c24.account.di

import de.talrato.c24.account.data.sharedAccounts.SharedAccountService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Helper to provide the [SharedAccountService].
 */
val SharedAccountServiceDefinition: (Scope, ParametersHolder) -> SharedAccountService = { scope: Scope, _: ParametersHolder ->
    val retrofit: Retrofit = scope.get(Retrofit::class)
    retrofit.create(SharedAccountService::class.java)
}
