/*
 * Koin definition that builds a NotificationSingleContentViewModel from six scope-resolved
 * dependencies.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationSingleContentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationDetailViewModelFactory : Function2<Scope, ParametersHolder, NotificationSingleContentViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): NotificationSingleContentViewModel {
        // Passed parameters are ignored, so the view model gets no per-call data here. Every
        // argument must already be registered in the scope.
        return NotificationSingleContentViewModel(
            getSinglePageContentUseCase = scope.get(),
            navigationDelegate = scope.get(),
            deepLinkHandler = scope.get(),
            intentUtil = scope.get(),
            pdfRepository = scope.get(),
            app = scope.get(),
        )
    }
}
