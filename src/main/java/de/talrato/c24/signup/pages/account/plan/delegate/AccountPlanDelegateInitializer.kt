/*
 * Runs when an advantage view holder is created. It loads the info-circle drawable into the shared
 * AccountPlanDrawables slot, replacing any earlier drawable, and then registers an
 * AccountPlanAdvantageBinder as the holder's bind block. The binder reads that slot on every bind.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.signup.databinding.AccountPlanCardAdvantageBinding
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanCallbacks

/**
 * Sets up the advantage items of the card on the account plan page
 */
class AccountPlanDelegateInitializer(
    private val listener: AccountPlanCallbacks
) : Function1<AdapterDelegateViewBindingViewHolder<AccountPlanCardAdvantageData, AccountPlanCardAdvantageBinding>, Unit> {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<AccountPlanCardAdvantageData, AccountPlanCardAdvantageBinding>) {

        AccountPlanDrawables.drawable = ContextCompat.getDrawable(binding.context, R.drawable.ic_info_circle_light)

        binding.bind(AccountPlanAdvantageBinder(binding, listener))
    }
}
