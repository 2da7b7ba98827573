/*
 * Holds the collaborators that C24ErrorInterceptor uses for text, preferences, crash reporting,
 * time sync, error display, unpairing, logout and navigation, plus two stateless helpers that turn
 * an error response into loggable data. Both helpers catch their own failures and fall back to an
 * empty body or a fixed bracketed string.
 */
package de.talrato.c24.base.network

import com.google.gson.JsonObject
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.PreferenceStore
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class ApiClient(
    val textProvider: PluralStringResources,
    val prefsUtil: PreferenceStore,
    val crashUtils: CrashReporter,
    val timeSynchronizer: TimeProvider,
    val errorHandler: ActionHandler,
    val unpairHandler: MessageSink,
    val logoutHandler: ActionListener,
    val navigationDelegate: AppNavigator,
) {
    companion object {
        /**
         * returns a peeked copy of the body as ResponseBody, or an empty body if peeking fails
         */
        fun peekErrorBody(response: Response): ResponseBody {
            return try {
                // Peeks at most 10240 bytes into a separate body, so the original response body
                // stays unread for whoever consumes it later.
                response.peekBody(10240)
            } catch (exception: Exception) {
                // failsafe
                "".toResponseBody("text/plain".toMediaTypeOrNull())
            }
        }

        /**
         * Example: {"errors":["x"]} gives ["x"]; a null object, a missing errors key, or an errors
         * value that is not an array each yield their own bracketed fallback text.
         */
        fun errorKeysString(errorJson: JsonObject?): String {
            return if (errorJson == null) {
                "[error body not parsable as JSON]"
            } else {
                if (!errorJson.has("errors")) {
                    "[no error keys provided]"
                } else {
                    try {
                        errorJson.getAsJsonArray("errors").toString()
                    } catch (e: Exception) {
                        "[error keys not parsable]"
                    }
                }
            }
        }
    }
}
