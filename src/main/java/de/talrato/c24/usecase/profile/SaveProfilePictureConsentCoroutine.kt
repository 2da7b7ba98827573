/*
 * Marks the profile-picture save consent as accepted, sending it only when the caller says it is
 * not already given.
 */
package de.talrato.c24.usecase.profile

internal suspend fun saveProfilePictureConsentCoroutine(
    saveProfilePictureConsent: Boolean,
    dependencies: ProfilePictureUseCase,
): Boolean {
    // Consent already given: nothing to send
    if (saveProfilePictureConsent) {
        // Returns true as success without contacting the service.
        return true
    }

    return dependencies.legalCommunicationRepository.sendLegalMessage(
        "profile_picture",
        "userimage_save",
        "1",
        true
    )
}
