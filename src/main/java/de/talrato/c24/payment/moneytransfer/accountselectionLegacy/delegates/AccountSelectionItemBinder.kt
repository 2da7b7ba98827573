/*
 * Fills one account row each time the adapter binds it. It sets the title, an optional IBAN
 * subtitle and the shared-owner name, and picks between a pocket icon and a loaded logo. It
 * chooses the background from the selection flag, then applies the item's horizontal margin and
 * corner type to the root view.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.payment.databinding.MoneyTransferAccountSelectionItemBinding

internal class AccountSelectionItemBinder(
    private val delegateBinding: AdapterDelegateViewBindingViewHolder<AccountSelectionData, MoneyTransferAccountSelectionItemBinding>,
    private val imageLoader: ImageLoader
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun invoke(payloads: List<Any>) {
        delegateBinding.binding.senderAccountLayout.apply {
            val iban = delegateBinding.item.accountData.iban
            actionTitle = delegateBinding.item.accountData.accountName

            // Each branch sets every visibility and text, because a recycled view still shows the
            // previous account's values.
            if (iban == null) {
                actionSharedAccountOwnerNameVisibility = false
                actionSubTitleVisibility = false
                actionSharedAccountOwnerName = ""
            } else {
                // With an IBAN but no display name, only the IBAN, grouped in fours, is shown as
                // the subtitle.
                if (delegateBinding.item.accountData.displayName.isNullOrEmpty()) {
                    actionSharedAccountOwnerNameVisibility = false
                    actionSubTitleVisibility = true
                    actionSubTitle = iban.regroupByFourChars()
                    actionSharedAccountOwnerName = ""
                } else {
                    // With a display name, the IBAN goes through a formatting string and the name
                    // appears as the shared owner.
                    actionSharedAccountOwnerNameVisibility = true
                    actionSubTitleVisibility = true
                    actionSubTitle = delegateBinding.getString(
                        R.string.account_selection_iban_appearance,
                        iban.regroupByFourChars()
                    )
                    actionSharedAccountOwnerName = delegateBinding.item.accountData.displayName.toString()
                }
            }

            // Default accounts show the pocket icon instead of a logo. The logo view is made
            // invisible rather than gone, so the layout keeps its space.
            if (delegateBinding.item.accountData.isDefault) {
                accountImage.isInvisible = true
                pocketImageVisibility = true
                val pocketIconData = delegateBinding.item.accountData.pocketIcon
                if (pocketIconData != null) {
                    setPocketIconData(pocketIconData)
                }
            } else {
                accountImage.isVisible = true
                pocketImageVisibility = false
                // The pocket flag is passed as isJoint, and the icon URL comes from the account.
                AccountLogoLoader.loadLogoSingle(
                    imageLoader,
                    accountImage,
                    url = delegateBinding.item.accountData.icon,
                    isJoint = delegateBinding.item.accountData.isPocket
                )
            }

            // Selected rows get a tinted accent colour. Other rows fall back to the theme's
            // selectable background so they keep the touch feedback.
            if (delegateBinding.item.accountData.isSelected) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_accent_alpha_10))
            } else {
                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground, outValue, true
                )
                setBackgroundResource(outValue.resourceId)
            }
        }

        // custom margin for root view based on input
        delegateBinding.binding.root.apply {
            // The cast assumes the root view is a direct child of a RecyclerView.
            val params = layoutParams as RecyclerView.LayoutParams
            params.marginStart = context
                .resources
                .getDimension(delegateBinding.item.cardHorizontalMargin)
                .toInt()
            params.marginEnd = context.resources
                .getDimension(delegateBinding.item.cardHorizontalMargin)
                .toInt()
            // Assigning layoutParams back makes the view request a new layout with the new
            // margins.
            layoutParams = params
        }

        // The corner type comes from the item, so it reflects whatever the builder applied for
        // that row's position.
        delegateBinding.binding.root.setCornerType(delegateBinding.item.cornerType)
    }
}
