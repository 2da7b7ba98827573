package de.talrato.c24.di

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/** Provides the Play Core [AppUpdateManager] **/
val AppUpdateManagerDefinition: Definition<AppUpdateManager> = {
    AppUpdateManagerFactory.create(androidContext())
}
