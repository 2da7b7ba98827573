package de.talrato.c24.account.pages.cash.data

/**
 * A day of the week in the opening hours of a cash store. [displayName] is the German day name
 * shown as the row label in the store sheet.
 */
enum class OpeningHourDay(val displayName: String) {
    Monday("Montag"),
    Tuesday("Dienstag"),
    Wednesday("Mittwoch"),
    Thursday("Donnerstag"),
    Friday("Freitag"),
    Saturday("Samstag"),
    Sunday("Sonntag"),
}
