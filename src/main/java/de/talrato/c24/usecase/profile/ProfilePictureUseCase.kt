package de.talrato.c24.usecase.profile

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource

/**
 * Holds the dependencies used for profile picture handling.
 */
class ProfilePictureUseCase(
  val profilePictureRepository: ProfilePictureDataSource,
  val legalCommunicationRepository: LegalCommunicationRepository,
  val userRepository: AccountRepository,
  val crashUtils: CrashReporter
) {

  /**
   * Refreshes the user before logout so the image name comes from current data. Logout runs
   * whether or not an image name exists.
   */
  internal suspend fun clearProfilePictureData() {
    // Clear all the data related to the profile picture
    val userAccountEntity = userRepository.refreshUser()

    // Skipped when the user, the user data or the image name is null.
    userAccountEntity?.userData?.profileImageName?.let {
      profilePictureRepository.pictureUrl(oldUrl = it, newUrl = null)
    }

    // clean up the user repository
    userRepository.logout()
  }
}
