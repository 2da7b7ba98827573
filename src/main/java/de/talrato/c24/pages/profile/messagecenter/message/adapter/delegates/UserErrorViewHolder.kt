/*
 * Holds one error row. The view binding is created once from the inflated view, and the listener
 * and error-click callback are kept here so the bound handlers can reach them.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.MessageAttachmentErrorBinding
import de.talrato.c24.pages.profile.messagecenter.message.adapter.MessageAdapterListener

class UserErrorViewHolder(
    containerView: View,
    val attachmentsListener: MessageAdapterListener,
    val onErrorMessageClicked: (Long) -> Unit,
) : RecyclerView.ViewHolder(containerView) {

    val binding = MessageAttachmentErrorBinding.bind(containerView)
}
