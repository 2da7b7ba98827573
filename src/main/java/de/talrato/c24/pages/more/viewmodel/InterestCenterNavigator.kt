/*
 * Suspend function object run with a coroutine scope: it checks the InterestCenter feature through
 * the app-config repository and may then open the interest center through the view model's
 * navigation delegate.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

class InterestCenterNavigator(private val viewModel: MoreTabViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            // Navigation follows only when this check returns false, and the repository is looked
            // up in the global Koin context on every call.
            if (!GlobalContext.get().get<AppConfigRepository>()
                    .isFeatureEnabled(navigationDelegate, FeatureEnum.InterestCenter, true, false, false, false)
            ) {
                navigationDelegate.navigateToInterestCenter()
            }
        }
    }
}
