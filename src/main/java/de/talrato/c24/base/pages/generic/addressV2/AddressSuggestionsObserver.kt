/*
 * Turns a list of street suggestions into a dropdown on the fragment's street field and sends
 * clicks on it to the view model. Each non-empty list builds a fresh AddressAdapter and a kind-0
 * DropdownItemClickListener that holds the same list, so a clicked position indexes the suggestion
 * that was shown.
 */
package de.talrato.c24.base.pages.generic.addressV2

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import de.c24.bankapp.R
import de.talrato.c24.base.data.user.address.AddressAdapter
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel

class AddressSuggestionsObserver(
    private val fragment: AddressFormFragment<*>,
    private val viewModel: AddressViewModel,
) : Function1<List<String>?, Unit> {

    override fun invoke(value: List<String>?) {
        val binding = fragment.sharedViews
        // A null or empty list leaves the previous adapter and listener in place.
        if (!value.isNullOrEmpty()) {
            // The adapter gets a new mutable copy of the list, so changes made through the adapter
            // leave value untouched.
            val adapter = AddressAdapter(
                fragment.requireContext(),
                R.layout.c24_iconized_simple_spinner_dropdown_item,
                value.toMutableList(),
            ).apply {
                setDropDownViewResource(R.layout.c24_iconized_simple_spinner_dropdown_item)
            }
            val streetInputView = binding.streetContainer.editText as? AppCompatAutoCompleteTextView

            streetInputView?.setAdapter(adapter)
            streetInputView?.onItemClickListener = DropdownItemClickListener(viewModel, value, 0)
        }
        // Runs on every call, even when the list is null or empty.
        viewModel.countryEvent.setValue(true)
    }

}
