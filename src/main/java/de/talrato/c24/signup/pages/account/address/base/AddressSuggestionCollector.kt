/*
 * Attaches the street suggestions currently held in the view model's streetOptionsFlow to the
 * street field as an auto-complete dropdown. The item click listener receives the fragment and the
 * same adapter.
 */
package de.talrato.c24.signup.pages.account.address.base

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import de.c24.bankapp.R
import de.talrato.c24.base.data.user.address.AddressAdapter
import de.talrato.c24.base.databinding.AddressFormBinding
import de.talrato.c24.base.pages.generic.addressV2.DropdownItemClickListener

class AddressSuggestionCollector(
    private val fragment: AddressBaseFragment,
    private val binding: AddressFormBinding,
) {
    suspend operator fun invoke(potentialStreets: List<*>) {
        binding.streetInputContainer.apply {
            val streetsList =
                fragment.addressViewModel.streetOptionsFlow.value
            val dataAdapter =
                AddressAdapter(
                    fragment.requireContext(),
                    R.layout.c24_iconized_simple_spinner_dropdown_item,
                    streetsList.toMutableList(),
                )
            dataAdapter.setDropDownViewResource(R.layout.c24_iconized_simple_spinner_dropdown_item)
            (editText as? AppCompatAutoCompleteTextView)?.apply {
                setAdapter(
                    dataAdapter,
                )
                onItemClickListener =
                    DropdownItemClickListener(
                        fragment,
                        dataAdapter,
                        3,
                    )
            }
        }
    }
}
