/*
 * Builds a SingleSecurityViewModel from the scope's Application, SecurityLockRepository and
 * AccountStateHolder. It ignores passed parameters and is the definition that
 * SingleSecurityScopeDefinitions registers.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.securityLock.SecurityLockRepository
import de.talrato.c24.multibanking.pages.account.security.singleSecurity.viewmodel.SingleSecurityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleSecurityViewModelFactory : (Scope, ParametersHolder) -> SingleSecurityViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SingleSecurityViewModel(scope.get<Application>(), scope.get<SecurityLockRepository>(), scope.get<AccountStateHolder>())
}
