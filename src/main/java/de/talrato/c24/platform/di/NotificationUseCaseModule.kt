package de.talrato.c24.platform.di

import de.talrato.c24.base.usecases.supportinformation.SupportInformationLoader
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import de.talrato.c24.platform.pages.notificationcenter.usecases.ClearIfUnreadUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.DeleteNotificationUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.DismissNotificationUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.GetNotificationsUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkAllReadUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkReadUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.ObserveNotificationsUseCase
import org.koin.dsl.module

/**
 * Every binding here is a factory, so each get() builds a new instance and no use case object is
 * shared between consumers.
 */
internal val NotificationUseCaseModule = module {
    factory {
        SupportInformationRefresher(
            supportInformationRepository = get()
        )
    }

    factory {
        SupportInformationLoader(
            supportInformationRepository = get(),
        )
    }

    factory {
        GetNotificationsUseCase(
            notificationCenterRepository = get(),
        )
    }

    factory {
        MarkAllReadUseCase(
            notificationCenterRepository = get(),
        )
    }

    factory {
        DeleteNotificationUseCase(
            notificationCenterRepository = get(),
        )
    }

    factory {
        ObserveNotificationsUseCase(
            notificationCenterRepository = get(),
        )
    }

    // ClearIfUnreadUseCase needs both MarkReadUseCase and GetNotificationsUseCase, and
    // MarkReadUseCase itself needs GetNotificationsUseCase, so these three bindings must stay
    // together.
    factory {
        MarkReadUseCase(
            notificationDao = get(),
            getNotificationsUseCase = get()
        )
    }

    factory {
        NotificationCounterUseCase(
            notificationCounterRepository = get()
        )
    }

    factory {
        ClearIfUnreadUseCase(
            getNotificationsUseCase = get(),
            markReadUseCase = get()
        )
    }

    // Gets its own DeleteNotificationUseCase instance, separate from the one handed to the view
    // model.
    factory {
        DismissNotificationUseCase(
            notificationCenterRepository = get()
        )
    }
}
