/*
 * Koin definition that builds an EditAddressViewModel, resolving each of its six constructor
 * arguments from the calling scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editaddress.viewmodel.EditAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditAddressViewModelFactory : (Scope, ParametersHolder) -> EditAddressViewModel {
  /**
   * Every get is typed by the constructor parameter in its position, so this list must follow the
   * constructor's order and count; parameters are ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) =
    EditAddressViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
}
