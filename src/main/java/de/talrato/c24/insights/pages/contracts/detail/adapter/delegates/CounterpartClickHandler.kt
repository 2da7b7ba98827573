/*
 * Click listener for a part of the address card. It forwards the field name, the holder's current
 * item and the callback to ContractFieldBinder.notifyIfValueMissing.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.ContractRecognitionDetailsAddressDelegateBinding

/** Forwards a click on one part of the address to [ContractFieldBinder]. */
internal class CounterpartClickHandler(
    val fieldName: String,
    val delegateBuilder: AdapterDelegateViewBindingViewHolder<ContractDetailsAddressData, ContractRecognitionDetailsAddressDelegateBinding>,
    val onClick: (String) -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The item is taken from the holder only when the click arrives, so after recycling it
        // matches the newly bound address. The clicked view is not used.
        ContractFieldBinder.notifyIfValueMissing(fieldName, delegateBuilder.item, onClick)
    }
}
