/*
 * Wraps the remaining SMS resend count as a property whose get and set go straight to the
 * repository, with no local copy or range check.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository

import javax.inject.Inject

class RemainingSmsResendTrialsUseCase @Inject constructor(private val phoneVerificationRepository: DefaultPhoneVerificationRepository) {

    var value: Int
        get() = phoneVerificationRepository.getRemainingSmsResendTrials()
        set(value) {
            phoneVerificationRepository.setRemainingSmsResendTrials(value)
        }
}
