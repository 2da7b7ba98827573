/*
 * Signs outgoing HTTP requests when the stored session is valid. The input to sign is built from a
 * JSON object of selected, lower-cased and sorted header values plus the authorization header,
 * followed by the URL without its fragment, the lower-cased method and the UTF-8 body. That string
 * goes to the ByteEncryptor, and the result is attached as X-C24-Signature. Signing runs
 * synchronously inside runBlocking on the OkHttp thread, and a breadcrumb string records how far
 * it got. Failures other than DeviceLockException are absorbed, so the request still proceeds
 * unsigned, and one key error on the phone-number login path also asks the MessageSink to show an
 * unpair dialog.
 */
package de.talrato.c24.security.network

import com.google.gson.Gson
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.UnpairData
import de.talrato.c24.security.encryption.ByteEncryptor
import de.talrato.c24.security.exceptions.DeviceLockException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.util.Locale

/**
 * Interceptor which signs each request
 */
class SignatureInterceptor(
    private val signingHelper: ByteEncryptor,
    private val appState: CommonSessionStore,
    private val crashUtils: CrashReporter,
    private val unpairHandler: MessageSink,
) : Interceptor {
    /**
     * request is a var because the signed copy replaces it only once signing reaches its last
     * step; every path that does not rethrow sends whatever request holds at that point.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Breadcrumbs are appended after each stage, so an error report shows which step threw.
        var logMessage = ""
        try {
            runBlocking {
                logMessage += "runBlocking; "
                // Without a valid session nothing is signed and the original request is sent
                // unchanged.
                if (appState.isSessionValid()) {
                    logMessage += "isPaired; "
                    // Each header keeps only its first value, and toMap into mutableMapOf keeps
                    // the sorted order, which the JSON below reproduces.
                    val headersToSign = request.headers.toMultimap()
                        .entries
                        .asSequence()
                        .filter(LocaleHeaderPrefixPredicate(Locale.ENGLISH))
                        .map(LowerCaseKeyEntryMapper(Locale.ENGLISH))
                        .sortedWith(StringKeyComparator())
                        .map { it.first to it.second.getOrNull(0) }
                        .toMap(mutableMapOf())
                    logMessage += "headersToSign:" + headersToSign.size + "; "
                    // OkHttp looks headers up case-insensitively; the value goes under the
                    // lower-case key, replacing an existing entry in place or else being appended
                    // after the sorted ones.
                    request.header("Authorization".lowercase(Locale.ENGLISH))?.let {
                        headersToSign["Authorization".lowercase(Locale.ENGLISH)] = it
                    }
                    logMessage += "headersToSign2:" + headersToSign.size + "; "
                    val method = request.method.lowercase(Locale.ENGLISH)

                    val url =
                        request.url.toString().let {
                            // Drops the fragment, e.g. a URL ending in ?q=1#top is signed as
                            // ending in ?q=1.
                            if (it.indexOf("#") != -1) {
                                it.substring(0, it.indexOf("#"))
                            } else {
                                it
                            }
                        }
                    val body =
                        request.body?.let { okRequestBody ->
                            val buffer: Buffer = Buffer()
                            // Copies the body into a buffer so it can be read as text; a request
                            // without a body contributes an empty string.
                            okRequestBody.writeTo(buffer)
                            buffer.readString(Charset.forName("UTF-8"))
                        }.orEmpty()
                    logMessage += "signing prepared; "
                    val jsonHeaders = Gson().toJson(headersToSign)
                    // The parts are joined with no separators in this fixed order, so a GET
                    // without a body yields a string ending in get.
                    val jsonToSign = jsonHeaders + url + method + body
                    logMessage += "gson; "
                    // The encryptor result is cast to String; any other type throws
                    // ClassCastException, which the generic catch logs.
                    val signature = signingHelper.encryptBytes(jsonToSign.toByteArray(Charset.forName("UTF-8"))) as String
                    logMessage += "signature" + signature.length + "; "
                    request = request.newBuilder().addHeader("X-C24-Signature", signature).build()
                }
            }
        } catch (e: DeviceLockException) {
            // Device lock errors propagate to the caller instead of an unsigned request being
            // sent.
            throw e
        } catch (e: InvalidKeyException) {
            // The path match is case-sensitive and the message match is case-insensitive; every
            // other key error is silently ignored and the request goes out unsigned.
            if (request.url.encodedPath.contains("login/phonenumber", false)) {
                val cause = e.cause
                if (cause != null) {
                    val message = cause.message
                    if (message != null && message.contains("Invalid key blob", true)) {
                        unpairHandler.show(
                            UnpairData(
                                withAlert = true,
                                dialogMessage = R.string.invalid_key_error_unpair_message,
                                dialogTitle = R.string.invalid_key_error_unpair_title,
                            ),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Logged at error level with the stack trace and breadcrumbs; the request is then sent
            // unsigned.
            crashUtils.logMessageWithLevel(
                "SignatureInterceptor failed: ${e.stackTraceToString()}\ntrace: ${logMessage}\n", CrashReportLevel.ERROR)
        }

        return chain.proceed(request)
    }
}
