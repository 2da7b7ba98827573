package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase

import java.util.TimeZone
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * UseCase to convert a String into a Date object.
 *
 * This use case attempts to parse a given string into a [Date] object based on the provided
 * date format. It uses a general date formatter, defaulting to "dd.MM.yyyy" format.
 */
class ConvertStringToDateUseCase @Inject constructor() {
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
        isLenient = false
    }

    fun launch(stringDate: String, pattern: String = "dd.MM.yyyy"): Date? {
        return try {
            if (stringDate.length == pattern.length) {
                dateFormat.applyPattern(pattern)
                dateFormat.parse(stringDate)
            } else {
                null
            }
        } catch (pe: ParseException) {
            null
        }
    }
}
