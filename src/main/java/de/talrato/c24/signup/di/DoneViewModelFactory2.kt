/*
 * Creates an AccountDoneSuccessViewModel for Koin by resolving all nine constructor arguments from
 * the scope by inferred type. The parameters holder is unused, and a missing definition makes get
 * throw.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class DoneViewModelFactory2 : (Scope, ParametersHolder) -> AccountDoneSuccessViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountDoneSuccessViewModel =
    AccountDoneSuccessViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
}
