/*
 * Click listener for a contract detail row that sends the row's label to the callback only while
 * the row's value is null.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.ContractRecognitionDetailsRowBinding

/** Reports a click on a detail text whose value is still missing. */
internal class ContractDetailTextClickHandler(
    val binding: AdapterDelegateViewBindingViewHolder<GenericContractDetailFieldDelegateData, ContractRecognitionDetailsRowBinding>,
    val onTextClick: (String?) -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The item is read at click time, so a recycled holder checks the item bound now. Rows
        // that have a value ignore the click.
        if (binding.item.value == null) {
            onTextClick.invoke(binding.item.label)
        }
    }
}
