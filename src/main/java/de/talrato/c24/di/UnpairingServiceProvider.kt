/*
 * Creates the UnpairingService API implementation from the Retrofit instance resolved in the Koin
 * scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.unpairing.UnpairingService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Each call to Retrofit.create builds a new proxy for the interface, and the parameters holder is
 * ignored.
 */
val UnpairingServiceProvider : Function2<Scope, ParametersHolder, UnpairingService> = { scope, params -> (scope.get<Retrofit>()).create(UnpairingService::class.java) }
