/*
 * Builds the adapter delegate that renders AccountSelectionData rows in a DiffItem list and
 * reports taps. Setup runs once for each view holder and registers the click handler. The bind
 * block runs on every rebind and sets each view again from the current item, so recycled rows drop
 * the previous account's subtitle, image choice and highlight.
 */
package de.talrato.c24.commonUiCompose.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding
import de.talrato.c24.commonui.extensions.setCornerType

object ClickableAccountSelectionDelegateFactory {

    fun createDelegate(
        listener: AccountSelectionDelegate,
        imageLoader: ImageLoader
    ) = adapterDelegateViewBinding<AccountSelectionData, DiffItem, AccountSelectionItemBinding>(
        AccountSelectionBindingInflater,
        { item, _, _ -> item is AccountSelectionData },
        block = {
            val viewBinding: AccountSelectionItemBinding = binding

            viewBinding.root.setOnClickListener {
                // This reads item at tap time, not at setup, so the callback gets the account most
                // recently bound to this row.
                listener.onSelectionChanged(item.accountData)
            }

            bind {
                val accountData: AccountData = item.accountData

                viewBinding.arrow.isVisible = false
                viewBinding.title.text = accountData.accountName
                // Exactly one image is shown. The pocket image appears when pocketIconData exists,
                // and the account logo appears otherwise.
                viewBinding.accountImage.isVisible = accountData.pocketIconData == null
                viewBinding.pocketImage.isVisible = accountData.pocketIconData != null

                // The let block yields Unit and never null, so run hides the subtitle only when
                // there is no shared owner name.
                accountData.sharedAccountOwnerName?.let { owner ->
                    viewBinding.subTitle.text =
                        getString(R.string.shared_account_selection_subtitle, owner)
                    viewBinding.subTitle.isVisible = true
                } ?: run {
                    viewBinding.subTitle.isVisible = false
                }

                accountData.pocketIconData?.let { pocketIconData ->
                    viewBinding.pocketImage.setPocketIconData(pocketIconData)
                }

                // The logo loads only when an icon is present, and isJoint is passed through to
                // AccountLogoLoader.
                accountData.icon?.let { icon ->
                    AccountLogoLoader.loadLogo(
                        imageLoader,
                        viewBinding.accountImage,
                        icon,
                        true,
                        accountData.isJoint
                    )
                }

                val cardView = viewBinding.root
                // Selected rows get the accent tint and all other rows get backgroundBox. Both
                // branches set the background, so a recycled card cannot keep a stale highlight.
                if (accountData.isSelected) {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            cardView.context,
                            R.color.color_accent_alpha_10
                        )
                    )
                } else {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            cardView.context,
                            R.color.backgroundBox
                        )
                    )
                }

                cardView.setCornerType(item.cornerType)
            }
        },
        layoutInflater = AccountSelectionBindingCreator
    )
}
