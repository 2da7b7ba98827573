package de.talrato.c24.account.pages.cash.data

/**
 * A day of the week in the opening hours of a cash store.
 */
enum class OpeningHourDay {
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday,
    Sunday,
}
