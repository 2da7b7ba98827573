/*
 * Exposes the repository's security-code-requested flag as a Boolean. Each launch call queries the
 * repository afresh, so the result is never cached here.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository

import javax.inject.Inject

class IsSecurityCodeRequestedUseCase @Inject constructor(private val phoneVerificationRepository: DefaultPhoneVerificationRepository) {
    fun launch(): Boolean = phoneVerificationRepository.isSecurityCodeRequested()
}
