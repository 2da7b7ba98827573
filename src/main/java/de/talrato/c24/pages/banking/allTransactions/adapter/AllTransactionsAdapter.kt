/*
 * Sets up the list adapter for the transactions screen by registering adapterdelegates4 delegates
 * on the base adapter's delegatesManager during construction, one per kind of row. The row kinds
 * are skeleton placeholders, transaction headers, transactions, empty state, planned transactions
 * with their headers, scheduled labels, sufficient-balance rows, network state, spacing,
 * other-account headers, card loading and the filter row. For each item the manager asks the
 * delegates in the order they were added and uses the first one that accepts it, so when two
 * predicates match the same item the earlier registration wins. The same listener is passed to
 * seven of the delegates, so one object serves many row types.
 */
package de.talrato.c24.pages.banking.allTransactions.adapter

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.base.delegates.network.CardLoadingDelegate
import de.talrato.c24.base.delegates.network.NetworkDelegate
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.transactions.AccountClickBinder
import de.talrato.c24.base.delegates.transactions.ClickBindingInitializer
import de.talrato.c24.base.delegates.transactions.HeaderBindingInflater
import de.talrato.c24.base.delegates.transactions.LayoutInflaterFactory
import de.talrato.c24.base.delegates.transactions.OtherTransactionMatcher
import de.talrato.c24.base.delegates.transactions.ParentViewBinder
import de.talrato.c24.base.delegates.transactions.ParentViewBinderFactory
import de.talrato.c24.base.delegates.transactions.ParentViewInflaterFactory
import de.talrato.c24.base.delegates.transactions.PlannedTransactionBindingInflater
import de.talrato.c24.base.delegates.transactions.PlannedTransactionDelegateInit
import de.talrato.c24.base.delegates.transactions.PlannedTransactionHeaderBindingInflater
import de.talrato.c24.base.delegates.transactions.PlannedTransactionHeaderDelegateInit
import de.talrato.c24.base.delegates.transactions.PlannedTransactionHeaderPredicate
import de.talrato.c24.base.delegates.transactions.PlannedTransactionMatcher
import de.talrato.c24.base.delegates.transactions.PlannedTransactionPredicate
import de.talrato.c24.base.delegates.transactions.PlannedTransactionSufficientBalancePredicate
import de.talrato.c24.base.delegates.transactions.ScheduledLabelInflater
import de.talrato.c24.base.delegates.transactions.SufficientBalanceBindingInflater
import de.talrato.c24.base.delegates.transactions.SufficientBalanceDelegateInit
import de.talrato.c24.base.delegates.transactions.SufficientBalanceInflaterFactory
import de.talrato.c24.base.delegates.transactions.TransactionAdapterDelegate
import de.talrato.c24.base.delegates.transactions.TransactionHeaderDelegate
import de.talrato.c24.pages.banking.allTransactions.delegates.AdapterDelegateBlock
import de.talrato.c24.pages.banking.allTransactions.delegates.InflateBindingFunction
import de.talrato.c24.pages.banking.allTransactions.delegates.IsAdapterItemPredicate
import de.talrato.c24.pages.banking.allTransactions.delegates.NoOpDelegateBlock
import de.talrato.c24.pages.banking.allTransactions.delegates.SkeletonBindingInflater
import de.talrato.c24.pages.banking.allTransactions.delegates.ViewGroupInflater
import de.talrato.c24.payment.search.delegates.TransactionFilterDelegates

/**
 * listener, imageLoader and onEditSubCategoryClicked are kept as public properties and are also
 * handed to the delegates. onEditSubCategoryClicked takes an item id and the TransactionType of
 * that item.
 */
class AllTransactionsAdapter(
    val listener: TransactionAdapterDelegates,
    val imageLoader: ImageLoader,
    val onEditSubCategoryClicked: (id: String, uiType: TransactionType) -> Unit,
) : BaseDelegateAdapter() {

    /**
     * Each addDelegate call takes the next free view type number from the manager, so reordering
     * these calls changes the view type numbers and also which delegate wins when predicates
     * overlap.
     */
    init {
        // Skeleton loading items
        delegatesManager.addDelegate(
            com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(
                InflateBindingFunction(SkeletonBindingInflater),
                IsAdapterItemPredicate(),
                block = AdapterDelegateBlock(NoOpDelegateBlock),
                layoutInflater = ViewGroupInflater
            )
        )
        delegatesManager.addDelegate(TransactionHeaderDelegate())
        // Only the transaction delegate receives imageLoader and the sub-category edit callback.
        delegatesManager.addDelegate(TransactionAdapterDelegate(listener, imageLoader, onEditSubCategoryClicked))
        // The empty-state delegate comes from a factory and gets no listener.
        delegatesManager.addDelegate(ListEmptyDelegates.createDelegate())
        // Arguments: binding, item predicate, initializer block, layout inflater
        delegatesManager.addDelegate(com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(layoutInflater = LayoutInflaterFactory, on = PlannedTransactionPredicate(), block = PlannedTransactionDelegateInit(listener), viewBinding = PlannedTransactionBindingInflater))
        // Each view-binding delegate here follows the skeleton's pattern: the on predicate selects
        // items, layoutInflater and viewBinding build the row, and block initializes it, in this
        // case with listener.
        delegatesManager.addDelegate(com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(layoutInflater = ParentViewInflaterFactory, on = PlannedTransactionHeaderPredicate(), block = PlannedTransactionHeaderDelegateInit(listener), viewBinding = PlannedTransactionHeaderBindingInflater))
        delegatesManager.addDelegate(com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(layoutInflater = ParentViewBinderFactory, on = PlannedTransactionMatcher(), block = ClickBindingInitializer(listener), viewBinding = ScheduledLabelInflater))
        // SufficientBalanceDelegateInit is passed as it is, without listener, unlike the
        // neighbouring init blocks.
        delegatesManager.addDelegate(com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(layoutInflater = SufficientBalanceInflaterFactory, on = PlannedTransactionSufficientBalancePredicate(), block = SufficientBalanceDelegateInit, viewBinding = SufficientBalanceBindingInflater))
        delegatesManager.addDelegate(NetworkDelegate(listener))
        // The space delegate is added through MobileNumberVerificationHelpers.addAdapterDelegate,
        // which is given the manager, rather than by a direct addDelegate call here.
        MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, delegatesManager)
        delegatesManager.addDelegate(com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(layoutInflater = ParentViewBinder, on = OtherTransactionMatcher(), block = AccountClickBinder(listener), viewBinding = HeaderBindingInflater))
        // CardLoadingDelegate is built without arguments. The filter row delegate added after it
        // is the last registration, so it is asked last.
        delegatesManager.addDelegate(CardLoadingDelegate())
        // The filter row delegate is typed for List<Any>; the adapter's lists hold DiffItems.
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(TransactionFilterDelegates.create(listener) as AdapterDelegate<List<DiffItem>>)
    }
}

/** The transactions tab fragment's name for this adapter. */
typealias BankingAllTransactionsAdapter = AllTransactionsAdapter
