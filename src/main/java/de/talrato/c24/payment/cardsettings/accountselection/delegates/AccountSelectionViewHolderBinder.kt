/*
 * Fills an account row's views from its AccountSelectionData each time the row is bound. It sets
 * the title and the balance, with optional blur, and the subtitle and arrow visibility. It shows
 * either the pocket icon or the account image, adds a shared badge, tints the card by selection
 * and applies the item's corner type.
 */
package de.talrato.c24.payment.cardsettings.accountselection.delegates

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding
import de.talrato.c24.commonui.extensions.setCornerType

class AccountSelectionViewHolderBinder(
    val viewHolder: AdapterDelegateViewBindingViewHolder<AccountSelectionData, AccountSelectionItemBinding>
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        viewHolder.run {
            val binding = binding
            val item = item

            // Each visibility flag is set for both true and false, so a recycled row never keeps
            // the previous account's state.
            binding.arrow.isVisible = item.arrowVisible
            binding.title.text = item.assignableAccountData.accountName
            binding.subTitle.apply {
                text = item.assignableAccountData.balance
                setBlurModeEnabled(item.discreetModeEnabled)
            }

            binding.subTitleLayout.isVisible = item.showSubtitleLayout

            val pocketIconData = item.assignableAccountData.pocketIconData
            binding.pocketImage.apply {
                if (pocketIconData != null) {
                    setPocketIconData(pocketIconData)
                }
            }

            // Exactly one of the two images shows: an account with pocketIconData uses the pocket
            // image, and one with null uses the account image set below.
            binding.accountImage.isVisible = pocketIconData == null
            binding.pocketImage.isVisible = pocketIconData != null

            binding.additionalIcon.apply {
                isVisible = item.assignableAccountData.isShared
                if (item.assignableAccountData.isShared) {
                    setImageResource(R.drawable.ic_shared)
                }
            }

            with(binding.root) {
                if (item.assignableAccountData.isSelected) {
                    // A selected account gets a translucent accent layer over the card. An
                    // unselected one clears that layer and gets the plain box background.
                    setCardForegroundColor(getColorStateList(context, R.color.color_accent_alpha_10))
                } else {
                    setCardForegroundColor(null)
                    setCardBackgroundColor(getColor(context, R.color.backgroundBox))
                }
            }

            with(binding) {
                accountImage.setImageResource(item.icon)
                title.setTextColor(getColor(context, R.color.fontPrimary))
                arrow.imageTintList = ColorStateList.valueOf(getColor(context, R.color.colorAccent))
            }

            binding.root.setCornerType(item.cornerType)
        }
    }
}
