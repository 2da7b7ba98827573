/*
 * Builds a StartupViewModel for StartupModule's factory definition from the scoped Application,
 * AppUpdateChecker, Play Core AppUpdateManager and CrashReporter; the call parameters are not
 * read.
 */
package de.talrato.c24.di

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateManager
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.maintenance.data.appupdate.AppUpdateChecker
import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartupViewModelFactory3 : (Scope, ParametersHolder) -> StartupViewModel {
  /**
   * The arguments are positional, so this order must stay in step with the view model's
   * constructor.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): StartupViewModel =
    StartupViewModel(
      scope.get<Application>(),
      scope.get<AppUpdateChecker>(),
      scope.get<AppUpdateManager>(),
      scope.get<CrashReporter>()
    )
}
