/*
 * Provides a new GetDeviceLockStatusUseCase on each request, with its single dependency resolved
 * by type.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockStatusUseCase

internal val deviceLockUseCaseModule = org.koin.dsl.module {
    factory { GetDeviceLockStatusUseCase(get()) }
}
