/*
 * Registers three row delegates on the base adapter's delegatesManager: chip rows, advantage rows
 * and one delegate supplied by AccountScreenUtils. Each of the first two is built with
 * adapterDelegateViewBinding from four parts. A matcher decides which items the delegate takes,
 * two factories create the view binding, and a block binds the data. onChipInfoClickListener
 * reaches only the chip delegate, through InfoIconBinder, and listener reaches only the advantage
 * delegate, through AccountPlanDelegateInitializer.
 */
package de.talrato.c24.signup.pages.account.plan.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.signup.databinding.AccountPlanCardAdvantageBinding
import de.talrato.c24.signup.databinding.AccountPlanCardChipBinding
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardAdvantageData
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardAdvantageMatcher
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardChipData
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanChipMatcher
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanDelegateInitializer
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanChipBindingInflater
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanChipViewBindingFactory
import de.talrato.c24.signup.pages.account.plan.delegate.AdvantageBindingInflater
import de.talrato.c24.signup.pages.account.plan.delegate.AdvantageViewBindingFactory
import de.talrato.c24.signup.pages.account.plan.delegate.InfoIconBinder

@Suppress("LongMethod")
class AccountPlanAdapter(listener: AccountPlanCallbacks, onChipInfoClickListener: (AccountPlanCardChipData) -> Unit) :
    BaseDelegateAdapter() {
    init {
        // The delegates manager gives each item to the first delegate whose matcher accepts it, so
        // this order only matters where matchers overlap.
        delegatesManager.apply {
            // Chips
            addDelegate(
                adapterDelegateViewBinding<AccountPlanCardChipData, DiffItem, AccountPlanCardChipBinding>(
                    viewBinding = AccountPlanChipBindingInflater.instance,
                    on = AccountPlanChipMatcher(),
                    layoutInflater = AccountPlanChipViewBindingFactory.instance,
                    block = InfoIconBinder(onChipInfoClickListener),
                ),
            )

            // Advantages
            addDelegate(
                adapterDelegateViewBinding<AccountPlanCardAdvantageData, DiffItem, AccountPlanCardAdvantageBinding>(
                    viewBinding = AdvantageBindingInflater.instance,
                    on = AccountPlanCardAdvantageMatcher(),
                    layoutInflater = AdvantageViewBindingFactory.instance,
                    block = AccountPlanDelegateInitializer(listener),
                ),
            )
            // The third delegate comes ready-made from AccountScreenUtils and is not tied to
            // either callback, so the same list can also hold the items it matches.
            addDelegate(AccountScreenUtils.createAdapterDelegate())
        }
    }
}
