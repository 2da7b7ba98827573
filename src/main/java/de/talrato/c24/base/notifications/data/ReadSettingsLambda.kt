/*
 * Wraps pushSettingsDao.read() as a no-argument function that returns the value untyped, as Any?.
 */
package de.talrato.c24.base.notifications.data

internal class ReadSettingsLambda(private val repository: NotificationManager2) : () -> Any? {
    override fun invoke(): Any? {
        return repository.pushSettingsDao.read()
    }
}
