/*
 * Looks up the unpaired phone number, then passes it with the given password to the repository's
 * setPassword and returns that response unchanged.
 */
package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockResponse

class UnlockDeviceLockForUnpairedPhoneUseCase(
    private val getUnpairedPhoneNumberUseCase: GetUnpairedPhoneNumberUseCase,
    private val unlockDeviceLockRepository: DeviceLockRepository
) {
    suspend fun unlockWithUnpairedPhone(
        password: String
    ): UnlockDeviceLockResponse? {
        // A null number ends the call with null before the repository is touched.
        val unpairedPhoneNumber =
            getUnpairedPhoneNumberUseCase() ?: return null

        return unlockDeviceLockRepository.setPassword(unpairedPhoneNumber, password)
    }
}
