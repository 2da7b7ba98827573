/*
 * Koin module that registers the notification and support-information use cases as factories. Each
 * one is rebuilt on every resolution around a repository that Koin resolves by type. Only
 * MarkNotificationsAsSeenUseCase also depends on another use case from this module.
 */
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
import de.talrato.c24.platform.pages.notificationcenter.usecases.GetAllNotificationsUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.GetNotificationUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.GetNotificationsByIdsUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.HasUnopenedNotificationsUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkAllNotificationsAsReadUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkNotificationAsOpenedUseCase
import de.talrato.c24.platform.pages.notificationcenter.usecases.MarkNotificationsAsSeenUseCase
import org.koin.dsl.module

/**
 * Internal, so the module can be loaded only from this Gradle module.
 */
internal val NotificationUseCaseModule = module {
    // With factory, each get() builds a new use case. No instance is shared between view models.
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

    // GetNotificationsUseCase and GetAllNotificationsUseCase are distinct classes, so both
    // registrations coexist without overriding each other.
    factory {
        GetNotificationsUseCase(
            notificationCenterRepository = get(),
        )
    }

    // MarkAllReadUseCase and MarkAllNotificationsAsReadUseCase at 214 are separate types, and each
    // is resolved independently.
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

    factory {
        MarkReadUseCase(
            notificationCenterRepository = get()
        )
    }

    // This one takes a notificationCounterRepository rather than the notification center
    // repository, so it needs its own repository definition.
    factory {
        NotificationCounterUseCase(
            notificationCounterRepository = get()
        )
    }

    factory {
        ClearIfUnreadUseCase(
            notificationCenterRepository = get()
        )
    }

    factory {
        DismissNotificationUseCase(
            notificationCenterRepository = get()
        )
    }

    // The notification center view model's use cases.
    factory { HasUnopenedNotificationsUseCase(notificationsRepository = get()) }
    factory { GetAllNotificationsUseCase(notificationCenterRepository = get()) }
    factory { GetNotificationUseCase(notificationCenterRepository = get()) }
    factory { GetNotificationsByIdsUseCase(notificationCenterRepository = get()) }
    factory { MarkNotificationAsOpenedUseCase(notificationCenterRepository = get()) }
    // get() for getNotificationsByIds runs only when this use case is created, so the definition
    // at 211 may appear in any order. Each creation gets its own fresh
    // GetNotificationsByIdsUseCase.
    factory { MarkNotificationsAsSeenUseCase(notificationCenterRepository = get(), getNotificationsByIds = get()) }
    factory { MarkAllNotificationsAsReadUseCase(notificationCenterRepository = get()) }
}
