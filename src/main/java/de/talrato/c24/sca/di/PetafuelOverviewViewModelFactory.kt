/*
 * Builds a PetafuelScaOverviewViewModel by pulling its six dependencies from the scope that is
 * resolving it. PetafuelOverviewViewModelModule registers this object as a factory, so invoke runs
 * again on every request and each request gets a new view model.
 */
package de.talrato.c24.sca.di

import android.app.Application
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.sca.navigation.ScaNavigator
import de.talrato.c24.sca.pages.petafuel.overview.viewmodel.PetafuelScaOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// $this$viewModel
@Suppress("UNCHECKED_CAST")
internal object PetafuelOverviewViewModelFactory : Function2<Scope, ParametersHolder, PetafuelScaOverviewViewModel> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): PetafuelScaOverviewViewModel {
      // Dependencies are looked up left to right and passed by position, so their order has to
      // match the constructor's parameters; the parameters holder is never read.
      var viewModel : PetafuelScaOverviewViewModel = PetafuelScaOverviewViewModel(scope.get(Application::class, null, null), scope.get(ScaRepository::class, null, null), scope.get(NameOnCardFactory::class, null, null), scope.get(CardRepository::class, null, null), scope.get(AppNavigator::class, null, null), scope.get(ScaNavigator::class, null, null))
      return viewModel
   }
}
