/*
 * Shows the account filter list by registering one view-binding delegate for AccountFilterData
 * items with the BaseDelegateAdapter's delegate manager. The delegate inflates
 * AccountFilterItemBinding and forwards taps on the card to the listener. On each bind it fills
 * the checkbox, name, IBAN, image and corner shape from the currently bound item.
 */
package de.talrato.c24.insights.pages.filtersheets.accountfilter.adapter

import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.insights.databinding.AccountFilterItemBinding
import de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates.AccountFilterData
import de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates.AccountKind

internal class AccountFilterAdapter(
    listener: AccountFilterAdapterListener,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<AccountFilterData, DiffItem, AccountFilterItemBinding>(
                { layoutInflater, parent -> AccountFilterItemBinding.inflate(layoutInflater, parent) },
            ) {
                // The listener is attached once per created holder but reads item at tap time, so
                // it reports whichever item the holder is bound to when tapped.
                binding.accountCard.setOnClickListener { listener.onAccountClicked(item) }
                bind {
                    binding.checkBox.isChecked = item.isSelected
                    binding.name.text = item.accountName
                    // A null IBAN yields null text, which leaves the field empty.
                    binding.iban.text = item.iban?.regroupByFourChars()
                    // Only POCKET_ZINS items hide the IBAN row; every other kind keeps it visible,
                    // even when its IBAN is null.
                    binding.iban.visibility =
                        if (listOf(AccountKind.POCKET_ZINS).contains(item.type)) View.GONE else View.VISIBLE
                    // Exactly one of the two image views is visible, chosen by whether
                    // pocketIconData is set.
                    binding.accountImage.isVisible = item.pocketIconData == null
                    binding.pocketImage.isVisible = item.pocketIconData != null
                    // pockets show their own icon, all other accounts the account logo
                    item.pocketIconData?.let { binding.pocketImage.setPocketIconData(it) }
                        ?: AccountLogoLoader.loadLogoSingle(
                            imageLoader,
                            binding.accountImage,
                            item.icon,
                            item.type == AccountKind.INTERNAL_ACCOUNT,
                        )
                    binding.accountCard.setCornerType(item.cornerType)
                }
            },
        )
    }
}
