/*
 * Wraps the generated inflate method of the consumption input layout as a function object, with
 * one shared instance visible within the module.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateConsumptionInputBinding

class ConsumptionInputBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateConsumptionInputBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DelegateConsumptionInputBinding = DelegateConsumptionInputBinding.inflate(
        p1,
        p2,
        p3,
    )

    companion object {
        internal val instance = ConsumptionInputBindingInflater()
    }
}
