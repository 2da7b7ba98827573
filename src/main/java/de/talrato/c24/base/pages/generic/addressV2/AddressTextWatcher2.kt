/*
 * Text watcher added to every address input. On any change it copies the five fields and the
 * country into the view model's address state, validates them and publishes whether the address
 * may be submitted. It reads the views through the fragment's sharedViews, so it can only work
 * after initUI has run.
 */
package de.talrato.c24.base.pages.generic.addressV2

import android.text.Editable
import android.text.TextWatcher
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel
import de.talrato.c24.base.util.LocaleDefaults
import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty

class AddressTextWatcher2(private val form: AddressFormFragment<*>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int): Unit = with(form) {

        val views = sharedViews

        with(viewModel as AddressViewModel) {

            val zipCode = views.zipCodeContainer.getTextOrEmpty()

            val city = views.cityContainer.getTextOrEmpty()

            val street = views.streetContainer.getTextOrEmpty()

            val streetNumber = views.streetNumberContainer.getTextOrEmpty()

            val addInfo = views.additionalInformationContainer.getTextOrEmpty()

            // Falls back to the default for Germany when no country is set.
            val country = (this.country.value ?: LocaleDefaults.germany)!!

            with(addressState) {

                value.zipCode = zipCode

                value.city = city

                value.street = street

                value.streetNumber = streetNumber

                value.additionalInformation = addInfo

                value.country = country

                val addressDetails = value

                // every validator runs, even when an earlier field is already invalid
                val addressFieldsValid = (addressDetails.street.isEmpty() || validateStreet(addressDetails.street)) and
                        (addressDetails.streetNumber.isEmpty() || validateStreetNumber(addressDetails.streetNumber)) and
                        (addressDetails.zipCode.isEmpty() || validateZipCode(addressDetails.zipCode)) and
                        (addressDetails.city.isEmpty() || validateCity(addressDetails.city))

                // Empty fields are not rejected here; completeness is checked by isComplete below.
                // Example: street "" and postal code "1234" give true only if validateZipCode
                // accepts "1234" and the other filled fields pass.
                val areAddressFieldsValid = (addressDetails.additionalInformation.isEmpty() ||
                        validateAdditionalInfo(addressDetails.additionalInformation)) and addressFieldsValid

                // True only when every filled field passes, isComplete holds and hasChanges
                // reports a change from the starting address.
                isAddressValid.setValueOnMainThread(areAddressFieldsValid && value.isComplete() && hasChanges())

                // The view model is told of the new state after the validity flag has been posted.
                onAddressChanged(addressState.value)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
