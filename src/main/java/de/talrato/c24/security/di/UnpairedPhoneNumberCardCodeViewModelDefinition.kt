/*
 * Creates UnpairedPhoneNumberChangeCardCodeViewModel for Koin by resolving seven dependencies into
 * locals before calling the constructor. These include the unpaired phone number change data
 * source and the video ident use case. Nothing is taken from the parameters holder.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode.viewmodel.UnpairedPhoneNumberChangeCardCodeViewModel
import de.talrato.c24.security.usecases.VideoIdentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object UnpairedPhoneNumberCardCodeViewModelDefinition : (Scope, ParametersHolder) ->
    UnpairedPhoneNumberChangeCardCodeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder):
        UnpairedPhoneNumberChangeCardCodeViewModel {
        // The order in which dependencies are resolved does not affect the result; only the
        // argument order in the constructor call matters.
        val application = scope.get<Application>()
        val timeProvider = scope.get<TimeProvider>()
        val delayedActionScheduler = scope.get<DelayedActionScheduler>()
        val dataSource = scope.get<UnpairedPhoneNumberChangeDataSource>()
        val securityNavigator = scope.get<SecurityNavigator>()
        val appNavigator = scope.get<AppNavigator>()
        val videoIdentUseCase = scope.get<VideoIdentUseCase>()
        // appNavigator is resolved before videoIdentUseCase but passed after it: the use case sits
        // sixth and the navigator last in this call.
        return UnpairedPhoneNumberChangeCardCodeViewModel(
            application, timeProvider, delayedActionScheduler,
            dataSource, securityNavigator,
            videoIdentUseCase, appNavigator
        )
    }
}
