/*
 * Fills one account row from its CashAccountSelectionData each time the adapter delegate binds the
 * holder: name, IBAN in groups of four, balance, icon and selection highlight. It reads
 * binding.item when called, not when built, so one instance serves every item a recycled holder
 * later shows. The payloads argument is not read, so a partial rebind redraws the whole row.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.DelegateAccountListItemBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.commonui.extensions.setCornerType
import androidx.core.content.ContextCompat

class AccountItemBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<CashAccountSelectionData, DelegateAccountListItemBinding>
) : (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        val itemBinding = binding.binding
        val item = binding.item

        itemBinding.name.text = item.account.accountName

        val iban = item.account.iban
        itemBinding.iban.text = iban?.regroupByFourChars()
        itemBinding.iban.visibility = if (iban == null) View.GONE else View.VISIBLE

        itemBinding.balance.isBlurModeEnabled = item.isDiscreetModeEnabled
        itemBinding.balance.text = item.account.balance.formatCurrency()
        itemBinding.balance.visibility = if (item.showBalance) View.VISIBLE else View.GONE

        // INVISIBLE rather than GONE keeps the account image's layout space while the pocket image
        // is shown instead.
        itemBinding.accountImage.visibility =
            if (item.account.pocketIconData != null) View.INVISIBLE else View.VISIBLE
        itemBinding.pocketImage.visibility =
            if (item.account.pocketIconData == null) View.GONE else View.VISIBLE
        item.account.pocketIconData?.let { itemBinding.pocketImage.setPocketIconData(it) }

        // Both branches set the foreground because recycled rows keep the previous item's colors.
        // The selected branch does not set the background, so it keeps whatever value was last
        // set.
        if (item.account.isSelected) {
            itemBinding.card.setCardForegroundColor(
                ContextCompat.getColorStateList(
                    itemBinding.root.context,
                    R.color.color_accent_alpha_10
                )
            )
        } else {
            itemBinding.card.setCardForegroundColor(null)
            itemBinding.card.setCardBackgroundColor(
                ContextCompat.getColor(itemBinding.card.context, R.color.backgroundBox)
            )
        }
        // Set on every bind, after the colors, from the corner type that the mapper's
        // applyCornerTypes assigned to the row.
        itemBinding.card.setCornerType(item.cornerType)
    }
}
