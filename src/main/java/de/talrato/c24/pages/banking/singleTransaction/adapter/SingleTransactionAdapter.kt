/*
 * Sets up the delegate adapter for the single transaction screen by registering its row delegates
 * once, in the constructor, through the inherited delegatesManager. The one
 * SingleTransactionDelegates listener passed in is shared by the detail, header, action, retry,
 * return, footer and action adapter delegates, so their interactions all reach the same receiver.
 * The savings rule, info, action title, skeleton, subtype and auth hold delegates get no listener.
 * A space delegate is added last through a helper rather than directly.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.AuthHoldDelegate
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.ReturnActionDelegate
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.RetryDelegate
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.SavingsRuleDelegate
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.SubTypeDelegate
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionAdapterDelegate
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionDelegate
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionTitleAdapterDelegate
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionDetailDelegate
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionFooterHolder
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionHeaderDelegateHolder
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionInfoDelegateHolder

/**
 * This is the DelegateAdapter of the single transaction screen.
 */
class SingleTransactionAdapter(transactionListener: SingleTransactionDelegates) :
    BaseDelegateAdapter() {

    /**
     * Registration happens during construction, so every delegate is in place before the adapter
     * receives any items to bind.
     */
    init {
        delegatesManager.apply {
            addDelegate(TransactionDetailDelegate(transactionListener))
            addDelegate(SavingsRuleDelegate())
            addDelegate(TransactionHeaderDelegateHolder.create(transactionListener))
            addDelegate(TransactionInfoDelegateHolder.create())
            addDelegate(TransactionActionTitleAdapterDelegate())
            addDelegate(TransactionActionDelegate(transactionListener))
            addDelegate(TileSkeletonDelegates.createDelegate())
            addDelegate(RetryDelegate(transactionListener))
            addDelegate(ReturnActionDelegate(transactionListener))
            addDelegate(SubTypeDelegate())
            addDelegate(AuthHoldDelegate())
            // The header, info and footer delegates come from create factories instead of
            // constructors.
            addDelegate(
                TransactionFooterHolder.create(
                    transactionListener
                )
            )
            addDelegate(TransactionActionAdapterDelegate(transactionListener))
            // Inside apply, this refers to delegatesManager, so the helper receives the manager
            // itself together with the shared space delegate instance.
            MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, this)
        }
    }
}
