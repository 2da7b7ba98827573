/*
 * Registers NewPinViewModel as a Koin view-model definition. Its RequestSetNewPinUseCase is taken
 * from the scope, and NewPinUseCaseFactory in this package is one builder of that type.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.payment.cardpinchange.newpin.usecase.RequestSetNewPinUseCase
import de.talrato.c24.payment.cardpinchange.newpin.viewmodel.NewPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object NewPinScopeDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Resolution happens when the view model is created, not when this definition is registered.
    scopeDsl.viewModel { params ->
      get<Application>().let { application: Application ->
        NewPinViewModel(
          app = application,
          requestSetNewPinUseCase = get<RequestSetNewPinUseCase>(),
          navigationDelegate = get<AppNavigator>(),
          userRepository = get<AccountRepository>()
        )
      }
    }
  }
}
