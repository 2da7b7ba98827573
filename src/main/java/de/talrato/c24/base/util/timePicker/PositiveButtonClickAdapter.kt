/*
 * Forwards the picker's confirmed selection in milliseconds to a MillisToDateFunction, which hands
 * callers a Date.
 */
package de.talrato.c24.base.util.timePicker

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class PositiveButtonClickAdapter(val onPositiveClick: MillisToDateFunction): MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        onPositiveClick(selection)
    }
}
