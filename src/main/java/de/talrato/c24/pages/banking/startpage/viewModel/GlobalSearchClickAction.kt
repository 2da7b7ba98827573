package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

/**
 * SSP  - GlobalSearch Navigation - Action Class
 *
 * Class is called when the user clicks the "Global Search" icon.
 *
 * This action redirects the user to the GlobalSearch page
 *
 */
class GlobalSearchClickAction(private val viewModel: StartPageViewModel) {
    operator fun invoke() {
        // Resolved from the Koin global container on every click rather than injected, so Koin
        // must be started before this runs.
        val globalSearchRepository: AppConfigRepository = GlobalContext.get().get()
        // Navigate to the Global Search only if the feature check does not block the navigation
        if (globalSearchRepository.isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                FeatureEnum.GlobalSearch,
                true,
                false,
                false,
                false
            )
        ) {
            // A true result ends here without navigating.
            return
        } else {
            viewModel.navigationDelegate.navigateToGlobalSearch()
        }
    }
}
