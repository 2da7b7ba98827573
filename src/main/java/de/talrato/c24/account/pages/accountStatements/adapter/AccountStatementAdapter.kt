/*
 * Builds the list adapter for the account statement screen by registering item delegates with the
 * delegatesManager inherited from BaseDelegateAdapter. One listener goes to the transaction,
 * statement, expandable header and error tile delegates, so their callbacks all reach the same
 * AccountStatementsAdapterContract. The skeleton and space delegates take no listener.
 */
package de.talrato.c24.account.pages.accountStatements.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import de.talrato.c24.account.pages.accountStatements.dataManager.delegates.AccountStatementDelegateSetup
import de.talrato.c24.account.pages.accountStatements.dataManager.delegates.AccountStatementItemMatcher
import de.talrato.c24.account.pages.accountStatements.dataManager.delegates.AccountStatementBindingFactory
import de.talrato.c24.account.pages.accountStatements.dataManager.delegates.AccountStatementViewBinder
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.transactions.TransactionDelegates

class AccountStatementAdapter(listener: AccountStatementsAdapterContract) : BaseDelegateAdapter() {

    init {
        delegatesManager.apply {
            // Registration order sets each delegate's view type, and the manager checks delegates
            // in that order. If two delegates accept the same item, the one added first renders
            // it.
            addDelegate(TransactionDelegates.createDelegate(listener))
            addDelegate(
                adapterDelegateViewBinding(
                    AccountStatementViewBinder,
                    AccountStatementItemMatcher(),
                    AccountStatementBindingFactory,
                    AccountStatementDelegateSetup(listener),
                )
            )
            addDelegate(TileSkeletonDelegates.createDelegate())
            addDelegate(ExpandableHeaderDelegates.createDelegate(listener))
            addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))
            addDelegate(SpaceDelegates.createDelegate())
        }
    }
}
