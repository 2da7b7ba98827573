/*
 * Adapts a three-argument binding inflater to the two-argument form the adapter-delegates DSL
 * takes, so the consumption layout can be built from the shared inflater instance.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateConsumptionInputBinding

/**
 * Create [DelegateConsumptionInputBinding] from lambda function, not attached to the parent
 */
class ConsumptionInputBindingFactory(
    private val bindingFactory: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> DelegateConsumptionInputBinding,
) : (LayoutInflater, ViewGroup) -> DelegateConsumptionInputBinding {
    /**
     * Always passes false for attachToParent, because the RecyclerView attaches the row itself.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): DelegateConsumptionInputBinding = bindingFactory(p1, p2, false)
}
