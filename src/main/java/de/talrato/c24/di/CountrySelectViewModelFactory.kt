/*
 * Supplies a new CountrySelectViewModel on each call, resolving the Application, AppNavigator and
 * CountryList from the scope.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.CountryList
import de.talrato.c24.pages.profile.settings.countryselect.viewmodel.CountrySelectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountrySelectViewModelFactory : (Scope, ParametersHolder) -> CountrySelectViewModel {
  /**
   * These are positional arguments, so their order must match the view model's parameters; the
   * parameters holder is ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CountrySelectViewModel =
    CountrySelectViewModel(
      scope.get<Application>(),
      scope.get<AppNavigator>(),
      scope.get<CountryList>()
    )
}
