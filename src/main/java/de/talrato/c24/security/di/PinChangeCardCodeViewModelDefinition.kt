/*
 * Declares two ways to build the PIN change card code ViewModel. One is a scope DSL block that
 * registers it with named arguments. The other is a factory class that implements the Koin
 * definition function type and uses explicitly typed lookups. Both resolve seven dependencies from
 * the scope when the ViewModel is created.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.card.PhysicalCardsUseCase
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.pinchange.PinChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.pinchange.cardcode.viewmodel.PinChangeCardCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

val PinChangeCardCodeViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        // Kept per ViewModelStoreOwner. All seven dependencies are resolved by type from this scope
        // on creation.
        PinChangeCardCodeViewModel(
            app = get(),
            timeSynchronizer = get(),
            tempBlockHandler = get(),
            pinChangeRepository = get(),
            securityNavigationDelegate = get(),
            getAllCardsUseCase = get(),
            navigationDelegate = get()
        )
    }
}

/**
 * Koin definition that builds the [PinChangeCardCodeViewModel].
 */
class PinChangeCardCodeViewModelFactory : (Scope, ParametersHolder) -> PinChangeCardCodeViewModel {
  /**
   * Arguments here are positional, so each explicitly typed lookup must stay aligned with the
   * constructor parameter at that position, unlike the named arguments above. The parameters
   * holder is not read.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PinChangeCardCodeViewModel = PinChangeCardCodeViewModel(scope.get<Application>(), scope.get<TimeProvider>(), scope.get<DelayedActionScheduler>(), scope.get<PinChangeDataSource>(), scope.get<PhysicalCardsUseCase>(), scope.get<SecurityNavigator>(), scope.get<AppNavigator>())
}
