/*
 * Click listener for a part of the address card that hands the field name, the holder's current
 * item and the callback to ContractFieldBinder.notifyIfValueMissing.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.ContractRecognitionDetailsAddressDelegateBinding

/** Forwards a click on one part of the address to [ContractFieldBinder]. */
internal class AddressClickHandler(
    val fieldName: String,
    val delegateBuilder: AdapterDelegateViewBindingViewHolder<ContractDetailsAddressData, ContractRecognitionDetailsAddressDelegateBinding>,
    val onClick: (String) -> Unit
) : (View) -> Unit {
    /**
     * The item is read from the holder at click time, so a recycled holder passes the item bound
     * now; the clicked view is unused.
     */
    override fun invoke(p1: View) {
        ContractFieldBinder.notifyIfValueMissing(fieldName, delegateBuilder.item, onClick)
    }
}
