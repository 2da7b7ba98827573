/*
 * Builds an UnlockLoginInformationViewModel from the Application, SupportInformationRefresher,
 * LoginUseCase and VideoIdentUseCase found in the Koin scope.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import de.talrato.c24.base.usecases.user.LoginUseCase
import de.talrato.c24.pages.unlocklogin.information.viewmodel.UnlockLoginInformationViewModel
import de.talrato.c24.security.usecases.VideoIdentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnlockLoginInformationViewModelFactory : Function2<Scope, ParametersHolder, UnlockLoginInformationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): UnlockLoginInformationViewModel {
        // Application is resolved through the reified get, and the other three are looked up by
        // class without a qualifier and then cast. The arguments are positional and follow the
        // constructor's order, and the parameters holder is unused.
        return UnlockLoginInformationViewModel(
            scope.get<Application>(),
            scope.get<Any?>(SupportInformationRefresher::class, null, null) as SupportInformationRefresher,
            scope.get<Any?>(LoginUseCase::class, null, null) as LoginUseCase,
            scope.get<Any?>(VideoIdentUseCase::class, null, null) as VideoIdentUseCase
        )
    }
}
