/*
 * Sets up an adapter with one delegate, which takes whatever items AccountPlanCardDataMatcher
 * accepts and creates its binding through PlanCardLayoutInflater and PlanCardViewFactory. Both
 * callbacks go to PlanCardListBinder; it is the only path by which clicks on a bound card reach
 * listener or onChipInfoClickListener.
 */
package de.talrato.c24.signup.pages.account.plan.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardChipData
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardDataMatcher
import de.talrato.c24.signup.pages.account.plan.delegate.PlanCardLayoutInflater
import de.talrato.c24.signup.pages.account.plan.delegate.PlanCardListBinder
import de.talrato.c24.signup.pages.account.plan.delegate.PlanCardViewFactory

// Adapter holding only the account plan card delegate.
class AccountPlanChipAdapter(listener: AccountPlanCallbacks, onChipInfoClickListener: (AccountPlanCardChipData) -> Unit) :
    BaseDelegateAdapter() {
    /**
     * No second delegate is added, so every item handed to this adapter must match
     * AccountPlanCardDataMatcher.
     */
    init {
        delegatesManager
            .addDelegate(
                adapterDelegateViewBinding(
                    viewBinding = PlanCardLayoutInflater,
                    on = AccountPlanCardDataMatcher(),
                    layoutInflater = PlanCardViewFactory,
                    block = PlanCardListBinder(listener, onChipInfoClickListener),
                ),
            )
    }
}
