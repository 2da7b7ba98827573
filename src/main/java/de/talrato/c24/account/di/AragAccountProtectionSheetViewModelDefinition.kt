/*
 * Creates ProtectionSheetViewModel with its single constructor dependency. Koin infers that
 * dependency's type from the parameter and resolves it from the scope; passed parameters are not
 * used.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.sheet.viewModel.ProtectionSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AragAccountProtectionSheetViewModelDefinition : (Scope, ParametersHolder) -> ProtectionSheetViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ProtectionSheetViewModel {
        return ProtectionSheetViewModel(scope.get())
    }
}
