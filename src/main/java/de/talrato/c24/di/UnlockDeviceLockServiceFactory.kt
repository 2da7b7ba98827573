/*
 * Produces the UnlockDeviceLockService client by asking the Retrofit instance registered in the
 * Koin scope to implement that service type.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.UnlockDeviceLockService
import retrofit2.Retrofit
import retrofit2.create
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnlockDeviceLockServiceFactory : (Scope, ParametersHolder) -> UnlockDeviceLockService {

    override fun invoke(scope: Scope, params: ParametersHolder): UnlockDeviceLockService {
        val retrofit: Retrofit = scope.get()

        // The reified retrofit2.create extension takes UnlockDeviceLockService from the return
        // type, which matches create(UnlockDeviceLockService::class.java).
        return retrofit.create()
    }
}
