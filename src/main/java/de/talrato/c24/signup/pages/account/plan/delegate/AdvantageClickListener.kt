/*
 * Row-wide click handler used when an advantage has no info icon. It reads the holder's current
 * item and reports its account plan through onPlanSelected, and does nothing when the item has no
 * plan.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.signup.databinding.AccountPlanCardAdvantageBinding
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanCallbacks

/**
 * Selects the account plan of the clicked advantage, if it has one
 */
class AdvantageClickListener(
    private val binding: AdapterDelegateViewBindingViewHolder<AccountPlanCardAdvantageData, AccountPlanCardAdvantageBinding>,
    private val listener: AccountPlanCallbacks
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.item.accountPlanType?.let {
            listener.onPlanSelected(it)
        }
    }
}
