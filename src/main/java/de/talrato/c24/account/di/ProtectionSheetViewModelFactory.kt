package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.sheet.viewModel.ProtectionSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [ProtectionSheetViewModel]; it needs only the application, resolved by type.
 */
object ProtectionSheetViewModelFactory : (Scope, ParametersHolder) -> ProtectionSheetViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProtectionSheetViewModel =
        ProtectionSheetViewModel(app = scope.get())
}
