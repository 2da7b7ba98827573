/*
 * Wraps a message center repository and exposes it through a public property.
 */
package de.talrato.c24.base.data.messagecenter.useCase

import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository

class MessageCenterUseCase(
    val messageCenterRepository: MessageCenterRepository
) {}
