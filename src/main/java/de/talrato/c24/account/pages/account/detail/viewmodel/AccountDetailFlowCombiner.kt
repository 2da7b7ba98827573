/*
 * Supplies the account detail screen with paged transaction items. It builds a pager from the
 * account's transaction flow, the view model's text provider and the application. Two
 * category-change flags are read from AppConfigRepository, fetched through Koin on the view model,
 * and passed to the pager.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import android.app.Application
import androidx.paging.PagingData
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.koin.core.component.get

class AccountDetailFlowCombiner(
    private val viewModel: AccountDetailViewModel,
    private val application: Application
) {
    /**
     * As an extension on FlowCollector, this can only be called where such a collector is the
     * receiver, for example inside a flow builder; emitAll suspends until the pager flow
     * completes.
     */
    suspend fun FlowCollector<PagingData<PagingItem>>.combine(
        accountId: String
    ) {

        emitAll(
            AccountScreenUtils.createTransactionPager(
                accountTransactions = viewModel.getAccountTransactionsFlowUseCase.observeTransactionsForAccount(accountId, true),
                textProvider = viewModel.textProvider,
                app = application,
                categoryChangeTransactionsEnabled = viewModel.get<AppConfigRepository>().let {
                    // This is true only when the feature is neither visible nor blocked:
                    // visible=false and blocked=false give true, and visible=true gives false
                    // whatever the blocked value.
                    !it.isFeatureVisible(FeatureEnum.CategoryChangeTransactions) &&
                        !it.isFeatureBlocked(FeatureEnum.CategoryChangeTransactions)
                },
                categoryChangeAuthHoldEnabled = viewModel.get<AppConfigRepository>().let {
                    // This applies the same rule as the flag above, but to the authorization-hold
                    // feature.
                    !it.isFeatureVisible(FeatureEnum.CategoryChangeAuthHold) &&
                        !it.isFeatureBlocked(FeatureEnum.CategoryChangeAuthHold)
                }
            )
        )
    }
}
