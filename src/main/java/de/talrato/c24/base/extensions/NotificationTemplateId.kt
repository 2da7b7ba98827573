/*
 * Wraps an optional template UUID; toString labels it and prints null when it is absent.
 */
package de.talrato.c24.base.extensions

data class NotificationTemplateId(val notificationTemplateUuid: String? = null) {
    override fun toString(): String = "notificationTemplateUuid: ${notificationTemplateUuid ?: "null"}"
}
