/*
 * Writes the bound item's name and selection into the row's title on every bind, ignoring
 * payloads, so a partial rebind still refreshes both.
 */
package de.talrato.c24.pages.profile.settings.countryselect.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.CountryItemBinding
import kotlin.jvm.internal.Ref

class CountryItemBinder(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<CountryItemData, CountryItemBinding>,
    private val updating: Ref.BooleanRef
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val binding = adapterDelegate.binding
        // The shared flag is true only while these view writes run.
        updating.element = true
        binding.title.text = adapterDelegate.item.name
        binding.title.isChecked = adapterDelegate.item.isSelected
        updating.element = false
    }
}
