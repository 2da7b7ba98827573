package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.base.data.AccountRepository

/**
 * Use case for getting the unpaired phone number for device lock operations.
 *
 * Uses the value already held by the repository when it is non-empty and otherwise
 * loads it through the repository.
 *
 * @property userRepository Repository for accessing user and device account data
 */
class GetUnpairedPhoneNumberUseCase(private val userRepository: AccountRepository) {

    /**
     * Retrieves the phone number to use for device lock operations.
     *
     * @return The phone number to use for device lock operations, or null if none is available
     */
    suspend operator fun invoke() : String? {
        // A null or empty token both fall through to unlockDevice(), whose result is returned as
        // is, null included. Example: token "" loads a value; a non-empty token is returned
        // without the load.
        return userRepository.getToken().takeUnless { it.isNullOrEmpty() } ?: userRepository.unlockDevice()
    }
}
