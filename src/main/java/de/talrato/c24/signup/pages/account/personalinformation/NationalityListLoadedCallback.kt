/*
 * Builds the nationality dropdown once the names arrive. It puts the default placeholder text
 * first and the received items after it. A new filtering adapter over that list is stored on the
 * fragment and then set on the input.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.signup.pages.account.personalinformation.adapter.FilteringNationalityAdapter
import de.c24.bankapp.R

class NationalityListLoadedCallback(
    private val fragment: AccountPersonalInformationFragment
) : (List<String>) -> Unit {

    override fun invoke(items: List<String>) {
        val list = mutableListOf<String>()
        val defaultValue = fragment.getString(R.string.account_nationality_spinner_default)
        list.add(0, defaultValue)
        list.addAll(items)

        val countries = list.toList()
        // requireContext throws if the fragment is not attached to a context, so this callback
        // must run while the fragment is attached.
        val requireContext = fragment.requireContext()

        fragment.nationalityAdapter = FilteringNationalityAdapter(
            requireContext,
            R.layout.c24_iconized_simple_spinner_dropdown_item,
            countries
        )

        // If the fragment's binding is null, the adapter is still stored on the fragment but is
        // not attached to any view.
        fragment.binding?.nationalityInput?.setAdapter(fragment.nationalityAdapter)
    }
}
