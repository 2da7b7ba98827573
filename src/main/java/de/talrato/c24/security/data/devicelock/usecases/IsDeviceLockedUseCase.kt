package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.base.data.BlockState
import de.talrato.c24.security.data.devicelock.DeviceLockRepository

/**
 * Use case for checking if the current device is locked.
 *
 * The specific steps are:
 * - Step 1: Retrieve the phone number using [GetUnpairedPhoneNumberUseCase]
 * - Step 2: Check if a device with this phone number is locked via the [DeviceLockRepository]
 *
 * @see GetUnpairedPhoneNumberUseCase
 * @see DeviceLockRepository
 */
class IsDeviceLockedUseCase (
    private val unlockDeviceLockRepository: DeviceLockRepository,
    private val getUnpairedPhoneNumberUseCase: GetUnpairedPhoneNumberUseCase
) {

    /**
     * Checks if the current device is locked by first getting the phone number and then checking lock status.
     * Returns null if the phone number cannot be determined or if no lock status is returned.
     * @return Boolean indicating whether the device is locked, or null if the check couldn't be performed
     */
    suspend operator fun invoke(): Boolean? {
        // Later steps need the phone number, so a missing number ends the check with null instead
        // of false.
        val phoneNumber = getUnpairedPhoneNumberUseCase() ?: return null
        // A missing status also yields null, keeping "unknown" apart from "not locked".
        val deviceStatusInfo = unlockDeviceLockRepository.requestDeviceLockStatus(phoneNumber) ?: return null
        // Only BlockState.DeviceLock counts as locked; any other block state gives false.
        return deviceStatusInfo.blockedState == BlockState.DeviceLock
    }
}
