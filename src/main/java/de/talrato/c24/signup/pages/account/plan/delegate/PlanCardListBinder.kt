/*
 * Sets up a plan card holder once. It puts a click listener on the whole card and gives the nested
 * list a vertical linear layout manager. It also registers PlanNestedListBinder, which fills the
 * card and its nested list on each bind.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.signup.databinding.AccountPlanBinding
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanCallbacks

class PlanCardListBinder(
    private val adapter: AccountPlanCallbacks,
    private val onItemClick: (item: AccountPlanCardChipData) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<AccountPlanCardData, AccountPlanBinding>) -> Unit {
    override fun invoke(
        originalBinding: AdapterDelegateViewBindingViewHolder<AccountPlanCardData, AccountPlanBinding>,
    ) {
        val binding = originalBinding.binding
        binding.rootCard.setOnClickListener(PlanCardClickListener(adapter, originalBinding))
        val linearLayoutManager = LinearLayoutManager(originalBinding.context)
        // The layout manager is set once per holder. The nested adapter is set anew on every bind.
        binding.recyclerView.layoutManager = linearLayoutManager
        originalBinding.bind(PlanNestedListBinder(adapter, onItemClick, originalBinding))
    }
}
