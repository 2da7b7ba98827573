/*
 * Registers, inside a Koin scope, how the auto-ident loading view model is built. The application
 * and a String come from the parameters the caller passes; every other collaborator is resolved by
 * type from the scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel.AutoIdentLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.ScopeDSL

/**
 * The caller must supply both the application and a String. The String is forwarded as the
 * parameter used to resolve the sofortIdentUseCase.
 */
val AutoIdentLoadingModuleDefinition: ScopeDSL.() -> Unit = {
    viewModel { parameters ->
        AutoIdentLoadingViewModel(
            application = parameters.get(),
            crashReporter = get(),
            coroutineDispatchers = get(),
            accountRepository = get(),
            legalCommunicationUseCase = get(),
            unpairedPinResetDataSource = get(),
            contactBottomSheetNavigator = get(),
            securityNavigator = get(),
            delayedActionScheduler = get(),
            timeProvider = get(),
            zendeskData = get(),
            sofortIdentUseCase = get { parametersOf(parameters.get<String>()) },
            maintenanceNavigator = get()
        )
    }
}
