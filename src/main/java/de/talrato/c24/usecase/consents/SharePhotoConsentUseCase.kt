package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationConsentResponse
import de.talrato.c24.base.exceptions.AppException


/**
 * Reads the share-photo consent and sends it again.
 * If reading or sending fails, the consent is sent as revoked.
 */
class SharePhotoConsentUseCase(
    private val setSharePhotoConsentUseCase: SetSharePhotoConsentUseCase,
    private val getSharePhotoConsentUseCase: LegalCommunicationSharedConsent
) {

    suspend fun checkSharePhotoConsent(): Boolean {
        try {
            val response: LegalCommunicationConsentResponse? =
                getSharePhotoConsentUseCase.legalCommunicationRepository.getConsent("userimage_shared")
            // A null response sends nothing, so the stored consent stays as it is.
            if (response != null) {
                // Sends back the value just read, so an accepted consent stays accepted.
                setSharePhotoConsentUseCase.legalCommunicationRepository.sendLegalMessage(
                    "profile_picture",
                    "userimage_shared",
                    "1",
                    response.isAccepted
                )
            }
        } catch (e: AppException) {
            // Consent could not be read or sent: revoke it
            setSharePhotoConsentUseCase.legalCommunicationRepository.sendLegalMessage(
                "profile_picture",
                "userimage_shared",
                "1",
                false
            )
        }

        // Returns true whenever it completes, even after revoking. Only non-AppException errors,
        // or a failing revoke, escape.
        return true
    }
}
