/*
 * Builds a new filter array on each call: a DigitsOnlyFilter plus a four-character length cap.
 */
package de.talrato.c24.commonui.helper

import android.text.InputFilter

object IbanInputFilterProvider : () -> Array<InputFilter> {
    override fun invoke(): Array<InputFilter> = arrayOf(
        DigitsOnlyFilter(),
        InputFilter.LengthFilter(4)
    )
}
