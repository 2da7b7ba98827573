/*
 * Declares the message center's Retrofit calls. Each one sends the authorization token as a header
 * and returns a Response, so HTTP errors arrive as unsuccessful responses, not as exceptions. Ids
 * go into the path as requestId, and as messageId and attachmentId for the download. The safeUrl
 * given to SkipUrlLogging shows {secret} where those ids sit. The repository and its step objects
 * call these methods and store what comes back in the DAOs.
 */
package de.talrato.c24.base.data.messagecenter.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.messagecenter.MessageInformation
import de.talrato.c24.base.data.messagecenter.MessageRating
import de.talrato.c24.base.data.messagecenter.requests.MessageRatingRequest
import de.talrato.c24.base.data.messagecenter.requests.SendNewMessageRequest
import de.talrato.c24.base.data.messagecenter.responses.Ticket
import de.talrato.c24.base.data.messagecenter.responses.UnreadMessageCountResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.RequestTimeout
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import java.util.concurrent.TimeUnit

/**
 * The message center's endpoints. (Source form of the compiled MessageCenterService.java.)
 */
interface MessageCenterService {

    /**
     * Answers with the unread count and the ids of the tickets that hold unread messages;
     * RetryLoadAction reads only the ids. This is the only call with a 60-second RequestTimeout.
     */
    @GET("api/messagecenter/messages/unread/")
    @ErrorHandling
    @RequestTimeout(duration = 60, unit = TimeUnit.SECONDS)
    @SkipUrlLogging(safeUrl = "api/messagecenter/messages/unread/")
    suspend fun getUnreadTicketIds(@Header("Authorization") token: String): Response<UnreadMessageCountResponse>

    /**
     * PATCH with no body. markAsRead treats any 2xx answer as read and then reloads the cached
     * status.
     */
    @PATCH("api/messagecenter/request/{requestId}/read/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/read/")
    suspend fun setReadForTicket(
        @Header("Authorization") token: String,
        @Path("requestId") requestId: Long
    ): Response<Unit>

    /**
     * Returns the full ticket list in one response, from the v2 path.
     */
    @GET("api/v2/messagecenter/requests/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/v2/messagecenter/requests/")
    suspend fun getAllTickets(@Header("Authorization") token: String): Response<List<Ticket>>

    /**
     * Loads a single ticket; the path name is requestId while the Kotlin parameter is ticketId.
     */
    @GET("api/messagecenter/request/{requestId}/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/")
    suspend fun getTicketById(
        @Header("Authorization") token: String,
        @Path("requestId") ticketId: Long
    ): Response<Ticket>

    /**
     * Returns every message of one ticket as a list.
     */
    @GET("api/messagecenter/request/{requestId}/messages/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/messages/")
    suspend fun getMessagesForTicket(
        @Header("Authorization") token: String,
        @Path("requestId") ticketId: Long
    ): Response<List<MessageInformation>>

    /**
     * This GET and the POST below share one path, and both list API_LIMIT_EXCEEDED as an error
     * key.
     */
    @GET("api/messagecenter/request/{requestId}/satisfaction_rating/")
    @ErrorHandling
    @ErrorKeys(errorKeys = ["API_LIMIT_EXCEEDED"])
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/satisfaction_rating/")
    suspend fun getRatingForTicket(
        @Header("Authorization") token: String,
        @Path("requestId") ticketId: Long
    ): Response<MessageRating>

    /**
     * Sends the rating as a MessageRatingRequest; unlike the GET, it has no ErrorHandling
     * annotation.
     */
    @POST("api/messagecenter/request/{requestId}/satisfaction_rating/")
    @ErrorKeys(errorKeys = ["API_LIMIT_EXCEEDED"])
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/satisfaction_rating/")
    suspend fun setRatingForTicket(
        @Header("Authorization") token: String,
        @Path("requestId") ticketId: Long,
        @Body messageRatingRequest: MessageRatingRequest
    ): Response<MessageRating>

    /**
     * Appends a message to an existing ticket on the v2 path. createNewTicket posts the same
     * SendNewMessageRequest body to the v1 requests path.
     */
    @POST("api/v2/messagecenter/request/{requestId}/messages/")
    @ErrorHandling
    @RequestTimeout(duration = 30, unit = TimeUnit.SECONDS)
    @SkipUrlLogging(safeUrl = "api/v2/messagecenter/request/{secret}/messages/")
    suspend fun sendMessageForTicket(
        @Header("Authorization") token: String,
        @Path("requestId") ticketId: Long,
        @Body sendMessageForTicketRequest: SendNewMessageRequest
    ): Response<MessageInformation>

    /**
     * The created ticket comes back in the body; the repository stores it through
     * toMessageCenterTicket only when the response is successful.
     */
    @POST("api/messagecenter/requests/")
    @ErrorHandling
    @RequestTimeout(duration = 30, unit = TimeUnit.SECONDS)
    @SkipUrlLogging(safeUrl = "api/messagecenter/requests/")
    suspend fun createNewTicket(
        @Header("Authorization") token: String,
        @Body createNewTicketRequest: SendNewMessageRequest
    ): Response<Ticket>

    @GET("api/messagecenter/request/{requestId}/message/{messageId}/attachment/{attachmentId}/")
    @Headers("Content-Type: application/pdf")
    @Streaming
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/message/{secret}/attachment/{secret}/")
    suspend fun getAttachmentByteArray(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Path("requestId") requestId: Long,
        @Path("messageId") messageId: Long,
        @Path("attachmentId") attachmentId: Long
    ): Response<ResponseBody>
}
