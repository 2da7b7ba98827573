/*
 * Declares the chatty contract: marking and observing a seen flag, and creating, reading and
 * finishing a nullable session response.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.helpcenter.data.network.PostCreateChattySessionResponse
import kotlinx.coroutines.flow.Flow

interface ChattyRepository {

    fun setChattySeen()

    suspend fun createSession(): PostCreateChattySessionResponse?

    fun finishSession()

    suspend fun getChattySession(): PostCreateChattySessionResponse?

    fun observeChattySeen(): Flow<Boolean>
}
