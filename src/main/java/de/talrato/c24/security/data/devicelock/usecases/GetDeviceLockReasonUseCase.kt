package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.base.data.DeviceLockReason
import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.exceptions.SecurityLockException

/**
 * Use case for retrieving the reason why a device has been locked.
 *
 * This follows a two-step process:
 * 1. Retrieve the phone number associated with the unpaired device
 * 2. Query the backend with this phone number to get the lock reason
 *
 * @param unlockDeviceLockRepository Repository for device lock operations
 * @param getUnpairedPhoneNumberUseCase Use case to retrieve the phone number
 *
 * @see DeviceLockReason for the potential reason values
 * @see GetUnpairedPhoneNumberUseCase for the phone number retrieval
 * @see DeviceLockRepository.requestDeviceLockStatus for the underlying lock status check
 */
class GetDeviceLockReasonUseCase (
    private val unlockDeviceLockRepository: DeviceLockRepository,
    private val getUnpairedPhoneNumberUseCase: GetUnpairedPhoneNumberUseCase
) {

    /**
     * Retrieves the reason why the device is locked.
     *
     * @return The DeviceLockReason, or null if no phone number or no lock status is available
     * @throws SecurityLockException If the lock status carries no reason
     */
    suspend operator fun invoke(): DeviceLockReason? {
        // A missing phone number gives null, not an exception, so callers must handle both
        // outcomes.
        val phoneNumber = getUnpairedPhoneNumberUseCase() ?: return null
        // A missing status also gives null; only a status without a reason throws.
        val deviceStatusInfo = unlockDeviceLockRepository.requestDeviceLockStatus(phoneNumber) ?: return null
        // This throws whenever a status arrives without a reason, whatever its block state.
        // Callers must catch SecurityLockException as well as check for null.
        return deviceStatusInfo.deviceLockReason ?: throw SecurityLockException()
    }
}
