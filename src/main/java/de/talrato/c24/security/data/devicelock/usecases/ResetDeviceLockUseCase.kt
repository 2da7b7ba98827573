package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.security.data.devicelock.DeviceLockRepository

/**
 * Holds a DeviceLockRepository as its only state.
 */
class ResetDeviceLockUseCase(
    private val unlockDeviceLockRepository: DeviceLockRepository
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: DeviceLockRepository get() = unlockDeviceLockRepository
}
