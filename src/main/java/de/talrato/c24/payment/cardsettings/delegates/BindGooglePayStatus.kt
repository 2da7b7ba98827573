/*
 * Switches the Add to Google Pay row on each bind so that exactly one of the button layout and the
 * status text is visible.
 */
package de.talrato.c24.payment.cardsettings.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.googlepay.databinding.AddToGooglePayButtonBinding

/**
 * Binding scope function for Google Pay status delegate
 */
internal class BindGooglePayStatus(
    private val holder: AdapterDelegateViewBindingViewHolder<Any, AddToGooglePayButtonBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        (holder.item as AddToGooglePayData).apply {
            // The cast throws ClassCastException for any other item type.
            holder.binding.apply {
                // For example, isInWallet true hides the button and shows the status text, and
                // false does the reverse.
                googlePayLayout.isVisible = !isInWallet
                statusText.isVisible = isInWallet
            }
        }
    }
}
