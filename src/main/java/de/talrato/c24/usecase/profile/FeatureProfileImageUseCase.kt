/*
 * Builds a profile-picture request for the refreshed account, but only when the ProfilePicture
 * feature is enabled. It gives null when the user, the user data or the image name is missing.
 */
package de.talrato.c24.usecase.profile

import coil.request.ImageRequest
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.usecases.profile.ProfileLoader

class FeatureProfileImageUseCase(
    private val userRepository: AccountRepository,
    private val profilePictureRepository: ProfilePictureDataSource,
    private val appConfigHolder: AppConfigRepository
) : ProfileLoader {

    /**
     * Gets the URL for the profile picture
     * If the profile picture feature is enabled then it will build the ImageRequest
     */
    override suspend fun loadProfile(): ImageRequest? {
        // The user is refreshed before the feature check, so this happens on every call, even when
        // the feature is off.
        return userRepository.refreshUser()?.userData?.let { userData ->
            userData.profileImageName?.let { imageName ->
                if (appConfigHolder.isFeatureAvailable(FeatureEnum.ProfilePicture)) {
                    profilePictureRepository.buildImageRequest(imageName)
                } else {
                    // A disabled feature also gives null, so callers cannot tell it apart from a
                    // user without an image.
                    null
                }
            }
        }
    }
}
