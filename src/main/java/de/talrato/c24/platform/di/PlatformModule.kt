/*
 * Registers the platform's repositories in Koin. Each singleOf entry builds its class through the
 * constructor reference, resolving every constructor argument from the same Koin graph. A bind or
 * binds clause makes that single instance also answer requests for the listed interfaces.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository
import de.talrato.c24.base.pages.notificationcenter.data.NotificationsRepository
import de.talrato.c24.base.util.RemoteConfigSource
import de.talrato.c24.platform.data.PromotionTilesRepositoryImpl
import de.talrato.c24.platform.legalcommunication.data.LegalCommunicationRepositoryImpl
import de.talrato.c24.platform.maintenance.data.ServerStatusChecker
import de.talrato.c24.platform.maintenance.data.ServerStatusChecker2
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterRepository
import de.talrato.c24.platform.releasenotes.data.ReleaseNotesDataSource
import de.talrato.c24.platform.releasenotes.data.ReleaseNotesRepositoryImpl
import de.talrato.c24.platform.pages.feedback.data.FeedbackRepositoryImpl
import de.talrato.c24.platform.pages.feedback.data.FeedbackSender
import de.talrato.c24.platform.notnativefeature.data.NotNativeFeatureConfirmPinRepositoryImpl
import de.talrato.c24.platform.notnativefeature.data.NotNativeFeatureConfirmer
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Binds the platform's repositories to the interfaces that the screens and use cases of the app
 * ask for (ApiModule loads it). Each is a single, so all readers share its cached state.
 */
object PlatformModule {

    /**
     * JvmField exposes the lambda as a plain static field of the object.
     * PromotionTilesRepositoryImpl and NotificationCenterRepository are each bound to two
     * interfaces, and a request for either one returns the same object, so both sides see the same
     * state. HintsStore is the only entry built by a definition function rather than a constructor
     * reference. Every constructor dependency of these classes must itself be declared in Koin, or
     * resolving the single fails.
     */
    @JvmField
    val instance: Module.() -> Unit = {
        single<HintsStore>(definition = HintsServiceFactory)
        singleOf(::PromotionTilesRepositoryImpl) binds arrayOf(PromotionTileRepository::class, RemoteConfigSource::class)
        singleOf(::LegalCommunicationRepositoryImpl) bind LegalCommunicationRepository::class
        singleOf(::ServerStatusChecker2) bind ServerStatusChecker::class
        singleOf(::ReleaseNotesRepositoryImpl) bind ReleaseNotesDataSource::class
        singleOf(::FeedbackRepositoryImpl) bind FeedbackSender::class
        singleOf(::NotNativeFeatureConfirmPinRepositoryImpl) bind NotNativeFeatureConfirmer::class
        singleOf(::NotificationCenterRepository) binds arrayOf(NotificationsRepository::class, NotificationCenterDao2::class)
    }
}
