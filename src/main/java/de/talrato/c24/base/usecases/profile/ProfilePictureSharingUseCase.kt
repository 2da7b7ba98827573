/*
 * Builds a Coil image request for a named profile picture through the data source, but only while
 * the app config reports the profile picture sharing feature as available.
 */
package de.talrato.c24.base.usecases.profile

import coil.request.ImageRequest
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum

class ProfilePictureSharingUseCase(
    private val profilePictureRepository: ProfilePictureDataSource,
    private val appConfigHolder: AppConfigRepository
) {
    /**
     * The feature flag is looked up on every call, not stored in this object.
     */
    fun buildImageRequest(imageName: String): ImageRequest? {
        // Return null if the profile picture feature is not available
        val isProfilePictureSharingAvailable = appConfigHolder.isFeatureAvailable(FeatureEnum.ProfilePictureSharing)

        return if (isProfilePictureSharingAvailable) {
            profilePictureRepository.buildImageRequest(imageName)
        } else {
            null
        }
    }
}
