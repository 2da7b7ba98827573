package de.talrato.c24.base.notifications.data

// Observes the stored notifications and hands every change to ListObserverLambda.
internal class ObserveNotificationsCoroutine(private val repository: NotificationManager2) {
    suspend operator fun invoke() {

        // observeForever ignores lifecycles, so this observer stays registered until removed.
        repository.notificationDao.loadAll().observeForever(ListObserverLambda(repository))

    }
}
