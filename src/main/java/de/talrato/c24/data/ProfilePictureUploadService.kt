/*
 * One Retrofit POST to the relative path upload that carries a ProfilePictureRequest body; unlike
 * the token and delete calls, it sends no Authorization header.
 */
package de.talrato.c24.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.profilepicture.ProfilePictureResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfilePictureUploadService {
    @POST("upload")
    @SkipUrlLogging(safeUrl = "upload")
    suspend fun uploadProfilePicture(
        @Body profilePictureRequest: ProfilePictureRequest,
    ): Response<ProfilePictureResponse>
}
