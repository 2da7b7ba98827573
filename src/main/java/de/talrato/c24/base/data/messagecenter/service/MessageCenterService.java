/*
 * Declares the message center HTTP endpoints as Retrofit calls: the unread count, listing and
 * fetching tickets, reading and sending their messages, reading and posting satisfaction ratings,
 * opening tickets and downloading attachments. Each method takes a Continuation and returns
 * Object, the Java form of a Kotlin suspend function. Each wraps its result in a Response, so a
 * non-2xx status arrives as a Response with an error body rather than as an exception. Every call
 * sends the given token as the Authorization header. Ticket, message and attachment ids are long
 * values put into the path.
 */
package de.talrato.c24.base.data.messagecenter.service;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.messagecenter.MessageInformation;
import de.talrato.c24.base.data.messagecenter.MessageRating;
import de.talrato.c24.base.data.messagecenter.requests.MessageRatingRequest;
import de.talrato.c24.base.data.messagecenter.requests.SendNewMessageRequest;
import de.talrato.c24.base.data.messagecenter.responses.Ticket;
import de.talrato.c24.base.data.messagecenter.responses.UnreadMessageCountResponse;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.ErrorKeys;
import de.talrato.c24.base.network.annotations.RequestTimeout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * Each safeUrl string repeats its request path with every id placeholder written as {secret}, so
 * the two differ only where an id would appear.
 */
@Metadata
public interface MessageCenterService {

    /**
     * Gets the unread data for the given token. It is the only call here with a 60 second timeout;
     * the two message-sending posts get 30 seconds, and the rest carry no RequestTimeout.
     */
    @Nullable
    @GET("api/messagecenter/messages/unread/")
    @ErrorHandling
    @RequestTimeout(duration = 60, unit = TimeUnit.SECONDS)
    @SkipUrlLogging(safeUrl = "api/messagecenter/messages/unread/")
    Object getUnreadTicketIds(@Header("Authorization") @NotNull String token,
                              @NotNull Continuation<? super Response<UnreadMessageCountResponse>> continuation);

    /**
     * Marks one ticket as read by PATCH; the Response<Unit> has no body to read, so only the
     * status tells the caller whether it worked.
     */
    @Nullable
    @PATCH("api/messagecenter/request/{requestId}/read/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/read/")
    Object setReadForTicket(@Header("Authorization") @NotNull String token,
                            @Path("requestId") long requestId,
                            @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Lists every ticket for the given token from the v2 path; the body is a List of Ticket, which
     * may be empty.
     */
    @Nullable
    @GET("api/v2/messagecenter/requests/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/v2/messagecenter/requests/")
    Object getAllTickets(@Header("Authorization") @NotNull String token,
                         @NotNull Continuation<? super Response<List<Ticket>>> continuation);

    /**
     * Loads one ticket; the argument is named ticketId but fills the {requestId} path segment, as
     * in the other per-ticket calls.
     */
    @Nullable
    @GET("api/messagecenter/request/{requestId}/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/")
    Object getTicketById(@Header("Authorization") @NotNull String token,
                         @Path("requestId") long ticketId,
                         @NotNull Continuation<? super Response<Ticket>> continuation);

    /**
     * Loads the messages of one ticket as a list; sending a message posts to the v2 form of this
     * same path instead.
     */
    @Nullable
    @GET("api/messagecenter/request/{requestId}/messages/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/messages/")
    Object getMessagesForTicket(@Header("Authorization") @NotNull String token,
                                @Path("requestId") long ticketId,
                                @NotNull Continuation<? super Response<List<MessageInformation>>> continuation);

    /**
     * Reads a ticket's satisfaction rating; this and setRatingForTicket are the only calls that
     * list API_LIMIT_EXCEEDED in ErrorKeys.
     */
    @Nullable
    @GET("api/messagecenter/request/{requestId}/satisfaction_rating/")
    @ErrorHandling
    @ErrorKeys(errorKeys = {
            "API_LIMIT_EXCEEDED",
    })
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/satisfaction_rating/")
    Object getRatingForTicket(@Header("Authorization") @NotNull String token,
                              @Path("requestId") long ticketId,
                              @NotNull Continuation<? super Response<MessageRating>> continuation);

    /**
     * Posts a MessageRatingRequest to the path that getRatingForTicket reads and gets a
     * MessageRating back; it carries ErrorKeys but no ErrorHandling annotation.
     */
    @Nullable
    @POST("api/messagecenter/request/{requestId}/satisfaction_rating/")
    @ErrorKeys(errorKeys = {
            "API_LIMIT_EXCEEDED",
    })
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/satisfaction_rating/")
    Object setRatingForTicket(@Header("Authorization") @NotNull String token,
                              @Path("requestId") long ticketId,
                              @Body @NotNull MessageRatingRequest messageRatingRequest,
                              @NotNull Continuation<? super Response<MessageRating>> continuation);

    /**
     * Sends a message on an existing ticket and returns a MessageInformation; createNewTicket
     * posts the same SendNewMessageRequest type without a ticket id.
     */
    @Nullable
    @POST("api/v2/messagecenter/request/{requestId}/messages/")
    @ErrorHandling
    @RequestTimeout(duration = 30, unit = TimeUnit.SECONDS)
    @SkipUrlLogging(safeUrl = "api/v2/messagecenter/request/{secret}/messages/")
    Object sendMessageForTicket(@Header("Authorization") @NotNull String token,
                                @Path("requestId") long ticketId,
                                @Body @NotNull SendNewMessageRequest sendMessageForTicketRequest,
                                @NotNull Continuation<? super Response<MessageInformation>> continuation);

    /**
     * Opens a ticket from a SendNewMessageRequest and returns the resulting Ticket.
     */
    @Nullable
    @POST("api/messagecenter/requests/")
    @ErrorHandling
    @RequestTimeout(duration = 30, unit = TimeUnit.SECONDS)
    @SkipUrlLogging(safeUrl = "api/messagecenter/requests/")
    Object createNewTicket(@Header("Authorization") @NotNull String token,
                           @Body @NotNull SendNewMessageRequest createNewTicketRequest,
                           @NotNull Continuation<? super Response<Ticket>> continuation);

    /**
     * Downloads one attachment, addressed by its ticket, message and attachment ids. Streaming
     * makes Retrofit hand over the ResponseBody without reading it into memory first, so the
     * caller must read the body and close it. Content-Type is set both by the fixed Headers line
     * and by the contentType argument.
     */
    @Nullable
    @GET("api/messagecenter/request/{requestId}/message/{messageId}/attachment/{attachmentId}/")
    @Headers("Content-Type: application/pdf")
    @Streaming
    @SkipUrlLogging(safeUrl = "api/messagecenter/request/{secret}/message/{secret}/attachment/{secret}/")
    Object getAttachmentByteArray(@Header("Content-Type") @NotNull String contentType,
                                  @Header("Authorization") @NotNull String token,
                                  @Path("requestId") long requestId,
                                  @Path("messageId") long messageId,
                                  @Path("attachmentId") long attachmentId,
                                  @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
