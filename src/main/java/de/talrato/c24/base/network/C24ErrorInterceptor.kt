/*
 * Watches calls passing through an OkHttp chain and turns failures into user-facing reactions via
 * the collaborators held in ApiClient. intercept passes the request to requestProcessor, logs the
 * call with logCall, then branches on the status code: a thrown exception or a 502/504 becomes a
 * fresh empty 418 response, an unmarked 401 logs the user out, 409/410/427/460 run signature,
 * unpair or account-state handling, and 400/404/405/5xx show a general error and are reported.
 * ErrorHandling, ErrorKeys and RequestMarker annotations on the Retrofit method, read from the
 * request's Invocation tag, adjust these reactions.
 */
package de.talrato.c24.base.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.crashreporting.log.LogCategory
import de.talrato.c24.base.data.AccountLockedResponse
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.isStatusCodeAllowed
import de.talrato.c24.base.navigation.logoutWithMessage
import de.talrato.c24.base.navigation.showAutomaticMessage
import de.talrato.c24.base.navigation.runSuspending
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.RequestMarker
import de.talrato.c24.base.util.UnpairData
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.core.component.KoinComponent
import retrofit2.Invocation

/**
 * This is the interceptor which is triggered with every api request.
 */
class C24ErrorInterceptor(
    val crashUtils: CrashReporter,
    val requestProcessor: RequestInterceptor = PassThroughInterceptor(),
    val c24ErrorInterceptorHandler: ApiClient,
) : Interceptor, KoinComponent {

    /**
     * Some logging for Crash Utils
     * @param invocation the intercepted invocation. (Null if not found)
     * @param request the request that was send.
     * @param response the response from the backend.
     */
    fun logCall(
        invocation: Invocation?,
        request: Request,
        response: Response,
    ) {
        // runCatching discards any exception thrown while reading annotations or logging, so
        // logging can never fail the request.
        runCatching {
            // The request path itself never appears in the log; only its host plus safeUrl is
            // written, or no url at all when safeUrl is blank or the annotation is absent.
            val url = invocation?.method()?.getAnnotation(SkipUrlLogging::class.java)?.safeUrl
            val methodName = invocation?.method()?.name
            if (!url.isNullOrBlank()) {
                val message = "called ${request.method} " +
                    "${request.url.host}/$url " +
                    "with response code ${response.code}"
                // The category is the LogCategory entry named exactly like the HTTP method, e.g. a
                // POST request uses an entry named POST if one exists, otherwise DEFAULT.
                crashUtils.logWithDefaults(
                    message = message,
                    crashLogType = LogCategory.values().firstOrNull { it.name == request.method } ?: LogCategory.DEFAULT,
                )
            } else {
                val message = "called ${request.method} " +
                    "blacklisted url from method $methodName " +
                    "with response code ${response.code}"
                crashUtils.logWithDefaults(
                    message = message,
                    crashLogType = LogCategory.values().firstOrNull { it.name == request.method } ?: LogCategory.DEFAULT,
                )
            }
        }
    }

    /**
     * Intercepts messages to do multiple generic things:
     * 1. Passes the request to the request processor
     * 2. Processes logging calls
     * 3. Replaces 502/504 responses with an empty 418 response and shows a network error.
     * 4. Show Snackbars to alert users
     * 5. Report unknown errors to crash reporting
     * 6. Logout a user with a message if a 401 is returned
     * 7. Handle 409, 410, 427, 460 errors (invalid signatures, unpairing, account states)
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Find the method that generates this request. Required for fetching the annotation
        val invocation = request.tag(Invocation::class.java)
        // Any exception thrown by requestProcessor.intercept is caught here, so the caller
        // receives a response instead of an exception.
        val response = try {
            requestProcessor.intercept(chain, request)
        } catch (e: Exception) {
            val annotation = invocation?.method()?.getAnnotation(ErrorHandling::class.java)
            runSuspending {
                crashUtils.logWithDefaults("[C24ErrorInterceptor] request failed " + e.stackTraceToString())
                // The network-error snackbar is shown unless the method's ErrorHandling annotation
                // sets networkErrorSnackBar to false; a missing annotation counts as showing it.
                if (annotation?.networkErrorSnackBar != false) {
                    c24ErrorInterceptorHandler.errorHandler.handleAction(
                        ErrorData(c24ErrorInterceptorHandler.textProvider.getString(R.string.network_error), errorCode = 418),
                    )
                }
            }
            // The substitute 418 response is logged like a real one and returned at once, skipping
            // all status-code handling below.
            val message = buildTeapotResponse(request)
            logCall(invocation, request, message)
            return message
        }
        logCall(invocation, request, response)

        if (!response.isSuccessful) {
            val annotation = invocation?.method()?.getAnnotation(ErrorHandling::class.java)
            // True only when the method is annotated, isStatusCodeAllowed accepts this code and
            // networkErrorSnackBar is false; it is consulted solely for 502/504.
            val ignoreNetworkError = annotation != null &&
                isStatusCodeAllowed(annotation, response.code) &&
                !annotation.networkErrorSnackBar

            val handler = c24ErrorInterceptorHandler
            if (response.code == 502 || response.code == 504) {
                handler.crashUtils.logWithDefaults(
                    "[C24ErrorInterceptor] handle502Error " +
                        retrofit2.Response.error<Any>(ApiClient.peekErrorBody(response), response).toString(),
                    CrashReportLevel.ERROR,
                )
                if (!ignoreNetworkError) {
                    handler.errorHandler.handleAction(
                        ErrorData(handler.textProvider.getString(R.string.network_error), errorCode = response.code),
                    )
                }
                // The original response is closed because it is replaced and would otherwise keep
                // its body and connection open.
                response.close()
                return buildTeapotResponse(request)
            }

            // Keys from the ErrorKeys annotation, or none; used only for 400 responses to hand
            // expected errors back to the caller.
            val errorKeys = invocation?.method()?.getAnnotation(ErrorKeys::class.java)?.errorKeys ?: emptyArray()
            if (!response.isSuccessful && !response.isRedirect) {
                if (response.code == 401) {
                    // A 401 on a method annotated with RequestMarker skips logout; no branch of
                    // the when below matches 401, so such a response is returned unchanged at the
                    // end.
                    val marker = request.tag(Invocation::class.java)?.method()?.getAnnotation(RequestMarker::class.java)
                    if (marker == null) {
                        // Writes null under the biometric_token key before logoutWithMessage runs,
                        // and the 401 response is then returned without further handling.
                        handler.prefsUtil.putValue("biometric_token", null, 0, null)
                        logoutWithMessage(
                            handler.logoutHandler,
                            handler.textProvider.getString(R.string.authorization_error),
                        )
                        return response
                    }
                }
                when (response.code) {
                    409, 410 -> {
                        // Only 410 triggers a time resynchronization with argument 3; both 409 and
                        // 410 are then logged as signature errors and show the general error.
                        if (response.code == 410) {
                            runSuspending {
                                handler.timeSynchronizer.synchronize(3)
                            }
                        }
                        handler.crashUtils.logWithDefaults(
                            "C24ErrorInterceptor handleSignatureError timestamp outdated or request id already used",
                            CrashReportLevel.ERROR,
                        )
                        handler.errorHandler.handleAction(
                            ErrorData(handler.textProvider.getString(R.string.general_error), errorCode = response.code),
                        )
                    }
                    427 -> {
                        // A 427 shows the automatic logout message, then raises the unpair sink
                        // with UnpairData(true); the log call after it is wrapped so a failure
                        // there cannot break the response.
                        handler.logoutHandler.showAutomaticMessage()
                        handler.unpairHandler.show(UnpairData(true))
                        runCatching {
                            handler.crashUtils.logWithDefaults(
                                message = "427 UNPAIR, for: ${response.request.url}",
                                crashLogType = LogCategory.Response,
                            )
                        }
                    }
                    else -> if (response.code >= 500 || response.code == 404 || response.code == 405 ||
                        response.code == 400
                    ) {
                        // The body is peeked once and shared by the retrofit error response and
                        // BaseResponseException below, leaving the real body readable for the
                        // caller.
                        val body = ApiClient.peekErrorBody(response)
                        val errorResponse = retrofit2.Response.error<Any>(body, response)
                        handler.crashUtils.logWithDefaults("[C24ErrorInterceptor] handleUnknownError", CrashReportLevel.ERROR)
                        // Responses for api/documents/ urls skip both the snackbar and logResponse
                        // but still pass the two logWithDefaults calls; a null networkResponse
                        // makes the chain print "null", so such responses count as non-documents.
                        val isDocumentsUrl =
                            response.networkResponse?.request?.url.toString().contains("api/documents/")
                        if (!isDocumentsUrl) {
                            // The snackbar is shown when the method has no annotation, when
                            // isStatusCodeAllowed rejects the code, or when unknownErrorSnackBar
                            // is set.
                            if (annotation == null || !isStatusCodeAllowed(annotation, response.code) ||
                                annotation.unknownErrorSnackBar
                            ) {
                                // Example: a 400 whose body contains "SOME_KEY" on a method with
                                // errorKeys ["some_key"] matches case-insensitively and is
                                // returned at once, skipping the snackbar and all reporting below;
                                // only the first 10240 bytes are searched.
                                if (response.code == 400 && errorKeys.isNotEmpty()) {
                                    val bodyString = response.peekBody(10240).string()
                                    for (errorKey in errorKeys) {
                                        // Errors with an expected key are handled by the caller
                                        if (bodyString.contains(errorKey, ignoreCase = true)) {
                                            return response
                                        }
                                    }
                                }
                                // The second ErrorData argument is true only when an annotation
                                // exists and its isActivityErrorSnackBar is set.
                                handler.errorHandler.handleAction(
                                    ErrorData(
                                        handler.textProvider.getString(R.string.general_error),
                                        annotation != null && annotation.isActivityErrorSnackBar,
                                        response.code,
                                    ),
                                )
                            }
                        }
                        val exception = BaseResponseException(body)
                        var errorJson: JsonObject? = null
                        try {
                            // An empty or non-JSON body leaves errorJson null: Gson returns null
                            // for empty input, and the exception it throws for malformed text is
                            // swallowed.
                            errorJson = Gson().fromJson(exception.responseBody?.string() ?: "", JsonObject::class.java)
                        } catch (e: Exception) {
                            // body is not JSON, errorJson stays null
                        }
                        // Starts with the same text ApiClient.errorKeysString uses for an
                        // unparsable body; when errorJson exists, the errors member is rendered
                        // with toString, and any exception keeps the fallback.
                        var errors = "[error body not parsable as JSON]"
                        if (errorJson != null) {
                            try {
                                errors = errorJson.get("errors").toString()
                            } catch (e: Exception) {
                                // keeps the fallback text
                            }
                        }
                        handler.crashUtils.logWithDefaults(
                            "handleUnknown Error: ErrorCode ${response.code} with errors $errors",
                            CrashReportLevel.ERROR,
                        )
                        if (!isDocumentsUrl) {
                            // Reporting follows the same annotation rule as the snackbar above,
                            // but is governed by sentryReport instead of unknownErrorSnackBar.
                            if (annotation == null || !isStatusCodeAllowed(annotation, response.code) ||
                                annotation.sentryReport
                            ) {
                                // A 500 is reported at INFO level, every other code in this branch
                                // at ERROR.
                                if (response.code == 500) {
                                    handler.crashUtils.logResponse(
                                        errorResponse,
                                        ApiClient.errorKeysString(errorJson),
                                        CrashReportLevel.INFO,
                                    )
                                } else {
                                    handler.crashUtils.logResponse(
                                        errorResponse,
                                        ApiClient.errorKeysString(errorJson),
                                        CrashReportLevel.ERROR,
                                    )
                                }
                            }
                        }
                    } else if (response.code == 460) {
                        // The peeked body is parsed as AccountLockedResponse and its reason picks
                        // the destination: both terminated states go to account-closure success,
                        // RejectedDuplicate to the duplicated screen, and any other value, null
                        // included, to the rejected screen.
                        try {
                            val state = Gson().fromJson(
                                ApiClient.peekErrorBody(response).charStream(),
                                AccountLockedResponse::class.java,
                            ).reason
                            when (state) {
                                UserStatusState.TerminatedByCustomer, UserStatusState.TerminatedByC24 ->
                                    handler.navigationDelegate.navigateToAccountClosureSuccess()
                                UserStatusState.RejectedDuplicate ->
                                    handler.navigationDelegate.navigateToAccountCreationDoneAlternative(
                                        AlternativeDoneMessageTypeEnum.Duplicated,
                                    )
                                else ->
                                    handler.navigationDelegate.navigateToAccountCreationDoneAlternative(
                                        AlternativeDoneMessageTypeEnum.Rejected,
                                    )
                            }
                            return response
                        } catch (e: Exception) {
                            // A parse or navigation failure is only logged; control then falls
                            // through to the final return, so the caller still receives the 460
                            // response.
                            handler.crashUtils.logWithDefaults("Error handling HTTP Error 460 " + e.stackTraceToString())
                        }
                    }
                }
            }
        }

        // Every path that does not return early, including successes, redirects and the handled
        // 409, 410 and 427 responses, ends here with the original response.
        return response
    }

    companion object {
        /**
         * Builds an empty 418 response that is returned in place of a failed or unusable response.
         */
        fun buildTeapotResponse(request: Request): Response {
            val body = "".toResponseBody("text/plain".toMediaTypeOrNull())
            // A new response is built on each call, with an empty text/plain body and empty
            // message; code 418 lies outside 200 to 299, so isSuccessful is false for whoever
            // receives it.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_2)
                .code(418)
                .message("")
                .body(body)
                .build()
        }
    }
}
