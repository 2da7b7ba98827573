/*
 * Holds one message row. The view binding is created once from the inflated view, and the
 * attachments listener and long-press callback are kept here for the delegate's bound handlers.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.MessageUserAttachmentBinding
import de.talrato.c24.pages.profile.messagecenter.message.adapter.MessageAdapterListener

class UserMessageViewHolder(
    containerView: View,
    val attachmentsListener: MessageAdapterListener,
    val onLongpress: (String) -> Unit,
) : RecyclerView.ViewHolder(containerView) {

    val binding = MessageUserAttachmentBinding.bind(containerView)
}
