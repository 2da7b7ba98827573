/*
 * Reads the last OTP timestamp from the phone verification repository and returns it unchanged,
 * with no caching or checks of its own.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository

import javax.inject.Inject

class GetLastOtpTimestampUseCase @Inject constructor(private val phoneVerificationRepository: DefaultPhoneVerificationRepository) {
    fun launch(): Long = phoneVerificationRepository.getLastOtpTimestamp()
}
