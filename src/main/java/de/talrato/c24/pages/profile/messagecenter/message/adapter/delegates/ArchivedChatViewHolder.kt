/*
 * Plain view holder for the archived-chat row; it keeps no fields of its own.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ArchivedChatViewHolder(
    containerView: View,
) : RecyclerView.ViewHolder(containerView)
