/*
 * Holds a DeviceLockRepository in a public read-only property and declares no methods.
 */
package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.security.data.devicelock.DeviceLockRepository

class DeviceLockCheckUseCase(
    val unlockDeviceLockRepository: DeviceLockRepository
)
