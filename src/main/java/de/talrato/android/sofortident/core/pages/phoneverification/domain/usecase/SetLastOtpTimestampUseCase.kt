/*
 * Stores the given OTP timestamp in the phone verification repository. It is the write counterpart
 * of GetLastOtpTimestampUseCase and passes the value through unchecked.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository

import javax.inject.Inject

class SetLastOtpTimestampUseCase @Inject constructor(private val phoneVerificationRepository: DefaultPhoneVerificationRepository) {
    fun launch(value: Long) {
        phoneVerificationRepository.setLastOtpTimestamp(value)
    }
}
