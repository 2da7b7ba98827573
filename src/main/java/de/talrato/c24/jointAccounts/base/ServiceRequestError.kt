package de.talrato.c24.jointAccounts.base

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

/**
 * A failed service request as getOrVSR hands it to the error mapper. HTTP failures keep their
 * status code and error body; any other failure only its cause.
 */
open class ServiceRequestError(
    val cause: Throwable,
    val code: Int? = null,
    val errorBody: String? = null,
) {
    companion object {
        private const val BAD_REQUEST = 400
        private const val NOT_FOUND = 404

        /** Classifies a caught failure by its HTTP status. */
        fun from(throwable: Throwable): ServiceRequestError {
            if (throwable !is HttpException) return ServiceRequestError(throwable)
            val body = try {
                throwable.response()?.errorBody()?.string()
            } catch (e: java.io.IOException) {
                null
            }
            return when (throwable.code()) {
                BAD_REQUEST -> BadRequestError(throwable, body)
                NOT_FOUND -> NotFoundError(throwable, body)
                else -> ServiceRequestError(throwable, throwable.code(), body)
            }
        }
    }
}

/**
 * A 400 response. genericInfo is the body's generic_info object, null when the body has none or
 * is no JSON.
 */
class BadRequestError(cause: Throwable, errorBody: String?) :
    ServiceRequestError(cause, 400, errorBody) {

    val genericInfo: ErrorDetails? = errorBody?.takeIf { it.isNotBlank() }?.let {
        try {
            Gson().fromJson(it, GenericErrorBody::class.java)?.genericInfo
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /** Whether the error body contains this text. */
    fun jsonContains(text: String): Boolean = errorBody?.contains(text) == true
}

/** A 404 response. */
class NotFoundError(cause: Throwable, errorBody: String?) : ServiceRequestError(cause, 404, errorBody)

/** The generic_info object of an error body: its info and info code texts. */
data class ErrorDetails(
    @SerializedName("info") val info: String?,
    @SerializedName("info_code") val infoCode: String?,
)

private data class GenericErrorBody(
    @SerializedName("generic_info") val genericInfo: ErrorDetails?,
)

/**
 * Whether a failure without a JSON error body carries this text: an error whose body has no
 * generic_info is matched on its raw body and on its cause's message.
 */
fun emptyBodyContains(text: String, error: ServiceRequestError): Boolean {
    if (error is BadRequestError && error.genericInfo != null) return false
    return error.errorBody?.contains(text) == true || error.cause.message?.contains(text) == true
}
