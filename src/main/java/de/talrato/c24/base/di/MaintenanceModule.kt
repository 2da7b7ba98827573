/*
 * Registers the app config repository and the app update checker as singletons. The checker is
 * built by AppUpdateRepositoryFactory, which in turn pulls the AppConfigRepository registered on
 * the line above.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.data.appupdate.AppUpdateChecker
import org.koin.core.module.Module

/**
 * Koin module for the app config and app update definitions.
 */
class MaintenanceModule : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
            module.single<AppConfigRepository>(definition = AppConfigRepositoryDefinition)
            // The factory returns AppUpdateRepositoryImpl, but the definition is registered under
            // AppUpdateChecker, so callers must request AppUpdateChecker rather than the
            // implementation class.
            module.single<AppUpdateChecker>(definition = AppUpdateRepositoryFactory.instance)
    }

    companion object {
        @JvmField
        val instance: MaintenanceModule = MaintenanceModule()
    }
}
