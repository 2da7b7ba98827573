/*
 * Creates a LeadPreFillingDataViewModel by resolving its seven constructor arguments from the Koin
 * scope by inferred type. No runtime parameters are read from the holder.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.LeadPreFillingDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class LeadPrefillingViewModelFactory : (Scope, ParametersHolder) -> LeadPreFillingDataViewModel {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LeadPreFillingDataViewModel =
    LeadPreFillingDataViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
}
