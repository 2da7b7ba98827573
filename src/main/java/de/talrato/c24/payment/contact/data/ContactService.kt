/*
 * Declares the contact book endpoints as suspending Retrofit calls, each taking the Authorization
 * header value from the caller. Each returns the raw Response, so a refused call does not throw
 * and callers check the status and body themselves. Paths are relative to the client's base URL.
 */
package de.talrato.c24.payment.contact.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.payment.contact.message.data.ContactMessageResponse
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequest
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestData
import de.talrato.c24.payment.contact.message.data.ContactMoneyResponse
import de.talrato.c24.payment.contact.message.data.ContactReceiveMessageResponse
import de.talrato.c24.payment.contact.message.data.ContactSendMessageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit calls of the contact book: the user's contacts that use the bank, the contact book settings,
 * chat messages and money requests between contacts.
 */
interface ContactService {

    /**
     * Reads the contact list; the same path with POST uploads numbers instead.
     */
    @GET("api/contact-book/contacts/")
    suspend fun requestContacts(
        @Header("Authorization") authorization: String,
    ): Response<ContactListResponse>

    /**
     * Sends the hashed phone numbers of the device's contacts and gets back those that use the bank.
     */
    @POST("api/contact-book/contacts/")
    suspend fun uploadContactList(
        @Header("Authorization") authorization: String,
        @Body request: ContactListRequest,
    ): Response<ContactListResponse>

    /**
     * Reads the access and visibility settings.
     */
    @GET("api/contact-book/settings/")
    suspend fun getContactSettings(
        @Header("Authorization") authorization: String,
    ): Response<ContactSettingResponse>

    /**
     * Sends both settings flags; the response body has the same form as the GET.
     */
    @PATCH("api/contact-book/settings/")
    suspend fun updateContactSettings(
        @Header("Authorization") authorization: String,
        @Body request: ContactSettingRequest,
    ): Response<ContactSettingResponse>

    /**
     * Posts one chat message to a contact.
     */
    @POST("api/contact-book/chat-messages/")
    suspend fun sendMessage(
        @Header("Authorization") authorization: String,
        @Body request: ContactSendMessageRequest,
    ): Response<ContactMessageResponse>

    /**
     * Searches chat messages with the same request type that the money request search uses.
     */
    @POST("api/contact-book/chat-messages/search/")
    suspend fun receiveMessage(
        @Header("Authorization") authorization: String,
        @Body request: ContactMoneyRequest,
    ): Response<ContactReceiveMessageResponse>

    /**
     * Searches money requests; the response type differs from the chat message search.
     */
    @POST("api/contact-book/money-requests/search/")
    suspend fun requestContactMoneySearch(
        @Header("Authorization") authorization: String,
        @Body request: ContactMoneyRequest,
    ): Response<ContactMoneyResponse>

    /**
     * Creates a money request from a MoneyRequest body and returns the created request data.
     */
    @POST("api/contact-book/money-requests/")
    suspend fun createMoneyRequest(
        @Header("Authorization") authorization: String,
        @Body request: MoneyRequest,
    ): Response<ContactMoneyRequestData>

    /**
     * The uuid is inserted into the path; the SkipUrlLogging annotation carries its own safeUrl
     * pattern alongside it.
     */
    @SkipUrlLogging(safeUrl = "api/contact-book/money-requests/{secret}/")
    @PATCH("api/contact-book/money-requests/{uuid}/")
    suspend fun updateMoneyRequestStatus(
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String,
        @Body request: MoneyRequestStatusUpdateRequest,
    ): Response<ContactMoneyRequestData>
}
