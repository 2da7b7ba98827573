/*
 * Handles a pick from a city drop-down for two kinds of host fragment. Kind 0 expects an
 * AddressFormFragment, whose view model takes the chosen entry directly. Any other kind expects an
 * AddressBaseFragment, whose view model narrows the streets to the chosen city and resets the
 * fields that follow it. In both branches the adapter is told to refresh afterwards.
 */
package de.talrato.c24.base.pages.generic.addressV2

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import android.view.View
import android.widget.AdapterView
import de.talrato.c24.base.adapter.AutoCompleteAdapter
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel
import de.talrato.c24.signup.pages.account.address.base.AddressBaseFragment
import de.talrato.c24.signup.pages.account.address.base.AddressField

/**
 * kind selects the branch, and position indexes cityList, so the list must be in the same order as
 * the adapter's entries.
 */
class CityItemClickListener(
    private val owner: BasePageFragment<*, *>,
    private val cityList: List<String>,
    private val cityListAdapter: AutoCompleteAdapter,
    private val kind: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 is used with any other fragment type.
                val fragment = owner as AddressFormFragment<*>
                val viewModel = fragment.viewModel as AddressViewModel
                // The chosen entry goes to onZipCodeSelected, the same call selectZipCode makes
                // for a single suggestion, and then errors are cleared.
                viewModel.onZipCodeSelected(cityList[position])
                viewModel.clearErrors()
                cityListAdapter.notifyDataSetChanged()
            }

            else -> {
                val fragment = owner as AddressBaseFragment
                val addressViewModel = fragment.addressViewModel
                val selectedCity = cityList[position]
                val userInput = addressViewModel.addressesByZip
                // With no addresses for the postal code, nothing is updated except the adapter
                // refresh.
                userInput?.let {
                    addressViewModel.updateStreets(selectedCity, userInput)
                    // Clears the postal code error, sets the chosen city and blanks street, house
                    // number and additional information, so that no value entered for an earlier
                    // city stays with the new one.
                    addressViewModel.updateInput(
                        addressInputType = AddressField.ZipCode,
                        error = ""
                    )
                    addressViewModel.updateInput(
                        addressInputType = AddressField.City,
                        value = selectedCity,
                        error = ""
                    )
                    addressViewModel.updateInput(
                        addressInputType = AddressField.Street,
                        value = "",
                        error = ""
                    )
                    addressViewModel.updateInput(
                        addressInputType = AddressField.StreetNumber,
                        value = "",
                        error = ""
                    )
                    addressViewModel.updateInput(
                        addressInputType = AddressField.AdditionalInformation,
                        value = "",
                        error = ""
                    )
                    addressViewModel.clearErrors(AddressField.Street)
                }
                cityListAdapter.notifyDataSetChanged()
            }
        }
    }
}
