/*
 * Reports chatty as enabled when PreferenceStore returns a non-null object under chatty_session,
 * the key ChattyRepositoryImpl writes after a successful createSession.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.base.data.chatty.ChattyStatus
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.helpcenter.data.network.PostCreateChattySessionResponse

class ChattySessionChecker(
    private val prefsUtil: PreferenceStore
) : ChattyStatus {
    override fun isChattyEnabled() =
        prefsUtil.getObject("chatty_session", PostCreateChattySessionResponse::class) != null
}
