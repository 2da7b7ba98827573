/*
 * Builds the German opening-hours sentence for support and decides where message groups start.
 * formatOpeningHours first asks the active public holiday, if there is one, for its text. Only
 * when that yields null does it fall back to the weekday, Saturday and Sunday from/until strings.
 * Those six strings are sorted into one OpeningHoursType by which pairs are non-blank, and the
 * type picks a fixed "Mo - Fr", "Sa" and "So" template ending in "Uhr.". The companion's
 * isSameSender compares a message with its predecessor by entity kind, sender and C24 agent id,
 * and needs no formatter instance.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter

import de.talrato.c24.base.data.messagecenter.MessageInformationEntity
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.Timestamped
import de.talrato.c24.base.data.messagecenter.enums.SenderEnum
import de.talrato.c24.base.data.supportinformation.OpeningHoursType
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ScreenMetrics

/**
 * textProvider, calendarProvider and timeSynchronizer are passed on to the public-holiday text
 * builder, while the hours templates are fixed strings that use no resources.
 */
class OpeningHoursFormatter(
    private val textProvider: PluralStringResources,
    private val displayProvider: ScreenMetrics,
    private val calendarProvider: DateProvider,
    private val timeSynchronizer: TimeProvider
) {
    /**
     * Returns null when there is no holiday text and the six hour strings fit none of the
     * recognised patterns.
     */
    fun formatOpeningHours(supportInformationEntity: SupportInformationEntity): String? {
        val publicHoliday = supportInformationEntity.supportActivePublicHoliday

        // A holiday takes precedence; if supportActivePublicHoliday is null, or its text is null,
        // the ?. call leaves openingHoursText null and the regular hours are used instead.
        var openingHoursText: String? = publicHoliday?.buildInformationText(
            textProvider = textProvider,
            calendarProvider = calendarProvider,
            timeSynchronizer = timeSynchronizer
        )

        if (openingHoursText == null) {
            val supportWeekdayFrom = supportInformationEntity.supportWeekdayFrom
            val supportWeekdayUntil = supportInformationEntity.supportWeekdayUntil

            val supportSaturdayFrom = supportInformationEntity.supportSaturdayFrom
            val supportSaturdayUntil = supportInformationEntity.supportSaturdayUntil

            val supportSundayFrom = supportInformationEntity.supportSundayFrom
            val supportSundayUntil = supportInformationEntity.supportSundayUntil

            // Cases are tried top to bottom, so the broader ones must stay first. For example,
            // weekday 08:00-20:00 and Saturday 09:00-18:00 with a blank Sunday fail FULL_WEEK and
            // land on WORKDAYS_AND_SATURDAY. A day counts only when both its from and until
            // strings are non-blank.
            val openingHoursType = when {
                supportWeekdayFrom.isNotBlank() &&
                        supportWeekdayUntil.isNotBlank() &&
                        supportSaturdayFrom.isNotBlank() &&
                        supportSaturdayUntil.isNotBlank() &&
                        supportSundayFrom.isNotBlank() &&
                        supportSundayUntil.isNotBlank() -> {
                    OpeningHoursType.FULL_WEEK
                }

                supportWeekdayFrom.isNotBlank() &&
                        supportWeekdayUntil.isNotBlank() &&
                        supportSaturdayFrom.isNotBlank() &&
                        supportSaturdayUntil.isNotBlank() -> {
                    OpeningHoursType.WORKDAYS_AND_SATURDAY
                }

                supportWeekdayFrom.isNotBlank() &&
                        supportWeekdayUntil.isNotBlank() &&
                        supportSundayFrom.isNotBlank() &&
                        supportSundayUntil.isNotBlank() -> {
                    OpeningHoursType.WORKDAYS_AND_SUNDAY
                }

                // The weekend-only cases require both weekday strings to be blank. A half-filled
                // weekday pair, with from set and until blank, therefore skips them and also
                // misses WORKDAYS, ending in null even when weekend hours exist.
                supportWeekdayFrom.isBlank() &&
                        supportWeekdayUntil.isBlank() &&
                        supportSaturdayFrom.isNotBlank() &&
                        supportSaturdayUntil.isNotBlank() &&
                        supportSundayFrom.isNotBlank() &&
                        supportSundayUntil.isNotBlank() -> {
                    OpeningHoursType.WEEKEND
                }

                supportWeekdayFrom.isBlank() &&
                        supportWeekdayUntil.isBlank() &&
                        supportSaturdayFrom.isNotBlank() &&
                        supportSaturdayUntil.isNotBlank() -> {
                    OpeningHoursType.SATURDAY
                }

                supportWeekdayFrom.isBlank() &&
                        supportWeekdayUntil.isBlank() &&
                        supportSundayFrom.isNotBlank() &&
                        supportSundayUntil.isNotBlank() -> {
                    OpeningHoursType.SUNDAY
                }

                // Reached when the weekdays are complete but neither weekend day is, for example a
                // Saturday with only a from value, which is then left out of the text.
                supportWeekdayFrom.isNotBlank() && supportWeekdayUntil.isNotBlank() -> {
                    OpeningHoursType.WORKDAYS
                }

                else -> {
                    // A null type leaves the text null as well, since it falls to the empty else
                    // below.
                    null
                }
            }

            when (openingHoursType) {
                // The strings are inserted as given, without parsing; for example "Mo - Fr, 08:00
                // - 20:00 Uhr, Sa, 09:00 - 18:00 Uhr und So, 10:00 - 16:00 Uhr."
                OpeningHoursType.FULL_WEEK -> {
                    openingHoursText =
                        "Mo - Fr, " +
                                "$supportWeekdayFrom - $supportWeekdayUntil Uhr, " +
                                "Sa, " +
                                "$supportSaturdayFrom - $supportSaturdayUntil Uhr und " +
                                "So, " +
                                "$supportSundayFrom - $supportSundayUntil Uhr."
                }

                OpeningHoursType.WORKDAYS_AND_SATURDAY -> {
                    openingHoursText =
                        "Mo - Fr, " +
                                "$supportWeekdayFrom - $supportWeekdayUntil Uhr und " +
                                "Sa, " +
                                "$supportSaturdayFrom - $supportSaturdayUntil Uhr."
                }

                OpeningHoursType.WORKDAYS_AND_SUNDAY -> {
                    openingHoursText =
                        "Mo - Fr, " +
                                "$supportWeekdayFrom - $supportWeekdayUntil Uhr und " +
                                "So, " +
                                "$supportSundayFrom - $supportSundayUntil Uhr."
                }

                OpeningHoursType.WORKDAYS -> {
                    openingHoursText =
                        "Mo - Fr, " +
                                "$supportWeekdayFrom - $supportWeekdayUntil Uhr."
                }

                OpeningHoursType.WEEKEND -> {
                    openingHoursText =
                        "Sa, " +
                                "$supportSaturdayFrom - $supportSaturdayUntil Uhr und " +
                                "So, " +
                                "$supportSundayFrom - $supportSundayUntil Uhr."
                }

                OpeningHoursType.SATURDAY -> {
                    openingHoursText =
                        "Sa, " +
                                "$supportSaturdayFrom - $supportSaturdayUntil Uhr."
                }

                OpeningHoursType.SUNDAY -> {
                    openingHoursText =
                        "So, " +
                                "$supportSundayFrom - $supportSundayUntil Uhr."
                }

                else -> {}
            }
        }

        return openingHoursText
    }

    /**
     * Needs no formatter instance, so list code can call it as OpeningHoursFormatter.isSameSender.
     */
    companion object {
        /**
         * Returns true when [current] starts a new sender group, i.e. [previous] is missing
         * or was sent by someone else.
         */
        fun isSameSender(current: Timestamped, previous: Timestamped?): Boolean {
            // For two information messages from C24 the agent ids decide: agent 7 then agent 9
            // gives true, while two messages with no agent give false. For any other pair of
            // information messages, a differing sender gives true.
            return when {
                previous == null -> true
                current is MessageInformationEntity && previous is MessageInformationEntity -> {
                    if (current.sender == SenderEnum.C24 && previous.sender == SenderEnum.C24) {
                        current.agent?.id != previous.agent?.id
                    } else {
                        current.sender != previous.sender
                    }
                }

                // Consecutive pending messages never start a new group.
                current is MessagePendingEntity && previous is MessagePendingEntity -> false

                // An information message after a pending one starts a group unless it is from
                // USER.
                current is MessageInformationEntity && previous is MessagePendingEntity -> {
                    current.sender != SenderEnum.USER
                }

                else -> {
                    // The remaining pairs, such as a pending message after an information message,
                    // give false.
                    false
                }
            }
        }
    }
}
