package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data.AragService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Helper to provide the [AragService].
 */
val AragServiceDefinition: (Scope, ParametersHolder) -> AragService = { scope: Scope, _: ParametersHolder ->
    val retrofit: Retrofit = scope.get(Retrofit::class)
    retrofit.create(AragService::class.java)
}
