/*
 * Lays out a zip, city, street and street number form in a LinearLayout and exposes input through
 * four replaceable callbacks, each defaulting to a no-op object. ZipCodeTextWatcher and
 * StreetNumberTextWatcher write lastZipCode and lastStreetNumber and fire the change callbacks.
 * City and street taps forward the last zip code. updateOverlays unlocks each field only once the
 * ones before it are filled, and type hides the street fields.
 */
package de.talrato.c24.commonui.views.addressedit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import de.talrato.c24.commonUiCompose.components.buttons.setMaxLength
import de.talrato.c24.commonui.databinding.AddressEditBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

class AddressEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    internal val binding = AddressEditBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Null until the zip field first changes, so city and street taps before that call nothing; it
     * also holds a partial zip while fewer than five characters are typed.
     */
    internal var lastZipCode: String? = null
    internal var lastStreetNumber: String? = null

    var onZipCodeChanged: (zipCode: String, type: AddressEditType) -> Unit =
        NoOpZipCodeChangedListener

    var onCityClicked: (zipCode: String, type: AddressEditType) -> Unit =
        NoOpCityClickedListener

    var onStreetClicked: (zipCode: String, city: String, type: AddressEditType) -> Unit =
        NoOpStreetClickedListener

    var onStreetNumberChanged: (streetNumber: String) -> Unit =
        NoOpStreetNumberChangedListener

    // Only the full address shows the street and street number fields
    var type: AddressEditType = AddressEditType.FullAddress
        set(value) {
            field = value
            // Runs on every assignment, even when the value is unchanged.
            updateFieldVisibility()
        }

    init {
        binding.zipCode.addTextChangedListener(
            ZipCodeTextWatcher(this, binding)
        )

        binding.city.setDebouncedClickAction {
            lastZipCode?.let {
                onCityClicked(it, type)
            }
        }
        binding.street.setDebouncedClickAction {
            lastZipCode?.let {
                // The city is read from the field at tap time, not cached.
                onStreetClicked(it, "${binding.city.text}", type)
            }
        }

        binding.streetNumber.addTextChangedListener(
            StreetNumberTextWatcher(this)
        )

        // Applies the default FullAddress visibility, since the setter does not run for the
        // initial value.
        updateFieldVisibility()
        binding.zipCode.setMaxLength(5)
    }

    fun updateOverlays() {
        // Uses the raw zip text length, while ZipCodeTextWatcher counts after normalizeWhitespace.
        val isZipSet = (binding.zipCode.text?.length == 5)
        binding.cityContainer.isEnabled = isZipSet
        binding.cityContainerOverlayView.isVisible = !isZipSet
        // Each gate includes the one before: with zip "12345", a city and an empty street, street
        // is enabled and street number stays disabled.
        val isCitySet = (binding.city.text?.isNotEmpty() == true) && isZipSet
        binding.streetContainer.isEnabled = isCitySet
        binding.streetContainerOverlayView.isVisible = !isCitySet
        val isStreetSet = (binding.street.text?.isNotEmpty() == true) && isCitySet
        binding.streetNumberContainer.isEnabled = isStreetSet
        // As with the two overlays above, this one shows exactly when its field is disabled.
        binding.streetNumberContainerOverlayView.isGone = isStreetSet
    }

    private fun updateFieldVisibility() {
        val isFullAddress = type == AddressEditType.FullAddress
        binding.streetContainer.isVisible = isFullAddress
        binding.streetNumberContainer.isVisible = isFullAddress
    }

    fun setLoading(isLoading: Boolean) {
        binding.cityProgressBar.isVisible = isLoading
    }

}
