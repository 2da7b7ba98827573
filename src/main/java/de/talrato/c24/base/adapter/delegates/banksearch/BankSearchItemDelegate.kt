/*
 * Renders one bank search result row and reports taps on it. The delegate claims
 * BankSearchItemData items and inflates the bank search item layout into a
 * BankSearchItemViewHolder. On bind it fills in the name, a combined BLZ and BIC line and the
 * logo. Clicks pass the bound bank to the BankListener.
 */
package de.talrato.c24.base.adapter.delegates.banksearch

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.delegates.listeners.BankListener
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType

class BankSearchItemDelegate(
    private val imageLoader: ImageLoader,
    private val bankSearchItemDelegateListener: BankListener
) : AbsListItemAdapterDelegate<BankSearchItemData, DiffItem, BankSearchItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): BankSearchItemViewHolder =
            BankSearchItemViewHolder(
                inflateView(parent, R.layout.bank_search_item)
            )

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
            item is BankSearchItemData

    override fun onBindViewHolder(
        item: BankSearchItemData,
        holder: BankSearchItemViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.binding.apply {
            setCornerType(cardView, item.cornerType)
            // The listener is set again on every bind, so a recycled row reports its current bank
            // and not an earlier one.
            rootCard.setOnClickListener {
                bankSearchItemDelegateListener.onBankSelected(item.bank)
            }
            // bank data
            val bank = item.bank
            bankNameText.text = bank.name

            // additional bank data
            bank.blz?.let { blz ->
                bank.bic?.let { bic ->
                    blzAndBicText.text = rootCard.context.getString(
                        R.string.bank_search_item_blz_and_bic_template,
                        blz,
                        bic
                    )
                }
            }

            // For example, a set blz with a null bic, or with an empty bic, hides the line.
            blzAndBicText.isVisible =
                    !bank.blz.isNullOrEmpty() && !bank.bic.isNullOrEmpty()

            // logo
            imageLoader.loadGraphic(
                rootBindingContext = rootCard.context,
                imageView = bankLogo,
                graphicUrl = bank.bankCircleLogoUrl,
                placeholder = R.drawable.ic_bank_logo_fallback
            )
        }
    }
}
