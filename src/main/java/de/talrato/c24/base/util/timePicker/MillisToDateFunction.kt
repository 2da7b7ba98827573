/*
 * Adapts a Date callback into a function that takes epoch milliseconds.
 */
package de.talrato.c24.base.util.timePicker

import java.util.Date

class MillisToDateFunction(val onDateSelected: (Date) -> Unit): (Long) -> Unit {
    override fun invoke(timeInMillis: Long) {
        onDateSelected(Date(timeInMillis))
    }
}
