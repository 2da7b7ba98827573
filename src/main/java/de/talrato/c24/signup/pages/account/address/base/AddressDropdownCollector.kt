/*
 * Configures the city field's dropdown from how many city options the address view model currently
 * holds. With exactly one option, the field's end icon is tinted transparent and its click
 * listener is removed. With several options, the list is wrapped in an auto-complete adapter, the
 * icon and text take the primary font color, and an item click listener gets the fragment, the
 * list and the adapter. With no options, neither branch runs and the field is left as it was.
 */
package de.talrato.c24.signup.pages.account.address.base

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.AutoCompleteAdapter
import de.talrato.c24.base.databinding.AddressFormBinding
import de.talrato.c24.base.pages.generic.addressV2.CityItemClickListener

class AddressDropdownCollector(
    private val fragment: AddressBaseFragment,
    private val binding: AddressFormBinding,
) {
    suspend operator fun invoke(potentialCities: List<*>) {
        // The count is read from the flow's current value, not from the argument passed in, and
        // the same flow is read again below to build the adapter.
        val size = fragment.addressViewModel.cityOptionsFlow.value.size
        if (size ==
            1
        ) {
            binding.cityContainer.apply {
                setEndIconTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.transparent,
                        ),
                    ))
                setOnClickListener(null)
            }
        } else if (size > 1) {
            val potentialCitiesList = fragment.addressViewModel.cityOptionsFlow.value
            val dataAdapter =
                AutoCompleteAdapter(
                    fragment.requireContext(),
                    R.layout.c24_iconized_simple_spinner_dropdown_item,
                    potentialCitiesList,
                )
            binding.cityContainer.apply {
                setEndIconTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.fontPrimary,
                        ),
                    ))
                editText?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.fontPrimary))
            }

            val autoCompleteTextView = binding.cityContainer.editText as? AppCompatAutoCompleteTextView
            // Starts a filter pass with a null constraint on the new adapter before it is attached
            // to the field.
            dataAdapter.filter.filter(null)
            // The as? cast above yields null when the edit text is not an
            // AppCompatAutoCompleteTextView. In that case no adapter or listener is attached, but
            // the colors set above still apply.
            autoCompleteTextView?.apply {
                setAdapter(dataAdapter)
                onItemClickListener =
                    CityItemClickListener(
                        fragment,
                        potentialCitiesList,
                        dataAdapter,
                        1,
                    )
            }
        }
    }
}
