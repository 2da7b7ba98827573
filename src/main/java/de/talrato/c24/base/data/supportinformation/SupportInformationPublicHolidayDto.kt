/*
 * Describes one holiday period with its service hours, read by Gson from either support or legi
 * field names and passed around as a Parcelable. buildInformationText parses both dates, formats
 * each as day and month, and adds the year only when it differs from the current one. It then
 * picks one of four string resources depending on whether the period is a single day and whether a
 * no-service marker or both times are present. It returns null when the entry is inactive, a date
 * cannot be parsed or no case matches.
 */
package de.talrato.c24.base.data.supportinformation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class SupportInformationPublicHolidayDto(
    @SerializedName(value = "support_public_holiday_date_from", alternate = ["legi_public_holiday_date_from"])
    private val supportPublicHolidayDateFrom: String,
    @SerializedName(value = "support_public_holiday_date_until", alternate = ["legi_public_holiday_date_until"])
    private val supportPublicHolidayDateUntil: String,
    @SerializedName(value = "support_public_holiday_time_from", alternate = ["legi_public_holiday_time_from"])
    val supportPublicHolidayTimeFrom: String,
    @SerializedName(value = "support_public_holiday_time_until", alternate = ["legi_public_holiday_time_until"])
    val supportPublicHolidayTimeUntil: String,
    @SerializedName(value = "support_public_holiday_no_service", alternate = ["legi_public_holiday_no_service"])
    private val supportPublicHolidayNoService: String?,
    @SerializedName("is_active_date") val isActiveDate: Boolean
) : Parcelable, SafeLoggable {
    /**
     * Lists every field, the private ones included, for logging.
     */
    override fun getSafeLog(): String =
        "SupportInformationPublicHolidayDto(supportPublicHolidayDateFrom='$supportPublicHolidayDateFrom',\n" +
                "supportPublicHolidayDateUntil='$supportPublicHolidayDateUntil',\n" +
                "supportPublicHolidayTimeFrom='$supportPublicHolidayTimeFrom',\n" +
                "supportPublicHolidayTimeUntil='$supportPublicHolidayTimeUntil',\n" +
                "supportPublicHolidayNoService='$supportPublicHolidayNoService',\n" +
                "isActiveDate='$isActiveDate')"

    /**
     * Builds the holiday notice text; dates in the current year are shown without the year.
     */
    fun buildInformationText(
        textProvider: PluralStringResources,
        calendarProvider: DateProvider,
        timeSynchronizer: TimeProvider
    ): String? {
        val currentYear = timeSynchronizer.getCurrentCalendar().get(Calendar.YEAR)
        // Null when the date cannot be parsed, which also makes its formatted text null below; the
        // provider's calendar is set to the parsed time only to read the year.
        val fromYear = parseDateLenient(supportPublicHolidayDateFrom)
            ?.let { calendarProvider.currentDate.apply { time = it }.get(Calendar.YEAR) }
        val untilYear = parseDateLenient(supportPublicHolidayDateUntil)
            ?.let { calendarProvider.currentDate.apply { time = it }.get(Calendar.YEAR) }

        // Example: a period starting this year and ending next year shows its start as dd.MM and
        // its end as dd.MM.yyyy.
        val fromPattern = if (fromYear != currentYear) "dd.MM.yyyy" else "dd.MM"
        val untilPattern = if (untilYear != currentYear) "dd.MM.yyyy" else "dd.MM"
        val formattedDateRangeFrom = parseDateLenient(supportPublicHolidayDateFrom)?.let {
            formatGermanDate(
                fromPattern,
                it
            )
        }
        val formattedDateRangeUntil =
            parseDateLenient(supportPublicHolidayDateUntil)?.let {
                formatGermanDate(
                    untilPattern,
                    it
                )
            }

        // Checked after formatting, so an inactive entry or an unparseable date yields null before
        // any text is chosen.
        if (isActiveDate.not() ||
            formattedDateRangeFrom.isNullOrBlank() ||
            formattedDateRangeUntil.isNullOrBlank()
        ) {
            return null
        }

        // Branch order matters: the two same-day cases must come first, because the range cases
        // below would match them too. The date strings are compared as given, not as parsed dates,
        // and only whether the no-service field is null counts, not its content.
        return when {
            supportPublicHolidayNoService == null &&
                supportPublicHolidayTimeFrom.isBlank().not() &&
                supportPublicHolidayTimeUntil.isBlank().not() &&
                supportPublicHolidayDateFrom == supportPublicHolidayDateUntil
            ->
                textProvider.getFormattedString(
                    R.string.support_holiday_information_today_with_time,
                    supportPublicHolidayTimeFrom,
                    supportPublicHolidayTimeUntil
                )

            supportPublicHolidayNoService != null &&
                supportPublicHolidayDateFrom == supportPublicHolidayDateUntil
            ->
                textProvider.getString(R.string.support_holiday_information_today_without_time)

            supportPublicHolidayNoService == null &&
                supportPublicHolidayTimeFrom.isBlank().not() &&
                supportPublicHolidayTimeUntil.isBlank().not()
            ->
                textProvider.getFormattedString(
                    R.string.support_holiday_information_date_range_with_time,
                    formattedDateRangeFrom,
                    formattedDateRangeUntil,
                    supportPublicHolidayTimeFrom,
                    supportPublicHolidayTimeUntil
                )

            // With the no-service marker set, any times are ignored; a missing marker with a blank
            // time falls through to null.
            supportPublicHolidayNoService != null ->
                textProvider.getFormattedString(
                    R.string.support_holiday_information_date_range_without_time,
                    formattedDateRangeFrom,
                    formattedDateRangeUntil
                )

            else ->
                null
        }
    }
}
