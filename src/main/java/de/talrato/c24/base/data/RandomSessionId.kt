package de.talrato.c24.base.data

import java.util.UUID

class RandomSessionId : TokenStore {
    override val token: String
        get() {
            if (sessionId == null) {
                // Short id cut from a random UUID, kept until cleared
                sessionId = UUID.randomUUID().toString().take(8)
            }
            return sessionId ?: ""
        }

    override fun clearToken() {
        sessionId = null
    }

    companion object {
        /**
         * Kept in the companion, so all instances share one id and clearing through any instance
         * resets it for every caller.
         */
        private var sessionId: String? = null
    }
}
