/*
 * Builds a DowngradeInformationViewModel for Koin from five dependencies taken from the calling
 * scope, resolved in the order the named arguments appear.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel.DowngradeInformationViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DowngradeInformationViewModelFactory : Function2<Scope, ParametersHolder, DowngradeInformationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DowngradeInformationViewModel {
        // Application, ZendeskData and AppNavigator are requested by explicit class.
        // accountNavigationDelegate and helpCenterNavigationHelper rely on the reified parameter
        // type, so their bean is whatever is bound to that declared type.
        return DowngradeInformationViewModel(
            app = p1.get(
                qualifier = null,
                parameters = null,
                clazz = Application::class
            ),
            zendeskData = p1.get(
                qualifier = null,
                parameters = null,
                clazz = ZendeskData::class
            ),
            accountNavigationDelegate = p1.get(),
            navigationDelegate = p1.get(
                qualifier = null,
                parameters = null,
                clazz = AppNavigator::class
            ),
            helpCenterNavigationHelper = p1.get(),
        )
    }
}
