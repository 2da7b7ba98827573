/*
 * Handles a tap on a partner row by finding the cached partner whose key equals the given id. It
 * navigates to the details page only when the feature check on the app config returns false. An id
 * with no match is just reported to crash reporting at info level. The config repository is taken
 * from the global Koin container at call time.
 */
package de.talrato.c24.account.pages.cashback.partners.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

fun CashbackPartnerOverviewViewModel.PartnerClickedAction(id: String) {
    viewModelScope.launch {
        val partner = partners.find { it.key == id }
        if (partner != null) {
            this@PartnerClickedAction.logInfo("CashbackPartnerOverviewViewModel: onPartnerClicked with matching partner")
            if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.CashbackPartnerDetails,
                    true,
                    false,
                    false,
                    false
                )
            ) {
                // Navigation passes the partner's id, not the key used for the lookup.
                navigationDelegate.navigateToCashbackPartnerDetails(partner.id)
            }
        } else {
            this@PartnerClickedAction.logToCrashReporting(
                "CashbackPartnerOverviewViewModel: onPartnerClicked with partner null",
                CrashReportLevel.INFO
            )
        }
    }
}
