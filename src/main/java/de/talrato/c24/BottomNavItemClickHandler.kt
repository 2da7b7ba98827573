/*
 * Acts as a click callback for bottom navigation items. It maps the item's graph id to a feature
 * flag, looks up the app config repository in the global Koin container, and navigates to the
 * item's destination only when checkFeatureDisabled returns false. An id outside the four known
 * graphs is logged to the crash reporter at FATAL level, becomes FeatureEnum.Unknown, and still
 * goes through the same check.
 */
package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.checkFeatureDisabled
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logMessage
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.views.composables.BottomNavItemType
import org.koin.core.context.GlobalContext

/**
 * Handles bottom navigation item clicks: navigates to the item's destination unless its feature is disabled
 * in the app config.
 */
class BottomNavItemClickHandler(
    private val activity: MainActivity
) : (BottomNavItemType) -> Unit {

    override fun invoke(item: BottomNavItemType) {
        val navigationHelper = activity.navigationHelper
        val feature = when (item.id) {
            R.id.nav_graph_banking -> FeatureEnum.AccountsTab
            R.id.nav_graph_analysis_dashboard -> FeatureEnum.AnalysisTab
            R.id.nav_graph_all_transactions_tab -> FeatureEnum.TransactionTab
            R.id.nav_graph_more -> FeatureEnum.MoreTab
            else -> {
                // initializes the lazily injected dependency before reporting
                activity.versionInfo
                activity.crashReporter.logMessage("convertItemIdToFeature unknown item id!", CrashReportLevel.FATAL)
                FeatureEnum.Unknown
            }
        }

        // This is resolved from the global Koin context on every click, so Koin must already be
        // started before the first click, or get will fail.
        val appConfig = GlobalContext.get().get<AppConfigRepository>()
        // The result is negated, so a true result means the click causes no navigation from this
        // handler.
        if (!checkFeatureDisabled(appConfig, navigationHelper, feature)) {
            activity.navigationHelper.onBottomNavigationItemDestinationSelected(item.id)
        }
    }
}
