/*
 * Builds the adapter for the details list by registering five item delegates: two filter rows that
 * report to the given listener, a skeleton tile, a planned-transaction execution row and spacing.
 * Each list item is drawn by the first registered delegate whose check accepts it.
 */
package de.talrato.c24.payment.plannedtransactions.details

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.moneyTransferDateFilterAdapterDelegate
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.moneyTransferFilterAdapterDelegate
import de.talrato.c24.payment.moneytransfer.overview.delegates.ParentLayoutInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionBindingInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionDelegateBlock
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionPredicate
import de.talrato.c24.payment.moneytransfer.overview.delegates.ViewBindingDelegateBlock
import de.talrato.c24.payment.moneytransfer.overview.delegates.ViewBindingInflater

class PlannedTransactionEditOverviewAdapter(listener: PlannedTransactionDetailsDelegates) :
    BaseDelegateAdapter() {

    /**
     * The order of registration gives each delegate its view type. When more than one delegate
     * accepts the same item, the earlier one is used.
     */
    init {
        delegatesManager.addDelegate(moneyTransferFilterAdapterDelegate(listener))
        delegatesManager.addDelegate(moneyTransferDateFilterAdapterDelegate(listener))
        delegatesManager.addDelegate(TileSkeletonDelegates.createDelegate())
        // The execution row is put together from a binding inflater, a predicate that decides
        // which items it handles, a parent layout inflater and a bind block.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                ViewBindingInflater(PlannedTransactionExecutionBindingInflater),
                PlannedTransactionExecutionPredicate(),
                ParentLayoutInflater,
                ViewBindingDelegateBlock(PlannedTransactionExecutionDelegateBlock)
            )
        )

        delegatesManager.addDelegate(SpaceDelegates.createDelegate())
    }
}
