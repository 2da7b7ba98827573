/*
 * Registers InfoTerminationViewModel as a view model definition in the applied scope. The
 * Application is its only dependency, and it is resolved each time an instance is created.
 */
package de.talrato.c24.signup.di

import android.app.Application
import de.talrato.c24.signup.pages.account.plan.infoTermination.InfoTerminationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object InfoTerminationModuleDefinition : (ScopeDSL) -> Unit {
  override fun invoke(`$this$scope`: ScopeDSL) {
    `$this$scope`.viewModel<InfoTerminationViewModel> {
        InfoTerminationViewModel(
          app = get(qualifier = null,
              clazz = Application::class)
        )
      }
  }
}
