/*
 * Builds the list adapter for the country picker by registering one view-binding delegate with the
 * base adapter's delegate manager. The caller's listener reaches the rows only through the
 * initializer block given to that delegate.
 */
package de.talrato.c24.pages.profile.settings.countryselect

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.pages.profile.settings.countryselect.delegate.CountryDelegateInitializer
import de.talrato.c24.pages.profile.settings.countryselect.delegate.CountryItemInflater
import de.talrato.c24.pages.profile.settings.countryselect.delegate.CountryItemMatcher
import de.talrato.c24.pages.profile.settings.countryselect.delegate.CountryItemViewFactory

class CountryAdapter(listener: (AccountCountry) -> Unit) : BaseDelegateAdapter() {

    init {
        // The delegate is registered in init, so it is in place before any list is submitted.
        // Positionally, the inflater is the binding lambda and the matcher is the predicate
        // deciding which items this delegate handles.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                CountryItemInflater,
                CountryItemMatcher(),
                block = CountryDelegateInitializer(listener),
                layoutInflater = CountryItemViewFactory
            )
        )
    }
}
