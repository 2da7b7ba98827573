/*
 * Sets up a delegate list adapter with a single tax-country delegate. The delegate passes a tapped
 * AccountCountry to the given listener. It is registered in init, so it is in place before any
 * list is submitted.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.pages.profile.settings.edittaxinformation.delegate.TaxInfoDelegate

class TaxCountrySelectAdapter(
    listener: (AccountCountry) -> Unit,
) : BaseDelegateAdapter() {
    init {
        val taxInfoDelegate = TaxInfoDelegate.taxCountryDelegate(listener)
        delegatesManager.addDelegate(taxInfoDelegate)
    }
}
