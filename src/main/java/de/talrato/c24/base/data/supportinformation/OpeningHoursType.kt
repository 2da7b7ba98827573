package de.talrato.c24.base.data.supportinformation

/**
 * On which days the support hotline is open.
 */
enum class OpeningHoursType {
    FULL_WEEK,
    WORKDAYS,
    WORKDAYS_AND_SATURDAY,
    WORKDAYS_AND_SUNDAY,
    WEEKEND,
    SATURDAY,
    SUNDAY
}
