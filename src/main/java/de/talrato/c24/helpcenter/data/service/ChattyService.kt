/*
 * One Retrofit POST, with no request body, that creates a Chatty session for the caller's
 * Authorization header and returns the session response.
 */
package de.talrato.c24.helpcenter.data.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.helpcenter.data.network.PostCreateChattySessionResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface ChattyService {
    @POST("api/chatbotintegration/auth/create-session")
    @SkipUrlLogging(safeUrl = "api/chatbotintegration/auth/create-session")
    @ErrorHandling
    suspend fun postCreateSession(
        @Header("Authorization") authorization: String,
    ): Response<PostCreateChattySessionResponse>
}
