/*
 * Koin definition for AccountClosureVerificationViewModel that resolves each of its six
 * constructor arguments from the scope by declared type and ignores p2.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.verification.viewmodel.AccountClosureVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClosureVerificationViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * If any argument has no definition, p1.get() throws and the view model is not built.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return AccountClosureVerificationViewModel(
            app = p1.get(),
            timeSynchronizer = p1.get(),
            confirmBankAccountClosureUseCase = p1.get(),
            navigationDelegate = p1.get(),
            accountNavigationDelegate = p1.get(),
            textProvider = p1.get(),
        )
    }
}
