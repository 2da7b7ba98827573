/*
 * Builds the list adapter for choosing the account a pocket card is assigned to. One view-binding
 * delegate, registered in init, claims every AccountSelectionData item, inflates its row through
 * the two factory lambdas and draws one account per row. Taps go to the listener with that row's
 * account data.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates.AccountSelectionData
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates.InflaterBindingFactory
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.delegates.ParentViewBindingFactory
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding
import de.talrato.c24.commonui.extensions.setCornerType

class PocketCardAccountAdapter(
    listener: PocketCardAccountAssignmentAdapter
) : BaseDelegateAdapter() {
    init {
        // The click listener is attached once per created view holder. Inside it, item is read at
        // tap time and gives the item last bound, so recycled rows report their current account.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<AccountSelectionData, DiffItem, AccountSelectionItemBinding>(
                viewBinding = InflaterBindingFactory,

                on = { item, _, _ -> item is AccountSelectionData },

                block = {

                    binding.root.setOnClickListener { _ ->
                        listener.onAccountSelected(item.assignableAccountData)
                    }

                    bind {
                        binding.apply {
                            arrow.isVisible = false

                            title.text = item.assignableAccountData.accountName
                            subTitle.text = item.assignableAccountData.balance


                            subTitle.setBlurModeEnabled(item.discreetModeEnabled)

                            val pocketIconData = item.assignableAccountData.pocketIconData
                            // Exactly one image shows: accountImage when there is no pocket icon,
                            // pocketImage otherwise, set on every bind for recycled rows.
                            accountImage.isVisible = pocketIconData == null
                            pocketImage.isVisible = pocketIconData != null

                            if (pocketIconData != null) {
                                pocketImage.setPocketIconData(pocketIconData)
                            }

                            // Both branches set a colour so a recycled row never keeps a previous
                            // row's selected tint.
                            if (item.assignableAccountData.isSelected) {
                                root.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.color_accent_alpha_10))
                            } else {
                                root.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.backgroundBox))
                            }

                            setCornerType(root, item.cornerType)
                        }
                    }
                },

                layoutInflater = ParentViewBindingFactory
            )
        )
    }
}
