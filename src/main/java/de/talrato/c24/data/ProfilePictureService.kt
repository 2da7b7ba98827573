/*
 * Retrofit endpoints for profile pictures: one POST asks for an upload token with an
 * UploadTokenRequest body, and one DELETE removes the current picture. Both send the caller's
 * Authorization value as given. Returning Response lets callers read HTTP error statuses instead
 * of catching exceptions for them.
 */
package de.talrato.c24.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.profilepicture.ProfilePictureResponse
import de.talrato.c24.base.data.profilepicture.ProfilePictureUploadToken
import de.talrato.c24.base.data.profilepicture.UploadTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST

interface ProfilePictureService {
    @POST("api/uploads/token/")
    @SkipUrlLogging(safeUrl = "api/uploads/token/")
    suspend fun getUploadToken(
        @Header("Authorization") token: String,
        @Body uploadTokenRequest: UploadTokenRequest,
    ): Response<ProfilePictureUploadToken>

    @DELETE("api/user/me/profile-picture/")
    @SkipUrlLogging(safeUrl = "api/user/me/profile-picture/")
    suspend fun deleteProfilePicture(
        @Header("Authorization") authorization: String,
    ): Response<ProfilePictureResponse>
}
