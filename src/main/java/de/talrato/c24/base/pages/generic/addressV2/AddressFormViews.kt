/*
 * Keeps direct references to the address form's views, taken from one StandardAddressBinding, so
 * watchers, observers and selectZipCode can reach them without the binding.
 */
package de.talrato.c24.base.pages.generic.addressV2

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.textfield.TextInputLayout
import de.talrato.c24.base.databinding.StandardAddressBinding

class AddressFormViews(binding: StandardAddressBinding) {

    val zipCodeContainer: TextInputLayout = binding.zipCodeContainer

    val cityContainer: TextInputLayout = binding.cityContainer

    val cityProgressBar: ContentLoadingProgressBar = binding.cityProgressBar

    val streetContainer: TextInputLayout = binding.streetContainer

    val streetNumberContainer: TextInputLayout = binding.streetNumberContainer

    val streetAndAdditionalInformationGroup: Group = binding.streetAndAdditionalInformationGroup

    val additionalInformationContainer: TextInputLayout = binding.additionalInformationContainer

    val errorText: TextView = binding.errorText

    val countryContainer: TextInputLayout = binding.countryContainer

    /**
     * The five text inputs in form order; initUI adds a revalidating watcher to each, and the
     * country container is not in the array, so it gets none.
     */
    val inputLayouts = arrayOf<TextInputLayout>(
        zipCodeContainer,
        cityContainer,
        streetContainer,
        streetNumberContainer,
        additionalInformationContainer
    )
}
