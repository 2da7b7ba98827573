/*
 * Builds the KWS overview view model as a plain function object whose signature matches a Koin
 * definition lambda, so it can be passed wherever a definition is expected.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.c24kwsoverview.viewmodel.AccountChangeKwsOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KwsOverviewViewModelWithSupportDefinition : (Scope, ParametersHolder) -> AccountChangeKwsOverviewViewModel {

    /**
     * with(scope) makes each get() resolve from the given scope; the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountChangeKwsOverviewViewModel = with(scope) {
        AccountChangeKwsOverviewViewModel(
            app = get(),
            textProvider = get(),
            zendeskData = get(),
            navigationDelegate = get(),
            kwsNavigationDelegate = get(),
            accountChangeServiceC24KWSUseCase = get(),
            intentUtil = get(),
            downloadDocumentUseCase = get(),
            helpCenterNavigationHelper = get()
        )
    }

}
