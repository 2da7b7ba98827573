/*
 * Wraps a Retrofit Call<S> so that every outcome arrives as a successful Response carrying a
 * NetworkResponse. A 2xx response becomes Success or EmptySuccessBody, and a 5xx response becomes
 * NetworkError. Other error codes are parsed with errorConverter into ApiError, and transport
 * failures become NetworkError or UnknownError. The only state is the delegate and two converters,
 * so cancel, request and timeout simply forward to the delegate. The error body passes through
 * getErrorType, which falls back to serverErrorConverter only for crash-report logging.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.ServerErrorException
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.NetworkResponse.DomainError
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import java.io.IOException
import java.security.cert.CertificateExpiredException
import javax.net.ssl.SSLException
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * A call of {@link NetworkResponse} that delegates to an existing call.
 */
internal class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>,
    private val serverErrorConverter: Converter<ResponseBody, ServerErrorResponse?>?,
) : Call<NetworkResponse<S, E>> {

    /**
     * Clones the delegate, because a Retrofit call can only be used once, and shares the same
     * converters.
     */
    override fun clone(): NetworkResponseCall<S, E> = NetworkResponseCall(
        delegate.clone(),
        errorConverter,
        serverErrorConverter
    )

    /**
     * Only asynchronous enqueue is implemented, so synchronous use fails at once.
     */
    override fun execute(): Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun isExecuted() = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled() = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        // Every path below answers with Response.success. Callers never see onFailure and must
        // branch on the NetworkResponse subtype instead.
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                val code = response.code()
                val errorBody = response.errorBody()

                when {
                    response.isSuccessful -> handleSuccessResponse(body, callback)

                    // A 5xx response skips body parsing: code 503, for example, yields
                    // NetworkError wrapping a ServerErrorException whatever its body holds.
                    code in ServerErrorRange -> {
                        val exception = ServerErrorException()
                        callback.onResponse(
                            this@NetworkResponseCall,
                            Response.success(
                                DomainError.NetworkError(exception)
                            )
                        )
                    }

                    else ->

                        when (val errorTypeResult = errorBody.getErrorType()) {
                            is ErrorType.ExpectedErrorType<*> -> {
                                @Suppress("UNCHECKED_CAST")
                                val error = errorTypeResult.error as E
                                // The redirect header is optional, so redirectUrl is null when the
                                // server leaves it out. The HTTP code is kept so callers can tell
                                // 400 from 404.
                                val fundsRedirectUrl = response.headers()[HEADER_REDIRECT_URL]
                                callback.onResponse(
                                    this@NetworkResponseCall,
                                    Response.success(
                                        NetworkResponse.ApiError(
                                            body = error,
                                            redirectUrl = fundsRedirectUrl,
                                            code = code
                                        )
                                    )
                                )
                            }

                            is ErrorType.Failed -> {
                                // Reached for a missing, zero-length or unparseable body. The
                                // request path is logged so the endpoint can be found.
                                logCrashReportingException(
                                    InfoException("Received error network response with empty error body from: ${delegate.request().url.encodedPath}")
                                )
                                callback.onResponse(
                                    this@NetworkResponseCall,
                                    Response.success(DomainError.UnknownError(null))
                                )
                            }

                            is ErrorType.ServerErrorType -> {
                                // This case was already handled by logServerError, so only a
                                // generic UnknownError is reported.
                                callback.onResponse(
                                    this@NetworkResponseCall,
                                    Response.success(DomainError.UnknownError(null))
                                )
                            }
                        }
                }
            }

            // SSLException extends IOException, so it is checked inside the IOException branch,
            // logged, and still reported as NetworkError. CertificateExpiredException is not an
            // IOException, so it becomes a logged UnknownError.
            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val error = when (throwable) {
                    is IOException -> {
                        if (throwable is SSLException) {
                            logCrashReportingException(throwable)
                        }
                        DomainError.NetworkError(throwable)
                    }
                    is CertificateExpiredException -> {
                        logCrashReportingException(throwable)
                        DomainError.UnknownError(throwable)
                    }
                    else -> DomainError.UnknownError(throwable)
                }
                callback.onResponse(
                    this@NetworkResponseCall,
                    Response.success(error)
                )
            }
        })
    }

    /**
     * Classifies an error body. A null body or Content-Length 0 gives Failed. A body the E
     * converter accepts gives ExpectedErrorType. Otherwise logServerError decides between
     * ServerErrorType and Failed. A body of unknown length (-1) is still read and parsed.
     */
    private fun ResponseBody?.getErrorType(): ErrorType = let { errorBody ->
        val bodyString = errorBody?.string()
        if (errorBody == null || errorBody.contentLength() == 0L || bodyString == null) {
            return@let ErrorType.Failed
        }
        return@let try {
            val errorResponse =
                bodyString.toResponseBody(errorBody.contentType()).let { errorConverter.convert(it) }
            ErrorType.ExpectedErrorType(errorResponse)
        } catch (ex: Exception) {
            // logServerError returns true even when there is no server converter or the converter
            // yields null, so those cases also become ServerErrorType. Only an exception from the
            // converter gives Failed.
            if (logServerError(bodyString.toResponseBody(errorBody.contentType()))) {
                ErrorType.ServerErrorType
            } else {
                ErrorType.Failed
            }
        }
    }

    /**
     * A 2xx response with a null body, such as 204 No Content, becomes EmptySuccessBody rather
     * than Success.
     */
    private fun handleSuccessResponse(
        body: S?,
        callback: Callback<NetworkResponse<S, E>>
    ) {
        if (body != null) {
            callback.onResponse(
                this@NetworkResponseCall,
                Response.success(NetworkResponse.Success(body))
            )
        } else {
            callback.onResponse(
                this@NetworkResponseCall,
                Response.success(DomainError.EmptySuccessBody)
            )
        }
    }

    /**
     * Parses the body as ServerErrorResponse only to log its status, message and details. It
     * returns false only when the conversion throws.
     */
    private fun logServerError(result: ResponseBody): Boolean = try {
        val serverError = serverErrorConverter?.convert(result)
        if (serverError != null) {
            with(serverError) {
                logCrashReportingMessage(
                    "Network: Received an error: status = $status, message = $message ${details?.joinToString(
                        separator = "; ",
                        prefix = " Details = ",
                    )}"
                )

                logCrashReportingException(
                    InfoException("Server error(${serverError.status}, ${serverError.message})"),
                    LoggerLevel.WARNING
                )
            }
        } else {
            logCrashReportingMessage("Network: Skip server error parsing. Retrofit converter is missed")
        }
        true
    } catch (e: Exception) {
        false
    }

    /**
     * The result of getErrorType. ExpectedErrorType carries the converted E, which enqueue casts
     * back with an unchecked cast.
     */
    sealed interface ErrorType {
        data class ExpectedErrorType<out E>(val error: E) : ErrorType
        data object Failed : ErrorType
        data object ServerErrorType : ErrorType
    }

    companion object {
        private const val HEADER_REDIRECT_URL = "x-redirect-location"
        /**
         * An inclusive 5xx range, checked before error-body parsing, so 4xx codes fall through to
         * the converter.
         */
        private val ServerErrorRange = 500..599
    }
}
