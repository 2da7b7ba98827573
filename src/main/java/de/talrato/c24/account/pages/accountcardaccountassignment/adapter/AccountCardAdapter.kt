/*
 * Shows each account a card can be assigned to as a tappable row in a delegate-based list. One
 * delegate claims every AccountSelectionData item. It inflates the row through the binding factory
 * and view creator, and fills the row from the item's account data on each bind. Taps go straight
 * to the listener passed in.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.account.pages.accountcardaccountassignment.delegates.AccountSelectionBindingFactory
import de.talrato.c24.account.pages.accountcardaccountassignment.delegates.AccountSelectionData
import de.talrato.c24.account.pages.accountcardaccountassignment.delegates.AccountSelectionViewCreator

class AccountCardAdapter(listener: AccountCardAccountAssignmentAdapterListener) : BaseDelegateAdapter() {
    init {
        // account selection entry
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<AccountSelectionData, DiffItem, AccountSelectionItemBinding>(
                viewBinding = AccountSelectionBindingFactory,
                on = { item, _, _ -> item is AccountSelectionData },
                layoutInflater = AccountSelectionViewCreator
            ) {
                // The listener is set once per row view but reads item at tap time, so it reports
                // whichever account is bound to that row when it is tapped.
                binding.root.setOnClickListener { listener.onAccountSelected(item.assignableAccountData) }
                bind {
                    val assignableAccountData = item.assignableAccountData
                    binding.apply {
                        arrow.isVisible = false
                        title.text = assignableAccountData.accountName
                        subTitle.text = assignableAccountData.balance
                        subTitle.isBlurModeEnabled = item.discreetModeEnabled
                        // Exactly one of the two images is shown: the pocket icon when
                        // pocketIconData is present, otherwise the account image. Both flags are
                        // set on every bind because row views are reused.
                        accountImage.isVisible = assignableAccountData.pocketIconData == null
                        pocketImage.isVisible = assignableAccountData.pocketIconData != null
                        assignableAccountData.pocketIconData?.let { pocketImage.setPocketIconData(it) }
                    }

                    binding.root.run {
                        // The background is set in both branches so a reused row that was selected
                        // before does not keep the accent colour.
                        if (assignableAccountData.isSelected) {
                            setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_accent_alpha_10))
                        } else {
                            setCardBackgroundColor(ContextCompat.getColor(context, R.color.backgroundBox))
                        }
                    }

                    binding.root.setCornerType(item.cornerType)
                }
            }
        )
    }
}
