/*
 * Models a message for display as either literal text or an integer resource id.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model

sealed interface UiMessage {
    data class StringMessage(
        val message: String,
    ) : UiMessage

    data class ResourceMessage(
        val res: Int,
    ) : UiMessage
}
