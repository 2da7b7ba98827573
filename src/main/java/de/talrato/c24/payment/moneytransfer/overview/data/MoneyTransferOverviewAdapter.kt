/*
 * Builds the recycler adapter for the money transfer overview by registering one delegate per row
 * kind on the inherited delegatesManager. For each item the manager asks the delegates in
 * registration order and uses the first one whose predicate accepts it. The listener goes to the
 * filter, date filter, switch and tile info delegates. The planned execution, space and skeleton
 * rows get no listener.
 */
package de.talrato.c24.payment.moneytransfer.overview.data

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileInfo.TileInfoDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.moneyTransferDateFilterAdapterDelegate
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.moneyTransferFilterAdapterDelegate
import de.talrato.c24.payment.databinding.PlannedTransactionExecutionBinding
import de.talrato.c24.payment.databinding.MoneyTransferOverviewSwitchItemBinding
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewSwitchItemData
import de.talrato.c24.payment.moneytransfer.overview.delegates.ParentLayoutInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionBindingInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionData
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionDelegateBlock
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionPredicate
import de.talrato.c24.payment.moneytransfer.overview.delegates.SwitchDelegateInit
import de.talrato.c24.payment.moneytransfer.overview.delegates.SwitchItemBindingInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.SwitchItemDataMatcher
import de.talrato.c24.payment.moneytransfer.overview.delegates.SwitchItemDelegateBlock
import de.talrato.c24.payment.moneytransfer.overview.delegates.SwitchViewBindingInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.SwitchViewGroupHolderFactory
import de.talrato.c24.payment.moneytransfer.overview.delegates.ViewBindingDelegateBlock
import de.talrato.c24.payment.moneytransfer.overview.delegates.ViewBindingInflater

class MoneyTransferOverviewAdapter(
    listener: OverviewDataSource
) : BaseDelegateAdapter() {
    init {
        // run makes addDelegate resolve on the manager. Each addDelegate call takes the next free
        // view type number, so reordering these calls changes the numbers and the match order.
        delegatesManager.run {
            addDelegate(moneyTransferFilterAdapterDelegate(listener))
            addDelegate(moneyTransferDateFilterAdapterDelegate(listener))
            // Switch rows. The four arguments fill the library's slots by position: binding
            // inflation, the item match, the LayoutInflater lookup and the per-holder setup. That
            // setup attaches the checked-change handler and the binder through
            // SwitchItemDelegateBlock.
            addDelegate(
                adapterDelegateViewBinding<MoneyTransferOverviewSwitchItemData, DiffItem, MoneyTransferOverviewSwitchItemBinding>(
                    SwitchViewBindingInflater(SwitchItemBindingInflater),
                    SwitchItemDataMatcher(),
                    SwitchViewGroupHolderFactory,
                    SwitchDelegateInit(SwitchItemDelegateBlock(listener))
                )
            )
            // Planned execution rows. ViewBindingInflater pins attachToRoot to false, and the
            // predicate accepts only PlannedTransactionExecutionData. The delegate block registers
            // PlannedTransactionExecutionBinder, which runs on every bind.
            addDelegate(
                adapterDelegateViewBinding<PlannedTransactionExecutionData, DiffItem, PlannedTransactionExecutionBinding>(
                    ViewBindingInflater(PlannedTransactionExecutionBindingInflater),
                    PlannedTransactionExecutionPredicate(),
                    ParentLayoutInflater,
                    ViewBindingDelegateBlock(PlannedTransactionExecutionDelegateBlock)
                )
            )
            addDelegate(SpaceDelegates.createDelegate())
            addDelegate(TileInfoDelegates.createDelegate(listener))
            addDelegate(TileSkeletonDelegates.createDelegate())
        }
    }
}
