/*
 * Refreshes the pocket settings state. It loads the current account plan and sets isCashEnabled,
 * rebuilds the screen items and posts them to mediatorState. Then it sets discreetModeEnable from
 * app config and the local setting. It changes the view model's state object in place instead of
 * replacing it.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

class LoadDiscreetModeCoroutine(
    private val viewModel: PocketSettingsViewModel,
) {
    suspend operator fun invoke() {
        val st = viewModel.viewState
        // A null plan gives isCashEnabled false. A plan that allows either cash voucher pay-in or
        // pay-out gives true.
        val accountPlan = viewModel.accountPlanRepository.getCurrentAccountPlan()
        st.isCashEnabled =
            accountPlan != null && (accountPlan.cashVoucherPayIn || accountPlan.cashVoucherPayOut)

        // the state is read again after the suspension point
        val currentState = viewModel.viewState
        val items = viewModel.pocketSettingsDataManager.buildItems(currentState)
        viewModel.mediatorState.setValue(items)

        fun isFeatureExcludedFeatureEnableOrBlocked(
            fe: FeatureEnum,
            appConfigRepository: AppConfigRepository,
        ) =
            appConfigRepository.isFeatureVisible(fe) || appConfigRepository.isFeatureBlocked(
                fe,
                )

        val fe = FeatureEnum.DiscreetMode
        // Resolved through the Koin component get extension on the view model.
        val appConfigRepository: AppConfigRepository = viewModel.get()
        val isExcluded: Boolean = isFeatureExcludedFeatureEnableOrBlocked(fe, appConfigRepository)

        // Example: if DiscreetMode is visible or blocked, isExcluded is true and the flag is false
        // whatever the local setting says. Only when it is neither visible nor blocked does the
        // local setting decide.
        currentState.discreetModeEnable =
            isExcluded.not() && viewModel.localSettingsRepository.discreetModeEnabled()

    }
}
