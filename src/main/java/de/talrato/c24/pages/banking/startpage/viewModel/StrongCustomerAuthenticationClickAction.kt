/*
 * Handles a click on a strong customer authentication on the start page: it may track the click,
 * refreshes the authentication by its id, and then opens the overview screen that belongs to its
 * source. The Finapi and WebApp overviews receive the given date range and the current server
 * time. An Investments authentication that needs re-legitimation opens its own screen only when
 * both feature checks return false. When the repository returns no authentication, the click is
 * only logged to crash reporting.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import org.koin.core.context.GlobalContext
import java.util.Date

/**
 * Loads the strong customer authentication and opens the overview matching its source.
 */
internal class StrongCustomerAuthenticationClickAction(
    private val eventName: String?,
    private val viewModel: StartPageViewModel,
    private val scaId: String,
    private val startDate: Date,
    private val endDate: Date
) {

    suspend operator fun invoke() {
        // A null event name skips only the tracking; loading the authentication and navigating
        // still happen.
        eventName?.let {
            viewModel.tracker.trackMatomoEvent("homeTab", "click", eventName)
        }

        // The result is nullable; a null result leads to the crash reporting branch at the end,
        // and nothing is opened.
        val authentication = viewModel.strongCustomerAuthenticationRepository.updateOverview(scaId)

        authentication?.let {
            // This is logged for every authentication that is found, including sources that end up
            // opening nothing.
            viewModel.logInfo("StartPageViewModel: onStrongCustomerAuthenticationClicked with ${authentication.source.name}")

            val scaNavigationDelegate = viewModel.navigationDelegate
            when (authentication.source) {
                // The source with ordinal 4 also opens the Petafuel overview
                SCASource.Petafuel, SCASource.values()[4] -> scaNavigationDelegate.navigateToPetafuelScaOverview(
                    scaId,
                    StrongCustomerAuthenticationEntryPoint.OVERVIEW
                )

                // The server time is read from timeSynchronizer when the click happens, not taken
                // from the constructor.
                SCASource.Finapi -> scaNavigationDelegate.navigateToFinapiScaOverview(
                    scaId,
                    StrongCustomerAuthenticationEntryPoint.OVERVIEW,
                    startDate,
                    endDate,
                    viewModel.timeSynchronizer.now().time
                )

                // A missing frequency, type or subtype falls back to NONE or Undefined, so the
                // overview gets non-null values.
                SCASource.WebApp -> scaNavigationDelegate.navigateToWebAppScaOverview(
                    scaId,
                    StrongCustomerAuthenticationEntryPoint.OVERVIEW,
                    authentication.frequency ?: Frequency.NONE,
                    authentication.scaType ?: SCAType.Undefined,
                    authentication.scaSubType ?: SCASubType.Undefined,
                    firstDate = startDate,
                    secondDate = endDate,
                    serverTime = viewModel.timeSynchronizer.now().time
                )

                SCASource.Investments -> {
                    // Investments authentications of any other type open nothing.
                    if (authentication.scaType == SCAType.RelegiNeeded) {
                        // any stops at the first true result, so the second feature is checked
                        // only when the first check returns false.
                        val moduleIsEnabled = listOf(
                            FeatureEnum.InvestmentOffering,
                            FeatureEnum.InvestmentScaRelegi
                        ).any { featureEnum ->
                            GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                scaNavigationDelegate,
                                featureEnum,
                                true,
                                false
                            )
                        }

                        // Navigation happens only when every check returned false;
                        // GlobalSearchClickAction likewise stops navigating on a true result.
                        if (!moduleIsEnabled) {
                            scaNavigationDelegate.navigateToInvestmentOfferingRelegi(authentication.reference)
                        }
                    }
                }

                else -> { /* Ignore unknown sources */
                }
            }
        } ?: run {
            // This is reported at INFO level; apart from this report, the click does nothing.
            viewModel.logToCrashReporting(
                "StartPageViewModel: onStrongCustomerAuthenticationClickedauththentication is null",
                CrashReportLevel.INFO
            )
        }
    }
}
