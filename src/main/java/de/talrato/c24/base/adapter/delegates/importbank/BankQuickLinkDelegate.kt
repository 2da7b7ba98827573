/*
 * Renders a quick link card for a bank group and reports taps on it. The delegate claims
 * BankQuickLinkData items and inflates the quick link layout into a BankQuickLinkViewHolder. On
 * bind it sets the group name and logo and applies the corner style. A click on the card hands the
 * item's BankSearchKey to the BankSearchKeyListener.
 */
package de.talrato.c24.base.adapter.delegates.importbank

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.delegates.listeners.BankSearchKeyListener
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.setCornerType

class BankQuickLinkDelegate(
    private val imageLoader: ImageLoader,
    private val bankQuickLinkDelegateListener: BankSearchKeyListener
) : AbsListItemAdapterDelegate<BankQuickLinkData, DiffItem, BankQuickLinkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): BankQuickLinkViewHolder =
        BankQuickLinkViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bank_quick_link_item,
                parent,
                false
            )
        )

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is BankQuickLinkData

    override fun onBindViewHolder(
        item: BankQuickLinkData,
        holder: BankQuickLinkViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.binding.apply {
            // The listener is set again on each bind, so a recycled card reports its current key.
            rootCard.setOnClickListener {
                bankQuickLinkDelegateListener.onBankSearchKeySelected(item.bankSearchKey)
            }
            val bankSearchKey = item.bankSearchKey
            bankName.text = bankSearchKey.bankGroupName

            // logo
            imageLoader.loadGraphic(
                rootBindingContext = rootCard.context,
                imageView = bankLogo,
                graphicUrl = bankSearchKey.bankCircleLogoUrl,
                placeholder = R.drawable.ic_bank_logo_fallback
            )
            setCornerType(cardView, item.cornerType)
        }
    }
}
