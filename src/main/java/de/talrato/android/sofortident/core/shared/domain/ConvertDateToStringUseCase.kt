/*
 * Formats a Date as text in UTC, reusing one SimpleDateFormat whose pattern is set anew on every
 * call, so a custom pattern never carries over to a later default call.
 */
package de.talrato.android.sofortident.core.shared.domain

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class ConvertDateToStringUseCase @Inject constructor() {
    private val dateFormat =
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }


    fun launch(date: Date, pattern: String = "dd.MM.yyyy"): String {
        dateFormat.applyPattern(pattern)
        return dateFormat.format(date)
    }
}
