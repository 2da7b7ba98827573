/*
 * Mutable holder for the picked attachment; defaults stand until addAttachment fills them.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import android.net.Uri

internal data class MessageAttachmentState(
    var attachmentId: Long = -1,
    var mimeType: String = "",
    var uri: Uri? = null
)
