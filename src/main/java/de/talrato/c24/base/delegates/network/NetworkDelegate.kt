/*
 * Adapter delegate for NetworkData rows in a DiffItem list. It inflates network_item into a
 * NetworkViewHolder that carries the refresh listener. Each bind shows or hides the progress bar,
 * retry button, retry text and error title according to the item's flags and texts.
 */
package de.talrato.c24.base.delegates.network

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

class NetworkDelegate(private val listener: NetworkRefreshListener) :
    AbsListItemAdapterDelegate<NetworkData, DiffItem, NetworkViewHolder>() {

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int) =
        item is NetworkData

    override fun onCreateViewHolder(parent: ViewGroup): NetworkViewHolder {
        val inflatedView = parent.inflateView(R.layout.network_item)
        return NetworkViewHolder(inflatedView, listener)
    }

    override fun onBindViewHolder(item: NetworkData, viewHolder: NetworkViewHolder, payloads: MutableList<Any>) {
        val data = item
        with(viewHolder.binding) {
            progressBar.isVisible = data.isLoading
            // While loading, only the progress bar shows, because every other view also needs
            // isLoading false; for example, isError true with isLoading true hides the retry
            // button.
            retryButton.isVisible = data.isError && !data.isLoading
            retryText.isVisible = data.retryText != null && !data.isLoading
            retryText.text = data.retryText
            errorTitle.isVisible = data.errorTitle != null && !data.isLoading
            errorTitle.text = data.errorTitle
            // The retry handler calls the holder's listener, which is the one this delegate was
            // created with.
            if (data.isError) {
                retryButton.setDebouncedClickAction {
                    viewHolder.listener.onRetry()
                }
            }
        }
    }
}
