/*
 * Supplies Koin with an AragAccountProtectionViewModel whose seven constructor dependencies are
 * each fetched from the scope that runs the definition; the parameters holder is not read.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.main.viewModel.AragAccountProtectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AragAccountProtectionViewModelFactory : (Scope, ParametersHolder) -> AragAccountProtectionViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): AragAccountProtectionViewModel {
        // Named arguments let each get() infer its lookup type from the matching constructor
        // parameter, so every one must be registered or resolution fails.
        return AragAccountProtectionViewModel(
            app = scope.get(),
            userRepository = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
            dataManager = scope.get(),
            pdfRepository = scope.get(),
            accountInfoCopyHelper = scope.get(),
        )
    }
}
