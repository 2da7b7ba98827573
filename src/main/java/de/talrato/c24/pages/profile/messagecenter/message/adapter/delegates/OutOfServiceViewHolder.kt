/*
 * Holds the support card's view binding, bound once when the holder is built, and the row's
 * context.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.talrato.c24.databinding.MessageSupportCardBinding

class OutOfServiceViewHolder(
    containerView: View
) : RecyclerView.ViewHolder(containerView) {
    val binding = MessageSupportCardBinding.bind(containerView)
    val context: Context = containerView.context
}
