/*
 * Holds a network row, its ErrorRetryViewBinding bound once at construction, and the listener that
 * NetworkDelegate calls on retry.
 */
package de.talrato.c24.base.delegates.network

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.databinding.ErrorRetryViewBinding

class NetworkViewHolder(containerView: View, val listener: NetworkRefreshListener) : RecyclerView.ViewHolder(containerView) {
    val binding = ErrorRetryViewBinding.bind(containerView)
}
