package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.consent.ConsentStore
import de.talrato.c24.base.exceptions.AppExceptionC
import de.talrato.c24.security.usecases.LegalCommunicationUseCase

/**
 * Refreshes the stored selfie ident consent from the legal communication response.
 */
class SelfieIdentConsentUpdater(
    private val consentRepository: ConsentStore,
    private val getSelfieShareDataConsentUseCase: LegalCommunicationUseCase,
) {
    /**
     * Stores the consent state and version if a response is present;
     * on failure the consent is reset to false. Always returns true.
     */
    suspend fun updateConsents(): Boolean {
        try {
            val consents = getSelfieShareDataConsentUseCase.legalCommunicationRepository
                .getConsent("idnow_selfieident_training")
            // A null response leaves both the stored consent and its version unchanged.
            if (consents != null) {
                consentRepository.setConsent(consents.isAccepted)
                consentRepository.setConsentVersion(consents.version)
            }
        } catch (e: AppExceptionC) {
            // Only AppExceptionC is handled here; the stored version is left as it was, and other
            // exceptions propagate.
            consentRepository.setConsent(false)
        }

        return true
    }
}
