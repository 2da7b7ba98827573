/*
 * Works like the save-consent helper, but sends the shared-picture consent as accepted when it is
 * not already given.
 */
package de.talrato.c24.usecase.profile

internal suspend fun sharedProfilePictureConsentCoroutine(
    sharePhotoConsent: Boolean,
    dependencies: ProfilePictureUseCase,
): Boolean {
    // Consent already given: nothing to send
    if (sharePhotoConsent) {
        return true
    }

    // The result is what sendLegalMessage reports, and anything it throws reaches the caller.
    return dependencies.legalCommunicationRepository.sendLegalMessage(
        "profile_picture",
        "userimage_shared",
        "1",
        true
    )
}
