/*
 * Sends a chat message with the current token and returns the server's response. On an error
 * response, the error body is parsed as a ContactMessageErrorResponse to decide between throwing
 * and returning null.
 */
package de.talrato.c24.payment.contact.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.payment.contact.message.data.ContactMessageErrorEnum
import de.talrato.c24.payment.contact.message.data.ContactMessageErrorResponse
import de.talrato.c24.payment.contact.message.data.ContactMessageException
import de.talrato.c24.payment.contact.message.data.ContactMessageResponse
import de.talrato.c24.payment.contact.message.data.ContactSendMessageRequest
import java.io.IOException
import timber.log.Timber

class SendContactMessage(
    private val repository: ContactRepositoryImpl,
    private val sendRequest: ContactSendMessageRequest
) {
    /*
        A receiver that is not eligible for chat messages results in a ContactMessageException;
        any other error yields null.
    */
    suspend operator fun invoke(): ContactMessageResponse? {
        val sendMessage = repository.contactService.sendMessage(repository.tokenReceiver.token, sendRequest)
        if (sendMessage.isSuccessful) {
            // A successful response can still have a null body, which is returned as is.
            return sendMessage.body()
        } else {
            // A null error body skips parsing and reaches the final return null.
            sendMessage.errorBody()?.let { responseBody ->
                val messageError = try {
                    val type = ContactMessageErrorType().type
                    // responseBody.string() consumes the OkHttp body, so it can be read only once
                    // here.
                    GsonInstrumentation.fromJson<ContactMessageErrorResponse>(Gson(), responseBody.string(), type)
                } catch (e: IOException) {
                    // Read and JSON syntax failures are logged and treated as an unparseable
                    // error, giving null.
                    Timber.e(e)
                    null
                } catch (e: JsonSyntaxException) {
                    Timber.e(e)
                    null
                }
                return messageError?.let {
                    // Only the RECEIVER_USER_NOT_ELIGIBLE_FOR_CHAT_MESSAGE code triggers the
                    // throw; a null errors list or any other code yields null.
                    val needToBeThrow = it.errors?.find { message -> message == ContactMessageErrorEnum.RECEIVER_USER_NOT_ELIGIBLE_FOR_CHAT_MESSAGE } != null
                    if (needToBeThrow) {
                        throw ContactMessageException()
                    }
                    null
                }
            }
        }
        return null
    }
}
