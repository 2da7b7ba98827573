/*
 * Builds a PhoneLinkedViewModel from three scope-resolved collaborators: navigation, the
 * application and the text provider. The passed parameters are not used.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.pairing.textphonelinked.viewmodel.PhoneLinkedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TextPhoneLinkedViewModelFactory : (Scope, ParametersHolder) -> PhoneLinkedViewModel {
  override fun invoke(scope: Scope, params: ParametersHolder) =
      PhoneLinkedViewModel(
          navigationDelegate = scope.get(),
          app = scope.get(),
          textProvider = scope.get(),
      )
}
