package de.talrato.c24.base.data.profilepicture

import coil.request.ImageRequest

/**
 * hasProfilePicture and the cache calls are synchronous; delete, refresh and upload suspend, with
 * upload taking the whole image as bytes.
 */
interface ProfilePictureDataSource {
    fun buildImageRequest(pictureName: String): ImageRequest

    fun clearPictureCache()

    suspend fun deleteProfilePicture(): ProfilePictureUploadToken?

    /**
     * The upload token for a new profile picture: what [deleteProfilePicture] fetches, under the
     * name of the service call it makes.
     */
    suspend fun getUploadToken(): ProfilePictureUploadToken? = deleteProfilePicture()

    fun hasProfilePicture(): Boolean

    suspend fun refreshProfilePicture(): Boolean

    fun pictureUrl(oldUrl: String?, newUrl: String? = null)

    fun setPictureCacheEnabled(enabled: Boolean)

    suspend fun uploadProfilePicture(prefix: String, imageBytes: ByteArray): ProfilePictureResponse?
}
