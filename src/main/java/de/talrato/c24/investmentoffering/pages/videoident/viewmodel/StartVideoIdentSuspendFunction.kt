/*
 * Runs one attempt to start the IDnow video ident for the view model. It raises the in-progress
 * flag and awaits the view model's preparation. Only if the start is not blocked does it ask the
 * repository to start an ident for the entry point, then navigate to the loading page. A finally
 * block clears the flag however the call ends.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

class StartVideoIdentSuspendFunction(
    private val viewModel: InvestmentVideoIdentViewModel,
    private val navigationDelegate: AppNavigator,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            viewModel.identInProgressLiveData.value = true
            // Awaited before startBlockedState is read below.
            viewModel.prepareIdentStart()
            // A null value counts as blocked: only an explicit false lets the start go on.
            if (viewModel.startBlockedState.value == false) {
                // The entry point serves as the offer id. When it is null, nothing starts and an
                // error is logged to crash reporting instead.
                viewModel.entryPoint?.also { offerId ->
                    val startIdentResult: IdentStartResponse? =
                        viewModel.videoIdentStartUseCase.videoIdentRepository.startIdent(
                            IdentStartProvidersEnum.Idnow,
                            offerId,
                            viewModel.legiActiveState.value == true,
                        )
                    // A null start response ends the attempt without navigating.
                    startIdentResult?.let {
                        // check flavor/feature Flag before navigate
                        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
                        // The loading page opens only when this check returns false for the IDnow
                        // feature with these flag arguments.
                        if (
                            !appConfigRepository.isFeatureEnabledForNavigation(
                                navigationDelegate,
                                FeatureEnum.IDNow,
                                true,
                                false,
                                false,
                                false,
                            )
                        )
                            viewModel.investmentNavigation.navigateToVideoIdentLoadingFragment(offerId)
                    }
                } ?: viewModel.logToCrashReporting(
                    "offerId is null in [VideoIdentIntroViewModel]",
                    CrashReportLevel.ERROR
                )
            }
        } finally {
            // ensures identInProgress is set to false, also in case of failure
            viewModel.identInProgressLiveData.value = false
        }
    }
}
