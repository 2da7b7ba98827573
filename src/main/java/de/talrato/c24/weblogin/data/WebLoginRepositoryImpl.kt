/*
 * Implements the repository over an HTTP service, running every call on the default dispatcher and
 * sending the provider's token with each request. Status checks and logout keep the preference key
 * web_login_uuid in step with the server: a true status result stores the uuid, while a false
 * result, a 400 status or a logout without an error body removes it.
 */
package de.talrato.c24.weblogin.data

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.weblogin.exceptions.WebLoginException
import de.talrato.c24.weblogin.exceptions.WebLoginResponseException
import kotlinx.coroutines.withContext

class WebLoginRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val webLoginService: WebLoginService,
    private val tokenReceiver: TokenProvider,
    private val prefsUtil: PreferenceStore
): WebLoginRepository {

    override suspend fun startWebLogin(qrToken: String): WebLoginStartResponse? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = webLoginService.startWebLogin(
                token = tokenReceiver.getToken(),
                request = WebLoginStartRequest(qrToken)
            )
            // Only status 400 becomes WebLoginException; any other code, error codes included,
            // returns the body, which may be null.
            when (response.code()) {
                400 ->
                    throw WebLoginException()
                else -> {
                    response.body()
                }
            }
        }
    }

    override suspend fun checkWebLoginStatus(uuid: String): WebLoginStatusResponse? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = webLoginService.getWebLoginStatus(
                token = tokenReceiver.getToken(),
                webLoginUuid = uuid
            )
            val body = response.body()
            val result = body?.getResult()

            // Result true is checked before the 400 case. Example: a 500 with no body gives result
            // null and a code other than 400, so it throws BaseResponseException.
            when {
                result == true -> {
                    prefsUtil.putString("web_login_uuid", uuid)
                }
                result == false || response.code() == 400 -> {
                    prefsUtil.remove("web_login_uuid")
                }
                else -> {
                    throw BaseResponseException()
                }
            }

            body
        }
    }

    override suspend fun logout(): Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = webLoginService.webLoginLogout(
                token = tokenReceiver.getToken()
            )

            // Any error body aborts before the stored uuid is cleared, so a failed logout keeps
            // it.
            response.errorBody()?.let { throw WebLoginResponseException(it) }

            prefsUtil.remove("web_login_uuid")

            // A non-successful response without an error body still clears the key and returns
            // false.
            response.isSuccessful
        }
    }

    override suspend fun readWebLoginUuid(): String? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            // Returns null when no uuid has been stored.
            prefsUtil.getString("web_login_uuid", null)
        }
    }
}
