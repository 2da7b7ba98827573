/*
 * Koin factory for AccountDoneStartupViewModel, written as a class that implements the function
 * type Koin expects for a definition. Each call resolves nine dependencies from the given scope,
 * looking each up by class with no qualifier, and builds a new view model from them. The
 * ParametersHolder is accepted but never read, so callers cannot pass runtime values through it.
 */
package de.talrato.c24.signup.di

import android.app.Application
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterReader
import de.talrato.c24.base.usecases.accounts.joint.JointAccountRefresher
import de.talrato.c24.base.usecases.contracts.RefreshKontoManagerCapabilitiesUseCase
import de.talrato.c24.base.usecases.promo.PromoSetter
import de.talrato.c24.base.usecases.user.OverdraftUseCase
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneStartupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountDoneViewModelDefinition : (Scope, ParametersHolder) -> AccountDoneStartupViewModel {
  /**
   * Arguments are positional, so their order must follow the constructor's parameter order. If no
   * definition exists for a requested class, resolution fails when the view model is built, not
   * when this class is registered.
   */
  override fun invoke(
    `$this$viewModel`: Scope,
    it: ParametersHolder,
  ) = AccountDoneStartupViewModel(
    `$this$viewModel`.get(qualifier = null,
        clazz = HintsStore::class),
    `$this$viewModel`.get(qualifier = null,
        clazz = CardRepository::class),
    `$this$viewModel`.get(qualifier = null,
        clazz = Application::class),
    `$this$viewModel`.get(qualifier = null,
        clazz = OverdraftUseCase::class),
    `$this$viewModel`.get(qualifier = null,
        clazz = JointAccountRefresher::class),
    `$this$viewModel`.get(qualifier = null,
        clazz = PromoSetter::class),
    `$this$viewModel`.get(qualifier = null,
        clazz = NotificationCounterReader::class),
    `$this$viewModel`.get(qualifier = null,
        clazz = RefreshKontoManagerCapabilitiesUseCase::class),
    `$this$viewModel`.get(qualifier = null,
        clazz = AppNavigator::class)
  )
}
