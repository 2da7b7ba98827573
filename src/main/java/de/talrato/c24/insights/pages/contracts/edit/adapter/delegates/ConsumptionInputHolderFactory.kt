/*
 * Wraps a holder setup function so it can be passed where the adapter-delegates DSL expects its
 * holder block. Each call forwards the new view holder unchanged.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateConsumptionInputBinding

class ConsumptionInputHolderFactory(
    private val holderFactory: (
        AdapterDelegateViewBindingViewHolder<ConsumptionInputDelegateData, DelegateConsumptionInputBinding>,
    ) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<ConsumptionInputDelegateData, DelegateConsumptionInputBinding>) -> Unit {
    override fun invoke(
        p1: AdapterDelegateViewBindingViewHolder<ConsumptionInputDelegateData, DelegateConsumptionInputBinding>,
    ) {
        holderFactory(p1)
    }
}
