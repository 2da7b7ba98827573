/*
 * Row item for the chat header: agent flag, name, alias and image address.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class ChatHeaderData(
    val isAgent: Boolean,
    val agentName: String?,
    val agentAlias: String?,
    val image: String?
) : DiffItem {
    override fun isItemTheSame(other: Any?): Boolean {
        // Throws if other is null or not a ChatHeaderData; any two headers count as the same item.
        other as ChatHeaderData
        return true
    }
}
