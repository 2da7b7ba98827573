/*
 * Exposes a DeviceLockRepository as a public property and declares no operations.
 */
package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.security.data.devicelock.DeviceLockRepository

class GetDeviceLockUnlockStatusUseCase (val unlockDeviceLockRepository: DeviceLockRepository) {

}
