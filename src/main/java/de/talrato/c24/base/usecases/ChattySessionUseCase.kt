/*
 * Exposes a ChattyStatus as the public chattySessionRepository property, adding no logic.
 */
package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.chatty.ChattyStatus

class ChattySessionUseCase(
    val chattySessionRepository: ChattyStatus
)
