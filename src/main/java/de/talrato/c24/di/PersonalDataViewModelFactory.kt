/*
 * Builds a PersonalDataViewModel from an Application, an account repository, a navigator and a
 * video-ident use case, all resolved from the Koin scope. Caller parameters are ignored.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.pages.profile.personaldata.viewmodel.PersonalDataViewModel
import de.talrato.c24.security.usecases.VideoIdentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PersonalDataViewModelFactory : Function2<Scope, ParametersHolder, PersonalDataViewModel> by { scope: Scope, _: ParametersHolder ->
    val application: Application = scope.get()
    val accountRepository: AccountRepository = scope.get()
    val appNavigator: AppNavigator = scope.get()
    val videoIdentUseCase: VideoIdentUseCase = scope.get()
    /**
     * The Application is resolved first but passed last, because the arguments follow the
     * constructor's order.
     */
    PersonalDataViewModel(accountRepository, appNavigator, videoIdentUseCase, application)
}
