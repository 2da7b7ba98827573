package de.talrato.c24.pages.profile.settings.edittaxinformation.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.databinding.TaxCountryItemBinding

/**
 * The delegates of the tax country lists. (Source form of the compiled TaxInfoDelegate.java.)
 */
object TaxInfoDelegate {
    /**
     * One row per tax country; a click on a row hands the country to [onCountrySelected].
     */
    fun taxCountryDelegate(onCountrySelected: (AccountCountry) -> Unit): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<TaxCountrySingleChoiceItem, DiffItem, TaxCountryItemBinding>(
            viewBinding = ItemBindingInflater,
            on = TaxCountryItemPredicate(),
            layoutInflater = ParentViewFactory,
            block = CountryClickBinder(onCountrySelected),
        )
}
