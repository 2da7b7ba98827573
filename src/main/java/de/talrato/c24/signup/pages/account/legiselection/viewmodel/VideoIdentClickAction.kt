/*
 * Handles a video identification choice. It first loads holiday information through the view
 * model, using its support data and time provider, and then reads holidayVisible. A false value
 * sends the user to the not-available screen without tracking the click. Any other value logs the
 * click and asks AppConfigRepository about the IDNow feature, and the video ident screen opens
 * only when that check returns false.
 */
package de.talrato.c24.signup.pages.account.legiselection.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class VideoIdentClickAction internal constructor (
    private val viewModel: LegitimationOptionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadHolidayInfo(
            dataSource = viewModel.supportInformationRepository,
            timeSource = viewModel.timeSynchronizer
        )
        // This read happens only after loadHolidayInfo returns, so the branch sees whatever that
        // call left in holidayVisible.
        when (viewModel.holidayVisible.value) {
            false -> {
                viewModel.navigationDelegate.navigateToAccountVideoIdentNotAvailable()
            }

            else -> {
                viewModel.tracker.trackMatomoEvent(
                    category = "accountCreationLegitimationOptions2",
                    action = "click",
                    name = "VideoIdentCard2"
                )

                // Same pattern as the Sofortident action: the navigator goes into the check, and
                // this class navigates only on a false result.
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureEnabledForNavigation(
                            viewModel.navigationDelegate,
                            FeatureEnum.IDNow,
                            true,
                            false,
                            false,
                            false
                        )
                ) {
                    viewModel.navigationDelegate.navigateToAccountVideoIdent(false)
                }
            }
        }
    }
}
