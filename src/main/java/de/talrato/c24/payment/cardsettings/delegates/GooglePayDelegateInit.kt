/*
 * Sets up each Add to Google Pay holder once: clicks on the button layout go to the action
 * listener, and BindGooglePayStatus sets visibility on every bind.
 */
package de.talrato.c24.payment.cardsettings.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.googlepay.databinding.AddToGooglePayButtonBinding

/**
 * An Add to Google Pay init scope function
 */
internal class GooglePayDelegateInit(
    private val scope: CardSettingsActionListener
) : (AdapterDelegateViewBindingViewHolder<Any, AddToGooglePayButtonBinding>) -> Unit {
    override fun invoke(
        scope: AdapterDelegateViewBindingViewHolder<Any, AddToGooglePayButtonBinding>
    ) {
        scope.binding.googlePayLayout.setOnClickListener {
            // this.scope is the listener property, because the holder parameter named scope
            // shadows it here.
            this.scope.onAddToGooglePayClicked()
        }
        scope.bind(BindGooglePayStatus(scope))
    }
}
