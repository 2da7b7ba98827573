/*
 * Wraps the device lock repository in the lock status use case, resolving the repository from Koin
 * each time this definition runs.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.LockStatusUseCase
import org.koin.core.definition.Definition

val DeviceLockUseCaseFactory: Definition<LockStatusUseCase> = {
    LockStatusUseCase(get<DeviceLockRepository>())
}
