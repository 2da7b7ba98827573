/*
 * Builds the card settings list adapter by registering row delegates with the delegate manager
 * from BaseDelegateAdapter. Each view binding delegate is made of a binding inflater, a predicate
 * that picks the items it renders, a layout factory, and an init block that wires the binding. The
 * shared action delegate, and the init blocks for Google Pay, account, cash withdraw and card
 * rows, receive the same listener. The transaction delegate, the space delegate and the virtual
 * card delegate are built without it. The adapter holds no state of its own; the view type and
 * binding for each item come from the manager.
 */
package de.talrato.c24.payment.cardsettings.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import de.talrato.c24.base.adapter.DiffItem

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.transactions.TransactionDelegates
import de.talrato.c24.payment.cardsettings.delegates.AccountItemBindingInflater
import de.talrato.c24.payment.cardsettings.delegates.AccountItemDelegateInit
import de.talrato.c24.payment.cardsettings.delegates.AccountItemPredicate
import de.talrato.c24.payment.cardsettings.delegates.AccountItemViewFactory
import de.talrato.c24.payment.cardsettings.delegates.BindingInflater
import de.talrato.c24.payment.cardsettings.delegates.CardItemPredicate
import de.talrato.c24.payment.cardsettings.delegates.CardSettingsDelegateBuilder
import de.talrato.c24.payment.cardsettings.delegates.CashWithdrawBindingInflater
import de.talrato.c24.payment.cardsettings.delegates.CashWithdrawDelegateInit
import de.talrato.c24.payment.cardsettings.delegates.CashWithdrawPredicate
import de.talrato.c24.payment.cardsettings.delegates.CashWithdrawViewFactory
import de.talrato.c24.payment.cardsettings.delegates.GooglePayBindingInflater
import de.talrato.c24.payment.cardsettings.delegates.GooglePayDelegateInit
import de.talrato.c24.payment.cardsettings.delegates.GooglePayStatePredicate
import de.talrato.c24.payment.cardsettings.delegates.GooglePayViewFactory
import de.talrato.c24.payment.cardsettings.delegates.VirtualCardBindingInflater
import de.talrato.c24.payment.cardsettings.delegates.VirtualCardDelegateInit
import de.talrato.c24.payment.cardsettings.delegates.VirtualCardPredicate
import de.talrato.c24.payment.cardsettings.delegates.VirtualCardViewFactory
import de.talrato.c24.payment.cardsettings.delegates.ViewGroupInflater

/**
 * listener is only passed into delegates during init and is not stored as a property.
 */
class CardSettingsAdapter(
    listener: CardSettingsAdapterDelegate,
) : BaseDelegateAdapter() {
    /**
     * The manager numbers view types in the order delegates are added and asks them in that order
     * whether they handle an item, so if two predicates both match, the earlier delegate wins. The
     * also step passes the manager to a helper that adds the space delegate between the
     * transaction and card item delegates. The casts are unchecked because the view binding
     * delegates are typed for List<Any>.
     */
    init {
        // next, in the AdapterDelegatesManager we specify all AdapterDelegates
        // The view binding delegates are typed for List<Any>; the adapter's lists hold DiffItems.
        @Suppress("UNCHECKED_CAST")
        delegatesManager
            .addDelegate(
                adapterDelegateViewBinding(
                    viewBinding = GooglePayBindingInflater,
                    on = GooglePayStatePredicate(),
                    layoutInflater = GooglePayViewFactory,
                    block = GooglePayDelegateInit(listener),
                ) as AdapterDelegate<List<DiffItem>>,
            )

            .addDelegate(
                adapterDelegateViewBinding(
                    viewBinding = AccountItemBindingInflater,
                    on = AccountItemPredicate(),
                    layoutInflater = AccountItemViewFactory,
                    block = AccountItemDelegateInit(listener),
                ) as AdapterDelegate<List<DiffItem>>,
            )
            .addDelegate(ActionDelegateFactory.createActionDelegate(listener))
            .addDelegate(
                adapterDelegateViewBinding(
                    viewBinding = CashWithdrawBindingInflater,
                    on = CashWithdrawPredicate(),
                    layoutInflater = CashWithdrawViewFactory,
                    block = CashWithdrawDelegateInit(listener),
                ) as AdapterDelegate<List<DiffItem>>,
            )
            .addDelegate(TransactionDelegates.createDefaultDelegate(TransactionDelegates.instance))
            .also { delegatesManager -> MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, delegatesManager) }
            .addDelegate(
                adapterDelegateViewBinding(
                    viewBinding = BindingInflater,
                    on = CardItemPredicate(),
                    layoutInflater = ViewGroupInflater,
                    block = CardSettingsDelegateBuilder(listener),
                ) as AdapterDelegate<List<DiffItem>>,
            )
            .addDelegate(
                adapterDelegateViewBinding(
                    viewBinding = VirtualCardBindingInflater,
                    on = VirtualCardPredicate(),
                    layoutInflater = VirtualCardViewFactory,
                    block = VirtualCardDelegateInit,
                ) as AdapterDelegate<List<DiffItem>>,
            )
    }
}
