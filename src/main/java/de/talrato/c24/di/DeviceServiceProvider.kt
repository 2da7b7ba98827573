/*
 * Creates the DeviceService API implementation from the Retrofit instance resolved in the Koin
 * scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.user.service.DeviceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Retrofit.create builds a proxy for the interface on each call, and the parameters holder goes
 * unused.
 */
val DeviceServiceProvider : Function2<Scope, ParametersHolder, DeviceService> = { scope, params -> (scope.get<Retrofit>()).create(DeviceService::class.java) }
