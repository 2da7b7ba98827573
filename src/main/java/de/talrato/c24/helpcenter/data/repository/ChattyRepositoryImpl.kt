/*
 * Keeps chatty state in PreferenceStore: a seen flag under chatty_was_already_seen, and the
 * session response under chatty_session, which createSession fills, finishSession overwrites and
 * getChattySession reads on the default dispatcher.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.helpcenter.data.network.PostCreateChattySessionResponse
import de.talrato.c24.helpcenter.data.service.ChattyService
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class ChattyRepositoryImpl(
    private val prefsUtil: PreferenceStore,
    private val chattyService: ChattyService,
    private val tokenHolder: TokenHolder,
    private val schedulerProvider: CoroutineDispatchers
) : ChattyRepository {

    /**
     * Only true is ever written here, so observeChattySeen reports its default of false until this
     * has been called.
     */
    override fun setChattySeen() = prefsUtil.putBoolean("chatty_was_already_seen", true)

    override suspend fun createSession() =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = chattyService.postCreateSession(tokenHolder.getToken())
            val body = response.body()
            // The body is returned whatever the status, but it is stored with a 30-minute expiry
            // only on a successful response, so a failed call leaves any earlier stored session
            // untouched.
            if (response.isSuccessful) {
                prefsUtil.putWithExpiry(
                    "chatty_session",
                    body,
                    30,
                    TimeUnit.MINUTES
                )
            }
            return@withContext body
        }

    /**
     * Overwrites the stored session with null, a zero expiry and no time unit.
     */
    override fun finishSession() = prefsUtil.putWithExpiry(
        "chatty_session",
        null as PostCreateChattySessionResponse?,
        0,
        null
    )

    override suspend fun getChattySession() = withContext(schedulerProvider.getDefaultDispatcher()) {
        return@withContext prefsUtil.getObject(
            "chatty_session",
            PostCreateChattySessionResponse::class
        )
    }

    override fun observeChattySeen() =
        prefsUtil.getBooleanFlow("chatty_was_already_seen", false)
}
