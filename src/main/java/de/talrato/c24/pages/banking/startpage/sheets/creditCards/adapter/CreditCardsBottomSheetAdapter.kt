/*
 * Builds a list adapter with one delegate: items accepted by BankCardItemPredicate are inflated
 * through CardBindingInflater and ParentViewGroupLambdaV and bound by CreditCardClickBinder, which
 * gets the listener so clicks reach it.
 */
package de.talrato.c24.pages.banking.startpage.sheets.creditCards.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.pages.banking.startpage.delegates.BankCardItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.CardBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.CreditCardClickBinder
import de.talrato.c24.pages.banking.startpage.delegates.ParentViewGroupLambdaV

class CreditCardsBottomSheetAdapter(
    listener: CreditCardsActions
) : BaseDelegateAdapter() {

    /**
     * The delegate is registered in init, so it exists before any list is submitted.
     */
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                CardBindingInflater,
                BankCardItemPredicate,
                block = CreditCardClickBinder(listener),
                layoutInflater = ParentViewGroupLambdaV
            )
        )
    }
}
