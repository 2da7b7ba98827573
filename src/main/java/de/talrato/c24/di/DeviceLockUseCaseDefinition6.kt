/*
 * Builds a GetDeviceLockReasonUseCase for Koin from two dependencies it finds in the given scope.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockReasonUseCase
import de.talrato.c24.security.data.devicelock.usecases.GetUnpairedPhoneNumberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceLockUseCaseDefinition6: (Scope, ParametersHolder) -> GetDeviceLockReasonUseCase {
    /**
     * The parameters holder is ignored. Both dependencies are looked up without a qualifier. The
     * second result is cast, so if a GetUnpairedPhoneNumberUseCase lookup returns an object of
     * another type, this throws a ClassCastException.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetDeviceLockReasonUseCase {
        val deviceLockRepository = p1.get<DeviceLockRepository>()
        val getUnpairedPhoneNumberUseCase = p1.get<Any?>(GetUnpairedPhoneNumberUseCase::class, null, null) as GetUnpairedPhoneNumberUseCase
        return GetDeviceLockReasonUseCase(deviceLockRepository, getUnpairedPhoneNumberUseCase)
    }
}
