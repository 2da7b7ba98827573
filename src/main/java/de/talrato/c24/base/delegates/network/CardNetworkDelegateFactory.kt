/*
 * Sets up a card that shows a network state. The retry button is wired once per holder, then each
 * bind applies the corner type, the error visuals and the progress bar from the current
 * CardNetworkData. The optional NetworkCallback receives the item's id on retry; with a null
 * listener, taps do nothing.
 */
package de.talrato.c24.base.delegates.network

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.CardNetworkDelegateBinding
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class CardNetworkDelegateFactory(
    private val listener: NetworkCallback?
) : Function1<AdapterDelegateViewBindingViewHolder<*,*>, Unit> {

    /**
     * The click lambda reads item at tap time, so a recycled holder reports the id of the item it
     * currently shows.
     */
    override fun invoke(adapterDelegateViewBindingViewHolder: AdapterDelegateViewBindingViewHolder<*,*>) = with(adapterDelegateViewBindingViewHolder) {
        (binding as CardNetworkDelegateBinding)
            .retryButton.setDebouncedClickAction { listener?.onResult((item as CardNetworkData).id) }

        bind {
            val data = item as CardNetworkData
            with(binding as CardNetworkDelegateBinding) {

                cardView.setCornerType(data.cornerType)
                // Loading wins over error: with isError and isLoading both true, only the progress
                // bar shows, on a gray90 card.
                val showError = data.isError && !data.isLoading

                errorTileView.isVisible = showError
                retryButton.isVisible = showError
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(root.context, if (showError) R.color.errorSecondary else R.color.gray90)
                )
                progressBar.isVisible = data.isLoading
            }
        }
    }
}
