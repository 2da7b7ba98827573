/*
 * Wires a tax country row's view holder so that a click on the row container reports the country
 * through the callback, and a name binder refreshes the row on every bind.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.adapter.delegates.DelegateClickListener
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.databinding.TaxCountryItemBinding

class CountryClickBinder(private val onCountrySelected: (AccountCountry) -> Unit) :
    (AdapterDelegateViewBindingViewHolder<TaxCountrySingleChoiceItem, TaxCountryItemBinding>) -> Unit {
    override fun invoke(scope: AdapterDelegateViewBindingViewHolder<TaxCountrySingleChoiceItem, TaxCountryItemBinding>) {
        // Type erasure leaves this cast unchecked at runtime, so the callback's parameter type is
        // not verified here.
        @Suppress("UNCHECKED_CAST")
        scope.binding.container.setOnClickListener(DelegateClickListener(onCountrySelected as (Any?) -> Unit, scope, 8))
        scope.bind(CountryNameBinder(scope))
    }
}
