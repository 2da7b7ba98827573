/*
 * Handles a click on a chip by reading the holder's item at click time, so a recycled holder
 * reports the chip it now shows. It then passes that item to the listener.
 */
package de.talrato.c24.signup.pages.account.plan.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.signup.databinding.AccountPlanCardChipBinding

/**
 * Passes the clicked chip's data to the listener
 */
class AdapterClickHandler(
    private val listener: (AccountPlanCardChipData) -> Unit,
    private val binding: AdapterDelegateViewBindingViewHolder<AccountPlanCardChipData, AccountPlanCardChipBinding>
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        listener.invoke(binding.item)
    }
}
