/*
 * Sends a device-unlock id and PIN to the repository's setPin and reduces the reply to its result
 * flag.
 */
package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.security.data.devicelock.DeviceLockRepository

class UnlockDeviceLockUseCase2(
    private val unlockDeviceLockRepository: DeviceLockRepository
) {
    suspend fun unlockDeviceLock(
        deviceUnlockId: String,
        pin: String
    ): Boolean? {
       // The safe call yields null instead of a flag when setPin gives null.
       return unlockDeviceLockRepository.setPin(deviceUnlockId, pin)?.result
    }
}
