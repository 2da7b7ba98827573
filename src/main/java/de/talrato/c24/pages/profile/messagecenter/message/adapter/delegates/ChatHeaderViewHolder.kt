/*
 * Holds the header row's view binding, created once when the holder is built, and the row's
 * context for resource lookups.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.talrato.c24.databinding.AgentMessageItemBinding

class ChatHeaderViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
    val binding = AgentMessageItemBinding.bind(containerView)
    val context: Context = containerView.context
}
