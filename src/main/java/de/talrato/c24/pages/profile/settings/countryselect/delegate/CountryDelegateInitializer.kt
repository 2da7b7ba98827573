/*
 * Sets up each country row's view holder for the adapter-delegates DSL. It attaches a click
 * listener to the title that is given onCountryClick, and registers a binder that refreshes the
 * row. This setup runs once per view holder, while the binder runs on every bind.
 */
package de.talrato.c24.pages.profile.settings.countryselect.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.adapter.delegates.DelegateClickListener
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.databinding.CountryItemBinding
import kotlin.jvm.internal.Ref

class CountryDelegateInitializer(
    val onCountryClick: (AccountCountry) -> Unit
) : (AdapterDelegateViewBindingViewHolder<CountryItemData, CountryItemBinding>) -> Unit {
    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<CountryItemData, CountryItemBinding>) {
        // One flag per view holder, shared with its CountryItemBinder.
        val updating = Ref.BooleanRef()
        with(adapterDelegate) {
            @Suppress("UNCHECKED_CAST")
            binding.title.setOnClickListener(
                DelegateClickListener(onCountryClick as (Any?) -> Unit, adapterDelegate, 7)
            )
            bind(CountryItemBinder(adapterDelegate, updating))
        }
    }
}
