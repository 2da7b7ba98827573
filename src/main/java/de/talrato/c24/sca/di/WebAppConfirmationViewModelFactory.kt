/*
 * Creates a WebAppScaConfirmationViewModel from the Application and the CrashReporter found in the
 * resolving scope. WebAppConfirmationViewModelModule registers it as a factory in the
 * WebAppScaConfirmationFragment scope, so each lookup builds a new view model.
 */
package de.talrato.c24.sca.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.sca.pages.webapp.confirmation.viewmodel.WebAppScaConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// $this$viewModel
@Suppress("UNCHECKED_CAST")
internal object WebAppConfirmationViewModelFactory : Function2<Scope, ParametersHolder, WebAppScaConfirmationViewModel> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): WebAppScaConfirmationViewModel {
      var viewModel : WebAppScaConfirmationViewModel = WebAppScaConfirmationViewModel(scope.get(Application::class, null, null), scope.get(CrashReporter::class, null, null))
      return viewModel
   }
}
