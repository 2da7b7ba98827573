/*
 * Holds a date header entry and the checks that a diffing list uses to match and compare such
 * entries.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import de.talrato.c24.base.adapter.DiffItem

public class DateMessageData(

    public val date: String,

    public val hasPaddingBottom: Boolean,
) : DiffItem {

    override fun isItemTheSame(other: Any?): Boolean {
        // Requires a DateMessageData; the cast throws on any other type.
        val message = other as DateMessageData

        // Identity uses both fields, the same ones equals compares, so an entry whose padding flag
        // changes counts as a different item.
        return date == message.date && hasPaddingBottom == message.hasPaddingBottom
    }

    override fun toString(): String =
        "DateMessageData(date=$date, hasPaddingBottom=$hasPaddingBottom)"

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + hasPaddingBottom.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateMessageData) return false

        if (date != other.date) return false
        if (hasPaddingBottom != other.hasPaddingBottom) return false

        return true
    }
}
