package de.talrato.c24.usecase.profile

import coil.ImageLoader
import coil.request.ImageRequest
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource

class ProfileImageLoadUseCase(
    private val userRepository: AccountRepository,
    private val profilePictureRepository: ProfilePictureDataSource,
    private val imageLoader: ImageLoader
) {

    /**
     * Gets the URL for the profile picture and looks for the image in the cache
     * If the image exists then it will build the ImageRequest
     */
    suspend fun loadProfilePictureRequest(): ImageRequest? {
        // Null when refreshUser, its userData or the profile image name is null.
        return userRepository.refreshUser()?.userData?.let { userData ->
            userData.profileImageName?.let { imageName ->
                val cachedImage = imageLoader.diskCache?.get(imageName)?.also { it.close() }
                // A request is built only on a disk cache hit; no disk cache also yields null.
                cachedImage?.let { profilePictureRepository.buildImageRequest(imageName) }
            }
        }
    }
}
