/*
 * Wires the platform Room database as a singleton. From it, this module derives a qualified
 * RoomDatabase alias and the notification center DAO.
 */
package de.talrato.c24.platform.di

import androidx.room.RoomDatabase
import de.talrato.c24.platform.data.PlatformDatabase
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val PlatformDataModule2: Module.() -> Unit = {
    single<PlatformDatabase>(definition = PlatformDatabaseFactory)
    factory<RoomDatabase>(named("platform_database")) { get<PlatformDatabase>() }
    single<NotificationCenterDao> { get<PlatformDatabase>().notificationCenterDao() }
}
