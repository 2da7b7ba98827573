/*
 * Builds the cash type tabs for the selection screen and publishes them to the view model's tabs
 * LiveData. It reads the plan from the account plan repository and the feature flags from
 * AppConfigRepository. It appends a PayOut and then a PayIn entry to the caller's tabList when
 * their conditions hold. It replaces tabs only if the resulting list differs from the one already
 * published.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeInformation
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeSelectionFragmentArgs
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

internal class BuildCashTypesLambda(
    private val viewModel: CashTypeSelectionViewModel,
    private val cashEntry: CashConditionsEntity?,
    private val tabList: MutableList<CashTypeInformation>,
    private val selectionInfo: CashTypeSelectionFragmentArgs,
) {
    suspend operator fun invoke() {
        // The plan returned here decides which tabs qualify; a null plan adds no tab.
        val accountPlansEntity = viewModel.accountPlanRepository.clearPlans()

        // do not show any pay in-out types if there are no cash conditions
        if (cashEntry != null) {
            viewModel.loading.postValue(false)

            // PayOut is added only when the WithDrawCash feature is not visible and the plan has
            // cashVoucherPayOut set; being checked first, it comes before PayIn in the list.
            if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.WithDrawCash) &&
                accountPlansEntity?.cashVoucherPayOut == true
            ) {
                tabList.add(
                    CashTypeInformation(
                        CashType.PayOut,
                        selectionInfo.isPocket,
                        selectionInfo.accountNumber,
                        name = viewModel.app.getString(R.string.cash_selection_pay_out),
                    ),
                )
            }
            // PayIn needs DepositCash not visible and either cashVoucherPayIn or
            // cashPayInReisebank set on the plan.
            if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.DepositCash) &&
                accountPlansEntity != null &&
                (accountPlansEntity.cashVoucherPayIn || accountPlansEntity.cashPayInReisebank)
            ) {
                tabList.add(
                    CashTypeInformation(
                        CashType.PayIn,
                        selectionInfo.isPocket,
                        selectionInfo.accountNumber,
                        name = viewModel.app.getString(R.string.cash_selection_pay_in),
                    ),
                )
            }
        }

        // update the tabs only when the list changed
        if (viewModel.tabs.value?.tabList != tabList) {
            // This uses setValue rather than postValue, so invoke must run on the main thread.
            viewModel.tabs.value = CashViewPagerData(tabList, viewModel.selectedTab)
        }
    }
}
