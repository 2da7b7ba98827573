/*
 * Backs a ProfilePictureDataSource with network calls, a Coil image cache and one preference flag.
 * The suspend methods switch to the default dispatcher and call the upload or profile service,
 * mapping an unsuccessful HTTP response to null or false. buildImageRequest creates Coil requests
 * that load a picture from the middleware with an authorization header. The remaining methods
 * remove disk cache entries or read and write the flag.
 */
package de.talrato.c24.data

import android.content.Context
import android.util.Base64
import coil.ImageLoader
import coil.request.ImageRequest
import de.talrato.c24.base.data.profilepicture.DocumentType
import de.talrato.c24.base.data.profilepicture.ProfilePictureDataSource
import de.talrato.c24.base.data.profilepicture.ProfilePictureResponse
import de.talrato.c24.base.data.profilepicture.ProfilePictureUploadToken
import de.talrato.c24.base.data.profilepicture.UploadTokenRequest
import de.talrato.c24.base.exceptions.AppExceptionV
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.withContext

class ProfilePictureRepository(
  private val tokenHolder: TokenHolder,
  private val profilePictureService: ProfilePictureService,
  private val profilePictureUploadService: ProfilePictureUploadService,
  private val schedulerProvider: CoroutineDispatchers,
  private val middlewareUrl: String,
  private val context: Context,
  private val imageLoader: ImageLoader,
  private val prefsUtil: PreferenceStore
) : ProfilePictureDataSource {

  override suspend fun uploadProfilePicture(
    prefix: String,
    imageBytes: ByteArray
  ): ProfilePictureResponse? = withContext(schedulerProvider.default) {
    // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, so an image of exactly that size still
    // passes.
    if (imageBytes.size > MAX_IMAGE_SIZE) {
      throw DataException()
    }

    val encodeToString = Base64.encodeToString(imageBytes, Base64.DEFAULT)
    val fileName = "imageName.png"
    val requestData = ImageRequestData(fileName, encodeToString)
    // The prefix is sent as the request's upload token, and the file is always named imageName.png
    // and marked shared.
    val pictureRequest = ProfilePictureRequest(prefix, requestData, true)

    val response = profilePictureUploadService.uploadProfilePicture(pictureRequest)
    if (response.isSuccessful) {
      response.body()
    } else {
      null
    }
  }

  override suspend fun deleteProfilePicture(): ProfilePictureUploadToken? = withContext(schedulerProvider.default) {
    val token = tokenHolder.token
    val request = UploadTokenRequest(documentType = DocumentType.ProfilePicture)
    // Requests an upload token for the profile picture document type; an unsuccessful response
    // yields null.
    val response = profilePictureService.getUploadToken(token = token, uploadTokenRequest = request)
    if (response.isSuccessful) {
      response.body()
    } else {
      null
    }
  }

  override suspend fun refreshProfilePicture(): Boolean = withContext(schedulerProvider.default) {
    val token = tokenHolder.token
    // The result is only whether the service reported success; the response body is ignored.
    val response = profilePictureService.deleteProfilePicture(token)
    response.isSuccessful
  }

  override fun buildImageRequest(pictureName: String): ImageRequest {
    val builder = ImageRequest.Builder(context)
    val requestUrl = "$middlewareUrl/api/user/profile-picture/view/$pictureName"

    builder.data(requestUrl)
    // Disk cache entries are keyed by the picture name rather than the full URL.
    builder.diskCacheKey(pictureName)

    // Add authorization header
    var token: String
    try {
      token = tokenHolder.token
    } catch (e: AppExceptionV) {
      token = ""
    }
    builder.addHeader("Authorization", token)

    return builder.build()
  }

  override fun pictureUrl(oldUrl: String?, newUrl: String?) {
    // Removes the cached entry for the old value only when it differs from the new one; a null old
    // value removes nothing.
    if (oldUrl != null && oldUrl != newUrl) {
      imageLoader.diskCache?.remove(oldUrl)
    }
  }

  override fun hasProfilePicture(): Boolean {
    val key = "profile_picture_removed_by_customer_service_dismissed"
    // Reads the flag written by setPictureCacheEnabled, defaulting to false when it is unset.
    return prefsUtil.getBoolean(key, false)
  }

  override fun setPictureCacheEnabled(enabled: Boolean) {
    val key = "profile_picture_removed_by_customer_service_dismissed"
    prefsUtil.putBoolean(key, enabled)
  }

  override fun clearPictureCache() {
    imageLoader.diskCache?.clear()
  }

  companion object {
    private val MAX_IMAGE_SIZE = 10 * 1024 * 1024 // 10 MB = 10 * 1024 KB * 1024 Byte
  }
}
