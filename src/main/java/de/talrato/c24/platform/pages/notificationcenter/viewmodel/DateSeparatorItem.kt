/*
 * Represents a date boundary in the notification list. Two separators are equal and hash alike
 * exactly when their date strings match.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

class DateSeparatorItem(val date: String) : ListItem() {
    override fun toString(): String {
        return "DataSeparator(date=$date)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateSeparatorItem) return false

        return date == other.date
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }
}
