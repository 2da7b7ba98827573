/*
 * Configures a section header view holder once, when it is created: the manage label's click goes
 * to the nullable dismiss listener through OnClickDispatcher, then the shared bind block is
 * attached.
 */
package de.talrato.c24.base.delegates.transactions

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.OnClickDispatcher
import de.talrato.c24.base.databinding.BankingSectionNewHeaderBinding

class DelegateConfigurator(private val clickHandler: TransactionDismissListener?) : (AdapterDelegateViewBindingViewHolder<NewSectionHeaderData, BankingSectionNewHeaderBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<NewSectionHeaderData, BankingSectionNewHeaderBinding>) {
        with(dsl) {
            binding.manageLabel.setOnClickListener(OnClickDispatcher(clickHandler, 5))
            // Called with the holder as implicit receiver, so SectionHeaderBinder registers its
            // bind block on this holder.
            SectionHeaderBinder()
        }
    }
}
