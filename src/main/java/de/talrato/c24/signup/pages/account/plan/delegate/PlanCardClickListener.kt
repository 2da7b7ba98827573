package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.signup.databinding.AccountPlanBinding
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanCallbacks

/**
 * Selects the account plan of the clicked card
 */
class PlanCardClickListener(
    private val listener: AccountPlanCallbacks,
    private val binding: AdapterDelegateViewBindingViewHolder<AccountPlanCardData, AccountPlanBinding>
) : View.OnClickListener {
    /**
     * The item is read at click time, so the click acts on the card the holder is currently bound
     * to.
     */
    override fun onClick(v: View?) {
        listener.onPlanSelected(binding.item.accountPlanType)
    }
}
