/*
 * Sealed root of the notification list's row types, such as date separators and notifications.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

sealed class ListItem {

    companion object
}
