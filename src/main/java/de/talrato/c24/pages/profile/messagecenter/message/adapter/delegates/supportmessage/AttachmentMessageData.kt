/*
 * Holds one attachment row of a message thread and supplies the identity and content checks that a
 * diffing list needs. isItemTheSame decides whether two entries are the same attachment, while
 * equals and hashCode compare every field to spot content changes.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity.PendingState

/**
 * A null roundedCorner makes the view binder leave the card's corner setting untouched; the
 * default is non-null.
 */
public class AttachmentMessageData(

    public val fileName: String,

    public val ticketId: Long,

    public val messageId: Long,

    public val attachmentId: Long,

    public val mimeType: String,

    public val pendingState: PendingState,

    public val agentPhoto: String?,

    public val isBubbleVisible: Boolean,

    public val roundedCorner: Int? = 0x33,
) : DiffItem {

    override fun isItemTheSame(other: Any?): Boolean {
        // The other object must be an AttachmentMessageData; the cast throws for any other type,
        // including null.
        val message = other as AttachmentMessageData

        // Identity ignores messageId, file name and state, so a pending attachment that turns
        // SUCCESS counts as the same item with changed content.
        return attachmentId == message.attachmentId && ticketId == message.ticketId
    }

    override fun toString(): String =
        "AttachmentMessageData(fileName=$fileName, ticketId=$ticketId, messageId=$messageId, attachmentId=$attachmentId, mimeType=$mimeType, pendingState=$pendingState, agentPhoto=$agentPhoto, isBubbleVisible=$isBubbleVisible, roundedCorner=$roundedCorner)"

    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + attachmentId.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + pendingState.hashCode()
        // agentPhoto is nullable, and Kotlin's hashCode on null gives 0.
        result = 31 * result + agentPhoto.hashCode()
        result = 31 * result + isBubbleVisible.hashCode()
        result = 31 * result + roundedCorner.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentMessageData) return false

        if (fileName != other.fileName) return false
        if (ticketId != other.ticketId) return false
        if (messageId != other.messageId) return false
        if (attachmentId != other.attachmentId) return false
        if (mimeType != other.mimeType) return false
        if (pendingState != other.pendingState) return false
        if (agentPhoto != other.agentPhoto) return false
        if (isBubbleVisible != other.isBubbleVisible) return false
        if (roundedCorner != other.roundedCorner) return false

        return true
    }
}
