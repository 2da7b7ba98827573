package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.security.data.devicelock.DeviceLockRepository

/**
 * Use case for checking if the unpaired phone number has a pending identity verification process.
 *
 * Retrieves the phone number using GetUnpairedPhoneNumberUseCase and asks the repository
 * whether an identity verification process is pending for it.
 *
 * @param unlockDeviceLockRepository Repository for device lock operations
 * @param getUnpairedPhoneNumberUseCase Use case to retrieve the phone number
 *
 * @see GetUnpairedPhoneNumberUseCase for the phone number retrieval
 * @see DeviceLockRepository.checkIdentPending for the pending verification check
 *
 */
class ValidateUnpairedPhoneNumberUseCase (
    private val unlockDeviceLockRepository: DeviceLockRepository,
    private val getUnpairedPhoneNumberUseCase: GetUnpairedPhoneNumberUseCase
) {

    /**
     * Checks if a pending identity verification process exists for the unpaired phone number.
     *
     * @return the repository's answer, or null if the phone number is unavailable
     */
    suspend operator fun invoke(): Boolean? {
        // With no phone number the let block is skipped and null is returned. checkIdentPending is
        // then never called.
        return getUnpairedPhoneNumberUseCase()?.let {
            // The answer is passed through unchanged, so callers see three outcomes: true, false,
            // or null for a missing number.
            unlockDeviceLockRepository.checkIdentPending(it)
        }
    }

}
