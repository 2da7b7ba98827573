/*
 * Observer callback that passes every received notification list, with the repository, to a
 * PostNotificationsJob launched through NavigationUtils2.launchInApplicationScope.
 */
package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.navigation.NavigationUtils2

internal class ListObserverLambda(private val repository: NotificationManager2) : (List<NotificationEntity>) -> Unit {
    override fun invoke(list: List<NotificationEntity>) {
        NavigationUtils2.launchInApplicationScope { PostNotificationsJob(list, repository)() }
    }
}
