package de.talrato.c24.insights.pages.recurringTransactions.delegates

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.documentcenter.composables.filters.LegalSection
import de.talrato.c24.insights.databinding.DelegateDraftContractBinding
import de.talrato.c24.insights.databinding.RecurringTransactionsBinding

/**
 * The compose rows of the recurring transactions list. Each delegate sets its content once per
 * view holder; bind only swaps the item, which recomposes the row.
 */
@Suppress("UNCHECKED_CAST")
object ComposeDelegateBinder {

    /**
     * The recurring contracts of one category as cards. A click passes the contract ID on.
     * onVisible runs once the tile of the selected category is shown.
     */
    fun createRecurringTransactionDelegate(
        onContractClicked: (contractId: String) -> Unit,
        onVisible: () -> Unit,
    ): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<RecurringTransactionsDelegateData, Any, RecurringTransactionsBinding>(
            viewBinding = { inflater, parent -> RecurringTransactionsBinding.inflate(inflater, parent, false) },
        ) {
            val component = mutableStateOf<RecurringTransactionsDelegateData?>(null)
            binding.composeView.setContent {
                val data = component.value ?: return@setContent
                Column {
                    data.recurringTransactions.forEach { transaction ->
                        // a contract's card has no draft buttons: any click opens the contract
                        LegalSection(
                            contracts = transaction,
                            isCompact = false,
                            onClear = { onContractClicked(it.contractId) },
                            onFirst = { onContractClicked(it.contractId) },
                            onSecond = { onContractClicked(it.contractId) },
                            modifier = Modifier,
                            isMultiple = data.showFooter,
                            isEnabled = true,
                        )
                    }
                }
                if (data.showFooter) {
                    LaunchedEffect(data) { onVisible() }
                }
            }
            bind {
                component.value = item
            }
        } as AdapterDelegate<List<DiffItem>>

    /** Contract draft cards: add, delete and details go out with the contract ID. */
    fun createContractDraftDelegate(
        onAddClicked: (contractId: String) -> Unit,
        onDeleteClicked: (contractId: String) -> Unit,
        onDetailsClicked: (contractId: String) -> Unit,
    ): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<ContractDraftDelegateData, Any, DelegateDraftContractBinding>(
            viewBinding = { inflater, parent -> DelegateDraftContractBinding.inflate(inflater, parent, false) },
            on = ContractDraftPredicate,
            layoutInflater = ContractDraftViewFactory,
            block = ContractDraftDelegateFactory(onAddClicked, onDeleteClicked, onDetailsClicked),
        ) as AdapterDelegate<List<DiffItem>>

    /** The contract recognition promotion tile with its two buttons. */
    fun createPromotionInfoDelegate(
        onPrimaryButtonClicked: () -> Unit,
        onSecondaryButtonClicked: () -> Unit,
    ): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<PromotionInfoTileDelegateData, Any, DelegateDraftContractBinding>(
            viewBinding = { inflater, parent -> DelegateDraftContractBinding.inflate(inflater, parent, false) },
            on = PromotionInfoPredicate,
            layoutInflater = PromotionInfoViewFactory,
            block = PromotionInfoDelegateFactory(onPrimaryButtonClicked, onSecondaryButtonClicked),
        ) as AdapterDelegate<List<DiffItem>>
}
