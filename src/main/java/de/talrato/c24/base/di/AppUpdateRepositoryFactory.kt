/*
 * Creates the AppUpdateRepositoryImpl from the Android application's Resources, the
 * AppConfigRepository and the PreferenceStore, all looked up in the given Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.data.appupdate.AppUpdateRepositoryImpl
import de.talrato.c24.base.util.PreferenceStore
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppUpdateRepositoryFactory : Function2<Scope, ParametersHolder, AppUpdateRepositoryImpl> {
    /**
     * androidApplication() only works if Koin was started with an Android context; otherwise
     * resolution fails before the repository is built.
     */
    override operator fun invoke(`$this$single`: Scope, it: ParametersHolder): AppUpdateRepositoryImpl =
        AppUpdateRepositoryImpl(`$this$single`.androidApplication().resources, `$this$single`.get<AppConfigRepository>(), `$this$single`.get<PreferenceStore>())

    companion object {
        // Stateless shared instance that MaintenanceModule passes as the definition for
        // AppUpdateChecker.
        val instance: AppUpdateRepositoryFactory = AppUpdateRepositoryFactory()
    }
}
