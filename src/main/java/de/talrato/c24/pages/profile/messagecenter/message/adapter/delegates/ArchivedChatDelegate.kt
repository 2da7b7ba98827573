/*
 * Adapter delegate that shows a fixed archived-chat row for any list item of type
 * MessageListItemDelegate. It inflates the row's layout once per view holder and binds nothing, so
 * every such item looks the same.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class ArchivedChatDelegate :
    AbsListItemAdapterDelegate<MessageListItemDelegate, DiffItem, ArchivedChatViewHolder>() {

    /**
     * Claims the position by type alone; the item's contents are never read.
     */
    override fun isForViewType(item: DiffItem, items: List<DiffItem>, position: Int) =
        item is MessageListItemDelegate

    override fun onCreateViewHolder(parent: ViewGroup) =
        ArchivedChatViewHolder(parent.inflateView(R.layout.message_center_archived_chat_delegate))

    override fun onBindViewHolder(
        item: MessageListItemDelegate,
        viewHolder: ArchivedChatViewHolder,
        payloads: List<Any>
    ) {
        // The archived chat layout is static, nothing to bind
    }
}
