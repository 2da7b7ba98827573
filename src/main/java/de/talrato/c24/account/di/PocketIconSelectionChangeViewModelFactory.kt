package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.viewModel.PocketIconSelectionChangeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketIconSelectionChangeViewModelFactory : (Scope, ParametersHolder) -> PocketIconSelectionChangeViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): PocketIconSelectionChangeViewModel {
        // Each lookup is inferred from its constructor parameter type, so changing a parameter's
        // type changes which definition is looked up.
        return PocketIconSelectionChangeViewModel(
            application = scope.get(),
            accountPlanRepository = scope.get(),
            accountPlanController = scope.get(),
            pocketFetchUseCase = scope.get(),
            appNavigator = scope.get()
        )
    }
}
