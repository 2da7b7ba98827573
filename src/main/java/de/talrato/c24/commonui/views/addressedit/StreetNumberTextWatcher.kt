/*
 * Checks the street number on each edit. Text that fails STREET_NUMBER_PATTERN gets an error under
 * the field. Valid or empty text clears the error and goes to onStreetNumberChanged, and
 * lastStreetNumber stops the same value from being sent twice.
 */
package de.talrato.c24.commonui.views.addressedit

import android.text.Editable
import android.text.TextWatcher

import de.c24.bankapp.R

internal class StreetNumberTextWatcher(
    private val view: AddressEditView
) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val sequence = text.toString()
        val length = sequence.length
        when {
            (length == 0 || STREET_NUMBER_PATTERN.matches(sequence)) -> {
                view.binding.streetNumberContainer.isErrorEnabled = false
                view.binding.streetNumberContainer.error = null
                // Invalid text leaves lastStreetNumber untouched, so typing "12", then "12!", then
                // "12" notifies once. It starts null, so the first valid edit, even "", notifies.
                if (view.lastStreetNumber != sequence) {
                    view.onStreetNumberChanged(sequence)
                    view.lastStreetNumber = sequence
                }
            }
            else -> {
                view.binding.streetNumberContainer.isErrorEnabled = true
                view.binding.streetNumberContainer.error =
                    view.context.getString(R.string.edit_street_number_format_error)
            }

        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private companion object {
        // starts with at least one digit, followed by an arbitrary combination of digits, spaces,
        // letters, forward slashes, and dashes
        val STREET_NUMBER_PATTERN = "^([\\d]+[\\d a-zA-Z-/]*)$".toRegex()
    }
}
