package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.helpcenter.data.network.PostCreateChattySessionResponse
import kotlinx.coroutines.flow.Flow

interface ChattyRepository {

    fun markChattyAsSeen()

    /**
     * May return null, for example when the service response carries no body.
     */
    suspend fun createChattySession(): PostCreateChattySessionResponse?

    fun clearChattySession()

    suspend fun getChattySession(): PostCreateChattySessionResponse?

    fun observeChattySeen(): Flow<Boolean>
}
