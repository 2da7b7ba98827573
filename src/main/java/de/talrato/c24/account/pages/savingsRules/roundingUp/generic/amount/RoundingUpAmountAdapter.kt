/*
 * Builds a delegate adapter whose delegates are all registered once, in the constructor, on the
 * inherited delegatesManager. It registers three delegates: one from AccountScreenUtils, a space
 * delegate added through MobileNumberVerificationHelpers, and a view-binding delegate for
 * RoundingUpAmountData rows. The view-binding delegate is assembled from the inflater, predicate,
 * inflater factory and setup in the delegates package. The listener goes only to the setup, which
 * forwards row clicks to it.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.DelegateRoundingUpRuleAmountSelectionBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates.RoundingUpAmountBindingInflater
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates.RoundingUpAmountData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates.RoundingUpAmountDelegateSetup
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates.RoundingUpAmountIsItemPredicate
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates.RoundingUpAmountViewBindingFactory
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.space.SpaceDelegates

class RoundingUpAmountAdapter(
    roundingUpAmountListener: RoundingUpAmountListener
) : BaseDelegateAdapter() {

    init {
        delegatesManager.addDelegate(AccountScreenUtils.createAdapterDelegate())
        MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, delegatesManager)
        // The arguments follow the library's positional order. First comes the binding inflater,
        // then the item predicate, then the function that yields a LayoutInflater from the parent,
        // and last the per-holder setup that holds the listener.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<RoundingUpAmountData, DiffItem, DelegateRoundingUpRuleAmountSelectionBinding>(
                RoundingUpAmountBindingInflater,
                RoundingUpAmountIsItemPredicate(),
                RoundingUpAmountViewBindingFactory,
                RoundingUpAmountDelegateSetup(roundingUpAmountListener)
            )
        )
    }

}

/**
 * The name the rule screens use for [RoundingUpAmountAdapter].
 */
typealias RoundingUpRuleAmountAdapter = RoundingUpAmountAdapter
