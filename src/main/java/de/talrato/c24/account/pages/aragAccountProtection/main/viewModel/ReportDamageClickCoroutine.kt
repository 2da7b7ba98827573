/*
 * Handles the report-damage button on viewModelScope. It first sends a tracking event, then asks
 * the AppConfigRepository about FeatureEnum.AragDamageReport, fetching the repository from Koin's
 * global context on every click. It opens the report-damage screen only when that call returns
 * false.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

fun AragAccountProtectionViewModel.reportDamageClick() {
	viewModelScope.launch {
		this@reportDamageClick.tracker.trackMatomoEvent(
			category = "arag",
			action = "click",
			name = "buttonSchadenMelden"
		)


		if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
				this@reportDamageClick.navigationDelegate,
				FeatureEnum.AragDamageReport,
				true,
				false,
				false,
				false
			)
		) {
			this@reportDamageClick.accountNavigationDelegate.navigateToAragReportDamage()
		}
	}
}
