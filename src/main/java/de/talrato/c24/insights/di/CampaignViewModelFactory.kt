/*
 * Internal Koin definition that assembles a CampaignInfoViewModel by resolving each of its six
 * named dependencies from the scope; the parameters holder is never read.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.campaign.viewmodel.CampaignInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CampaignViewModelFactory : (Scope, ParametersHolder) -> CampaignInfoViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): CampaignInfoViewModel {
        // Named arguments keep this wiring intact if the constructor's parameter order changes,
        // but every type must still be resolvable in the scope.
        return CampaignInfoViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            requestCampaignInfoUseCase = scope.get(),
            getComparisonDeepLinkUseCase = scope.get(),
            intentUtil = scope.get(),
            deepLinkHandler = scope.get(),
        )
    }
}
