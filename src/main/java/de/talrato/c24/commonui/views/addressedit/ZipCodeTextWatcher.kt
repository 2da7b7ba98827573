/*
 * Reacts to zip code edits. On a new five-character zip it clears city, street and street number,
 * which also runs StreetNumberTextWatcher with empty text. It then reports the zip through
 * onZipCodeChanged and refreshes the field gates.
 */
package de.talrato.c24.commonui.views.addressedit

import android.text.Editable
import android.text.TextWatcher

import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.commonui.databinding.AddressEditBinding

internal class ZipCodeTextWatcher(
    private val view: AddressEditView, private val binding: AddressEditBinding
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val sequence = text.normalizeWhitespace()
        val length = sequence.length
        when {
            (length == 5 && view.lastZipCode != sequence) -> {
                view.binding.apply {
                    city.text = null
                    street.text = null
                    streetNumber.text = null
                }
                view.lastZipCode = sequence
                // Reports the raw field text, not the normalized sequence.
                view.onZipCodeChanged("${binding.zipCode.text}", view.type)
            }
            sequence.length < 5 -> view.lastZipCode = sequence
        }
        view.binding.cityContainer.isErrorEnabled = false
        view.updateOverlays()
    }
}
