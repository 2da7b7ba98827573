package de.talrato.c24.platform.di

import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository
import de.talrato.c24.base.pages.notificationcenter.data.NotificationsRepository
import de.talrato.c24.base.util.RemoteConfigSource
import de.talrato.c24.platform.data.PromotionTilesRepositoryImpl
import de.talrato.c24.platform.legalcommunication.data.LegalCommunicationRepositoryImpl
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Binds the platform's repositories to the interfaces that the screens and use cases of the app
 * ask for (ApiModule loads it). Each is a single, so all readers share its cached state.
 */
object PlatformModule {

    @JvmField
    val instance: Module.() -> Unit = {
        single<HintsStore>(definition = HintsServiceFactory)
        singleOf(::PromotionTilesRepositoryImpl) binds arrayOf(PromotionTileRepository::class, RemoteConfigSource::class)
        singleOf(::LegalCommunicationRepositoryImpl) bind LegalCommunicationRepository::class
        singleOf(::NotificationCenterRepository) binds arrayOf(NotificationsRepository::class, NotificationCenterDao2::class)
    }
}
