/*
 * Builds and relays paged transactions for one account: the use case supplies the pager, app
 * config supplies two hide flags, and createTransactionPager combines them with the text provider.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import android.app.Application

import androidx.paging.PagingData

import de.talrato.c24.account.pages.savingsRules.selection.screen.createTransactionPager
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.koin.core.component.get

private suspend fun FlowCollector<PagingData<TransactionWithCategory>>.emitPagedTransactions(
  accountNumber: String,
  application: Application,
  model: FinhubAccountDetailViewModel
) {
    // The second argument is passed as a fixed false.
    val transactionsPager = model.getPaginationForAccountDetailTransactionsUseCase(accountNumber, false)
    // A flag is hidden only when the feature is neither visible nor blocked; for example,
    // visible=false and blocked=true gives hidden=false.
    val categoryChangeHidden = model.get<AppConfigRepository>().run {
        !(isFeatureVisible(FeatureEnum.CategoryChangeTransactions) || isFeatureBlocked(FeatureEnum.CategoryChangeTransactions))
    }
    // Same rule as above, applied to CategoryChangeAuthHold.
    val authHoldHidden = model.get<AppConfigRepository>().run {
        !(isFeatureVisible(FeatureEnum.CategoryChangeAuthHold) || isFeatureBlocked(FeatureEnum.CategoryChangeAuthHold))
    }
    val pagedTransactions = createTransactionPager(
        transactionsPager,
        model.textProvider,
        application,
        categoryChangeHidden,
        authHoldHidden
    )
    emitAll(pagedTransactions)
}
