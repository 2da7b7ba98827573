package de.talrato.c24.pages.more.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.databinding.DelegateCardQuickActionsMoreTabBinding
import de.talrato.c24.databinding.MoneyTransferQuickActionsMoreTabBinding
import de.talrato.c24.databinding.MoreProductsQuickActionsMoreTabBinding
import de.talrato.c24.databinding.QuickActionsMoreTabBinding

// The more tab's four quick action sections, each a view binding delegate built from the parts
// beside it: the binding inflater, the item matcher, the setup block and the parent's inflater.

/** The account section's item. */
typealias QuickActionsMoreTabItem = AccountQuickActionsData

object QuickActionsMoreTabDelegate {
    /** Account quick actions (online banking, pockets, overdraft, ...), shown for AccountQuickActionsData. */
    fun quickActionsMoreTabDelegate(listener: MoreTabDataReceiver): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<AccountQuickActionsData, DiffItem, QuickActionsMoreTabBinding>(
            QuickActionsNoAttachInflater(InflateQuickActionsMoreTabFunction),
            ProductsStateMatcher(),
            block = QuickActionsMoreTabDelegateInit(listener),
            layoutInflater = QuickActionsLayoutInflaterFromParent
        )
}

object CardsQuickActionsDelegate {
    /** Card quick actions, shown for CardQuickActionsData. */
    fun cardsQuickActionsDelegate(listener: MoreTabDataCallback): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<DiffItem, DiffItem, DelegateCardQuickActionsMoreTabBinding>(
            NoAttachInflater(CardQuickActionsInflate),
            QuickActionStateMatcher(),
            block = CardDelegateBlockWrapper(CardQuickActionsSetup(listener)),
            layoutInflater = CardLayoutInflaterFromParent
        )
}

object MoneyTransferQuickActionsDelegate {
    /** Money transfer quick actions, shown for MoneyTransferQuickActionsData. */
    fun moneyTransferQuickActionsDelegate(listener: MoreTabDelegateListener): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<DiffItem, DiffItem, MoneyTransferQuickActionsMoreTabBinding>(
            MoreTabNoAttachInflater(MoneyTransferQuickActionsInflate),
            MoneyTransferStateMatcher(),
            block = MoneyTransferDelegateBlockWrapper(MoneyTransferQuickActionsSetup(listener)),
            layoutInflater = MoneyTransferLayoutInflaterFromParent
        )
}

object ProductsQuickActionsDelegate {
    /** Product quick actions (credit, depot, insurance, energy, telecommunications): the section after EmptyQuickActionsItem. */
    fun productsQuickActionsDelegate(listener: MoreTabDataConsumer): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<DiffItem, DiffItem, MoreProductsQuickActionsMoreTabBinding>(
            ProductsNoAttachInflater(ProductsQuickActionsInflate),
            CardStateMatcher(),
            block = QuickActionClickBinder(listener),
            layoutInflater = ProductsLayoutInflaterFromParent
        )
}
