/*
 * Binds ChatHeaderData rows: shows the agent's name, an alias or a fixed no-agent label, and
 * either the agent photo loaded through Coil or a stub image.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.ViewGroup

import androidx.core.view.isVisible

import coil.load

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class ChatHeaderDelegate : AbsListItemAdapterDelegate<ChatHeaderData, DiffItem, ChatHeaderViewHolder>() {
    override fun isForViewType(item: DiffItem, items: List<DiffItem>, position: Int) =
        item is ChatHeaderData

    override fun onCreateViewHolder(parent: ViewGroup) =
        ChatHeaderViewHolder(parent.inflateView(R.layout.message_center_chat_header_delegate))

    override fun onBindViewHolder(item: ChatHeaderData, viewHolder: ChatHeaderViewHolder, payloads: List<Any>) {
        with(viewHolder.binding) {
            // The name is assigned even when hidden; it shows only for agent chats.
            agentName.isVisible = item.isAgent
            agentName.text = item.agentName

            // Falls back to the no-agent label when the chat has no agent or the alias is null or
            // empty; for example, isAgent true with alias "" still shows the label.
            agentAlias.text =
                if (item.isAgent && item.agentAlias?.isNotEmpty() == true) item.agentAlias
                else viewHolder.context.getString(R.string.message_center_chat_name_no_agent)

            // Each branch sets both views' visibility because recycled holders keep the previous
            // row's state.
            if (item.isAgent && item.image != null) {
                agentImageView.load(item.image)
                agentImageView.isVisible = true
                agentImageStubView.isVisible = false
            } else {
                agentImageView.isVisible = false
                agentImageStubView.isVisible = true
            }
        }
    }
}
