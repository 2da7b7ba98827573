/*
 * Wraps notification type names; a single type becomes a one-element list.
 */
package de.talrato.c24.base.notifications.data

class NotificationTypeFilter(val types: List<String>) {
    constructor(type: String) : this(listOf(type))
}
