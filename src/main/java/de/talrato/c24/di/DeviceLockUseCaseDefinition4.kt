/*
 * Registers a factory that builds a new UnlockDeviceLockForUnpairedPhoneUseCase on every request,
 * from the unpaired-phone-number use case and the device lock repository, both named explicitly.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.GetUnpairedPhoneNumberUseCase
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockForUnpairedPhoneUseCase

internal val deviceLockLockUseCaseDefinition = org.koin.dsl.module {
    factory {
        UnlockDeviceLockForUnpairedPhoneUseCase(get<GetUnpairedPhoneNumberUseCase>(), get<DeviceLockRepository>())
    }
}
