/*
 * Serves as the setup block for an adapter delegate of AddressEditDelegateData. When a view holder
 * is created, it wires four callbacks into the holder's address edit view. It then registers a
 * bind step that copies the item's fields, errors, loading flag and type onto that view's widgets.
 */
package de.talrato.c24.base.delegates.addressedit

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateAddressEditBinding
import de.talrato.c24.commonui.views.addressedit.AddressEditType

/**
 * Configure the AddressEdit-Delegate
 */
internal class AddressEditDelegateConfig(
    val onZipCodeChanged: (zipCode: String, type: AddressEditType) -> Unit,
    val onCityClicked: (city: String, type: AddressEditType) -> Unit,
    val onStreetClicked: (street: String, zipCode: String, type: AddressEditType) -> Unit,
    val onStreetNumberChanged: (streetNumber: String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<AddressEditDelegateData, DelegateAddressEditBinding>) -> Unit {
    /**
     * Callbacks are set once per holder, outside bind, so every item the holder later shows
     * reports to the same four functions.
     */
    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<AddressEditDelegateData, DelegateAddressEditBinding>) {
        with(viewHolder.binding.addressEditView) {
            this.onZipCodeChanged = this@AddressEditDelegateConfig.onZipCodeChanged
            this.onCityClicked = this@AddressEditDelegateConfig.onCityClicked
            this.onStreetClicked = this@AddressEditDelegateConfig.onStreetClicked
            this.onStreetNumberChanged = this@AddressEditDelegateConfig.onStreetNumberChanged
        }
        /**
        * Bind the data of the delegate to the view
        */
        viewHolder.bind {
            // Destructuring goes by the data class's property order, not by name: zipCodeError
            // takes zipCodeErrorText, cityError takes cityErrorText and addressEditType takes
            // type, so reordering those properties would shuffle these values.
            val (
                zipCode,
                city,
                street,
                streetNumber,
                showLoading,
                zipCodeError,
                cityError,
                addressEditType,
            ) = viewHolder.item

            with(viewHolder.binding.addressEditView) {
                // The view's remembered zip code and street number are set before the text fields
                // are filled, and a null street number is stored as an empty string here but
                // passed to setText as it is.
                lastZipCode = zipCode
                lastStreetNumber = streetNumber.orEmpty()
                with(binding) {
                    this.zipCode.setText(zipCode)
                    this.city.setText(city)
                    this.street.setText(street)
                    this.streetNumber.setText(streetNumber)

                    // Runs only after all four fields hold the new item's text.
                    updateOverlays()

                    with(cityContainer) {
                        // Nullness alone drives the error state: a null text turns the error off,
                        // while any string, even an empty one, turns it on and shows that string.
                        isErrorEnabled = cityError != null
                        error = cityError
                    }

                    with(zipCodeContainer) {
                        isErrorEnabled = zipCodeError != null
                        error = zipCodeError
                    }

                    setLoading(showLoading)
                    type = addressEditType
                }
            }
        }
    }
}
