package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Provides the [LayoutInflater] from the context of the parent view.
 */
class ConsumptionInputViewBindingInit : (ViewGroup) -> LayoutInflater {
    /**
     * Inflating with the parent's context keeps the item views on the same theme as the list.
     */
    override fun invoke(p1: ViewGroup): LayoutInflater = LayoutInflater.from(p1.context)

    companion object {
        // One shared instance is enough because it holds no state.
        val bindingInit = ConsumptionInputViewBindingInit()
    }
}
