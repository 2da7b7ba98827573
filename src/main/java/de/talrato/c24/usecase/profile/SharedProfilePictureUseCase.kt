package de.talrato.c24.usecase.profile

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource

class SharedProfilePictureUseCase(
    private val profilePictureRepository: ProfilePictureDataSource,
    private val userRepository: AccountRepository,
    private val legalCommunicationRepository: LegalCommunicationRepository
) {

    /**
     * Refreshes the profile picture, revokes the shared-picture consent
     * and, if the refresh returned true, logs the user out
     * @return the logout result, or false if no logout was needed
     */
    suspend fun isProfilePictureShared(): Boolean {
        // Read before the consent is revoked; this value alone decides the logout.
        val wasImageRequested = profilePictureRepository.refreshProfilePicture()

        // The URL result is discarded; skipped when user, userData or image name is null.
        userRepository.refreshUser()?.userData?.profileImageName?.let {
            profilePictureRepository.pictureUrl(it)
        }

        // Sent on every path, so the consent is revoked even when no logout follows.
        legalCommunicationRepository.sendLegalMessage(
            "profile_picture",
            "userimage_shared",
            "1",
            false
        )

        return if (wasImageRequested) {
            userRepository.logout()
        } else {
            false
        }
    }
}
